/*
 * Connects a firmware-update information screen to a FirmwareUpdateViewModel by routing clicks on
 * two buttons to the view model's previous and next handlers. The constructor finds the layout's
 * views, stores them in a ten-slot array, passes them to the superclass and marks everything
 * dirty. setViewModel and whole-object change notifications set bit 0x1 in mDirtyFlags.
 * executeBindings reads and clears those flags under the object lock, then reattaches the
 * listeners. The two listener objects are cached in fields, so a rebind only points them at the
 * current view model instead of allocating new ones.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;

public class FirmwareUpdateImportantInformationBindingImpl extends FirmwareUpdateImportantInformationBinding {

    /**
     * No included layouts exist, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 3 to 9 of the bindings array. Slots 0, 1 and 2 (the root, the back
     * button and the update button) are not in this map, and the constructor clears their tags
     * after mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.firmware_update_title, 3);
        sViewsWithIds.put(R.id.screen_container, 4);
        sViewsWithIds.put(R.id.firmware_update_important_icon, 5);
        sViewsWithIds.put(R.id.firmware_update_important_title, 6);
        sViewsWithIds.put(R.id.firmware_update_important_information_1, 7);
        sViewsWithIds.put(R.id.firmware_update_important_information_2, 8);
        sViewsWithIds.put(R.id.firmware_update_important_information_3, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private com.galvemex.mobileapps.userinterface.databinding.FirmwareUpdateImportantInformationBindingImpl.OnClickListenerImpl mViewModelOnPreviousButtonClickAndroidViewViewOnClickListener;
    /**
     * Created once, the first time executeBindings runs with a non-null view model, then reused;
     * each rebind only calls setValue to swap in the current view model.
     */
    private com.galvemex.mobileapps.userinterface.databinding.FirmwareUpdateImportantInformationBindingImpl.OnClickListenerImpl1 mViewModelOnNextButtonClickAndroidViewViewOnClickListener;
    // state
    private long mDirtyFlags = -1L;

    /**
     * The slot count of 10 is one more than the highest index (9) used in sViewsWithIds and in the
     * superclass call.
     */
    public FirmwareUpdateImportantInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FirmwareUpdateImportantInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means a single observable, the view model, is tracked at local
        // field 0. The array indexes must match the superclass parameter order; for example
        // bindings[1] becomes backButton and bindings[2] becomes updateButton.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.Button) bindings[2]
            );
        // Clears the tags of the mapped views that this class binds, plus the root container.
        this.backButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.updateButton.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with the full-invalidation bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Bit 0x2 is included in the 0x3 mask that executeBindings tests,
        // so a full invalidation reattaches both listeners even when no view-model bit is set.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean a rebind was requested that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view-model variable id is accepted; it is the same id that setViewModel passes
        // to notifyPropertyChanged. Any other id returns false and changes nothing.
        if (158 == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.settings.hearingaids.firmwareupdate.FirmwareUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.settings.hearingaids.firmwareupdate.FirmwareUpdateViewModel ViewModel) {
        // Registers the new view model as local field 0 before storing it, so its later change
        // notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Guarded by the same lock executeBindings uses to read and reset the flags, so a
            // concurrent bind cannot lose this bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, because the constructor declared a field count of 1.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.settings.hearingaids.firmwareupdate.FirmwareUpdateViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.settings.hearingaids.firmwareupdate.FirmwareUpdateViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the view model dirty. Any other property id returns false and
        // triggers no rebind, because the bindings here read only the click handlers.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so changes that arrive while binding
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvemex.mobileapps.userinterface.settings.hearingaids.firmwareupdate.FirmwareUpdateViewModel ViewModel = mViewModel;
        com.galvemex.mobileapps.userinterface.databinding.FirmwareUpdateImportantInformationBindingImpl.OnClickListenerImpl viewModelOnPreviousButtonClickAndroidViewViewOnClickListener = null;
        com.galvemex.mobileapps.userinterface.databinding.FirmwareUpdateImportantInformationBindingImpl.OnClickListenerImpl1 viewModelOnNextButtonClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both a view-model change (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model both listeners stay null, so the setOnClickListener calls
                // below remove any handlers attached earlier.
                if (ViewModel != null) {
                    // read ViewModel::onPreviousButtonClick
                    viewModelOnPreviousButtonClickAndroidViewViewOnClickListener = (((mViewModelOnPreviousButtonClickAndroidViewViewOnClickListener == null) ? (mViewModelOnPreviousButtonClickAndroidViewViewOnClickListener = new com.galvemex.mobileapps.userinterface.databinding.FirmwareUpdateImportantInformationBindingImpl.OnClickListenerImpl()) : mViewModelOnPreviousButtonClickAndroidViewViewOnClickListener).setValue(ViewModel));
                    // read ViewModel::onNextButtonClick
                    viewModelOnNextButtonClickAndroidViewViewOnClickListener = (((mViewModelOnNextButtonClickAndroidViewViewOnClickListener == null) ? (mViewModelOnNextButtonClickAndroidViewViewOnClickListener = new com.galvemex.mobileapps.userinterface.databinding.FirmwareUpdateImportantInformationBindingImpl.OnClickListenerImpl1()) : mViewModelOnNextButtonClickAndroidViewViewOnClickListener).setValue(ViewModel));
                }
        }
        // Same mask as above, so listeners are pushed to the buttons exactly when they were
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.backButton.setOnClickListener(viewModelOnPreviousButtonClickAndroidViewViewOnClickListener);
            this.updateButton.setOnClickListener(viewModelOnNextButtonClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.settings.hearingaids.firmwareupdate.FirmwareUpdateViewModel value;
        /**
         * Returns null for a null view model so the caller installs no listener; otherwise it
         * returns itself so the assignment can be chained.
         */
        public OnClickListenerImpl setValue(com.galvemex.mobileapps.userinterface.settings.hearingaids.firmwareupdate.FirmwareUpdateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's previous-button handler, using
            // whatever view model setValue stored last.
            this.value.onPreviousButtonClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.settings.hearingaids.firmwareupdate.FirmwareUpdateViewModel value;
        /**
         * Same contract as the previous listener: returns null for a null view model, otherwise
         * returns itself.
         */
        public OnClickListenerImpl1 setValue(com.galvemex.mobileapps.userinterface.settings.hearingaids.firmwareupdate.FirmwareUpdateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's next-button handler.
            this.value.onNextButtonClick(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): ViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
