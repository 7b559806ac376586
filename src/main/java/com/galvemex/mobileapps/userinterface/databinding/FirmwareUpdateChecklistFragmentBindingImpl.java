/*
 * Connects a FirmwareUpdateViewModel's previous and next handlers to the checklist layout's back
 * and update buttons. The other twelve mapped views are only held as references. Two dirty bits
 * drive the binding: 0x1 when a view model is set or reports a whole-object change, and 0x2 for a
 * full rebind. executeBindings takes and clears those bits under the object lock. If either was
 * set, it points two cached click-listener objects at the current view model and installs them.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;

public class FirmwareUpdateChecklistFragmentBindingImpl extends FirmwareUpdateChecklistFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by resource id and stored at the given slot; slots 0 to 2 are
        // absent because the root and the two buttons are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.firmware_update_title, 3);
        sViewsWithIds.put(R.id.prerequisites_title, 4);
        sViewsWithIds.put(R.id.first_check, 5);
        sViewsWithIds.put(R.id.first_prerequisite, 6);
        sViewsWithIds.put(R.id.second_check, 7);
        sViewsWithIds.put(R.id.second_prerequisite, 8);
        sViewsWithIds.put(R.id.third_check, 9);
        sViewsWithIds.put(R.id.third_prerequisite, 10);
        sViewsWithIds.put(R.id.fourth_check, 11);
        sViewsWithIds.put(R.id.fourth_prerequisite, 12);
        sViewsWithIds.put(R.id.fifth_check, 13);
        sViewsWithIds.put(R.id.fifth_prerequisite, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private FirmwareUpdateChecklistFragmentBindingImpl.OnClickListenerImpl mViewModelOnPreviousButtonClickAndroidViewViewOnClickListener;
    @Nullable
    private FirmwareUpdateChecklistFragmentBindingImpl.OnClickListenerImpl1 mViewModelOnNextButtonClickAndroidViewViewOnClickListener;
    // Structure for mutable data
    private long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    public FirmwareUpdateChecklistFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: 0 is the root, 1 the back button, 2 the update button, and 3 to 14 the
        // id-mapped views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FirmwareUpdateChecklistFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not index order; for example
        // fifthCheck is bindings[13] and updateButton is bindings[2].
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[2]
            );
        // Only the three tagged views have their tags cleared.
        this.backButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.updateButton.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass installs both click listeners; they are null
        // until a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; assigning it replaces the -1 start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either bit is set, or while the -1 start value is still in place.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 158 is recognised; other ids return false and change nothing.
        if (158 == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.settings.hearingaids.firmwareupdate.FirmwareUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.settings.hearingaids.firmwareupdate.FirmwareUpdateViewModel ViewModel) {
        // Puts the new view model in observable slot 0 in place of any earlier one, so its
        // notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is inside the 0x3 mask, so a new model repoints both buttons on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the view model; no other slot is registered.
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.settings.hearingaids.firmwareupdate.FirmwareUpdateViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.settings.hearingaids.firmwareupdate.FirmwareUpdateViewModel ViewModel, int fieldId) {
        // Only field id 0, a whole-object change, marks work; this layout binds no single
        // property, so other ids return false.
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
            dirtyFlags = mDirtyFlags;
            // Reads and clears under the lock so a change during this pass marks bits for the next
            // one.
            mDirtyFlags = 0;
        }
        com.galvemex.mobileapps.userinterface.settings.hearingaids.firmwareupdate.FirmwareUpdateViewModel viewModel = mViewModel;
        FirmwareUpdateChecklistFragmentBindingImpl.OnClickListenerImpl viewModelOnPreviousButtonClickAndroidViewViewOnClickListener = null;
        FirmwareUpdateChecklistFragmentBindingImpl.OnClickListenerImpl1 viewModelOnNextButtonClickAndroidViewViewOnClickListener = null;

        // 0x3 covers both bits; for example setViewModel sets 0x1 and invalidateAll sets 0x2, and
        // either one leads to both listeners being repointed.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null view model both locals stay null, which clears the buttons' handlers
                // below.
                if (viewModel != null) {
                    // read viewModel::onPreviousButtonClick
                    viewModelOnPreviousButtonClickAndroidViewViewOnClickListener = mViewModelOnPreviousButtonClickAndroidViewViewOnClickListener;

                    // Created on first use and kept in the field so later passes reuse the same
                    // object.
                    if (viewModelOnPreviousButtonClickAndroidViewViewOnClickListener == null) {
                        viewModelOnPreviousButtonClickAndroidViewViewOnClickListener = new FirmwareUpdateChecklistFragmentBindingImpl.OnClickListenerImpl();
                        mViewModelOnPreviousButtonClickAndroidViewViewOnClickListener = viewModelOnPreviousButtonClickAndroidViewViewOnClickListener;
                    }
                    // setValue returns null for a null model, or else the same listener now
                    // pointing at viewModel.
                    viewModelOnPreviousButtonClickAndroidViewViewOnClickListener = viewModelOnPreviousButtonClickAndroidViewViewOnClickListener.setValue(viewModel);
                }
                if (viewModel != null) {
                    // read viewModel::onNextButtonClick
                    viewModelOnNextButtonClickAndroidViewViewOnClickListener = mViewModelOnNextButtonClickAndroidViewViewOnClickListener;

                    if (viewModelOnNextButtonClickAndroidViewViewOnClickListener == null) {
                        viewModelOnNextButtonClickAndroidViewViewOnClickListener = new FirmwareUpdateChecklistFragmentBindingImpl.OnClickListenerImpl1();
                        mViewModelOnNextButtonClickAndroidViewViewOnClickListener = viewModelOnNextButtonClickAndroidViewViewOnClickListener;
                    }
                    viewModelOnNextButtonClickAndroidViewViewOnClickListener = viewModelOnNextButtonClickAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The back button calls onPreviousButtonClick; the update button below calls
            // onNextButtonClick.
            this.backButton.setOnClickListener(viewModelOnPreviousButtonClickAndroidViewViewOnClickListener);
            this.updateButton.setOnClickListener(viewModelOnNextButtonClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * View model that back-button clicks go to.
         */
        private com.galvemex.mobileapps.userinterface.settings.hearingaids.firmwareupdate.FirmwareUpdateViewModel value;
        public OnClickListenerImpl setValue(com.galvemex.mobileapps.userinterface.settings.hearingaids.firmwareupdate.FirmwareUpdateViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the handler instead of
            // installing an empty one.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on unchanged.
            this.value.onPreviousButtonClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * View model that update-button clicks go to.
         */
        private com.galvemex.mobileapps.userinterface.settings.hearingaids.firmwareupdate.FirmwareUpdateViewModel value;
        public OnClickListenerImpl1 setValue(com.galvemex.mobileapps.userinterface.settings.hearingaids.firmwareupdate.FirmwareUpdateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to onNextButtonClick with the clicked view.
            this.value.onNextButtonClick(arg0); 
        }
    }
}
