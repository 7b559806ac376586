/*
 * Drives the toolbar of the settings workflow activity from a SettingsWorkflowActivityViewModel:
 * the title text comes from a resource id, and the back and close buttons get visibility and click
 * handlers. Each property notification from the view model sets its own dirty bit. executeBindings
 * then uses masks over those bits to refresh only the views that depend on the changed property.
 * Bit 0x1 marks a new view model, 0x2 to 0x8 mark single properties, and 0x10 is set by
 * invalidateAll, all guarded by the object's lock.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;

public class SettingsWorkflowActivityBindingImpl extends SettingsWorkflowActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Toolbar and fragment container are found by id into slots 4 and 5. Slots 0 to 3 (root,
        // back button, title, close button) are found by tag, which gives the 6 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.all_singlefragment_fragmentcontainer, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * The title and close button are known only to this subclass; the base class exposes the back
     * button.
     */
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.ImageButton closeButton;
    // listeners
    @Nullable
    private com.galvemex.mobileapps.userinterface.databinding.SettingsWorkflowActivityBindingImpl.OnClickListenerImpl mViewModelOnBackButtonClickedAndroidViewViewOnClickListener;
    /**
     * Both listener fields are created on the first bind with a non-null view model and repointed
     * on later binds.
     */
    @Nullable
    private com.galvemex.mobileapps.userinterface.databinding.SettingsWorkflowActivityBindingImpl.OnClickListenerImpl1 mViewModelOnCloseButtonClickedAndroidViewViewOnClickListener;

    public SettingsWorkflowActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SettingsWorkflowActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: the view model at slot 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.backButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.closeButton = (android.widget.ImageButton) bindings[3];
        this.closeButton.setTag(null);
        // Tags the root with this binding; invalidateAll then schedules a first bind that
        // refreshes every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and belongs to every mask tested in executeBindings
                // (0x11, 0x13, 0x15, 0x19), so this bit alone refreshes the listeners, both
                // visibilities and the title.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 158 is the only accepted variable id, the same id that setViewModel announces; any other
        // id returns false.
        if (158 == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.settings.SettingsWorkflowActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.settings.SettingsWorkflowActivityViewModel ViewModel) {
        // Makes the view model observable local field 0, so its notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is also in every mask, so replacing the view model refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.settings.SettingsWorkflowActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.settings.SettingsWorkflowActivityViewModel ViewModel, int fieldId) {
        // Each reported field id maps to one bit: 0 (whole object) to 0x1, 60 to 0x2, 100 to 0x4
        // and 61 to 0x8; any other id is ignored. Judging by the masks in executeBindings, 0x2
        // drives back button visibility, 0x4 the title, and 0x8 close button visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so bits set during this pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvemex.mobileapps.userinterface.settings.SettingsWorkflowActivityViewModel viewModel = mViewModel;
        int isCloseActionMenuVisibleViewVISIBLEViewINVISIBLE = 0;
        int nameResourceID = 0;
        boolean isBackActionMenuVisible = false;
        com.galvemex.mobileapps.userinterface.databinding.SettingsWorkflowActivityBindingImpl.OnClickListenerImpl viewModelOnBackButtonClickedAndroidViewViewOnClickListener = null;
        com.galvemex.mobileapps.userinterface.databinding.SettingsWorkflowActivityBindingImpl.OnClickListenerImpl1 viewModelOnCloseButtonClickedAndroidViewViewOnClickListener = null;
        boolean isCloseActionMenuVisible = false;

        // 0x1f is the union of all five bits, so the reads below are skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Title mask 0x15 = view model 0x1 | field 100's 0x4 | full refresh 0x10. A null view
            // model leaves the resource id at 0.
            if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getNameResourceID()
                        nameResourceID = viewModel.getNameResourceID();
                    }
            }
            // The listeners depend on no single property: 0x11 holds only the view model and
            // full-refresh bits, so property notifications never rebuild them.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (viewModel != null) {
                        // read (viewModel::onBackButtonClicked)
                        viewModelOnBackButtonClickedAndroidViewViewOnClickListener = (((mViewModelOnBackButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnBackButtonClickedAndroidViewViewOnClickListener = new com.galvemex.mobileapps.userinterface.databinding.SettingsWorkflowActivityBindingImpl.OnClickListenerImpl()) : mViewModelOnBackButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                        // read (viewModel::onCloseButtonClicked)
                        viewModelOnCloseButtonClickedAndroidViewViewOnClickListener = (((mViewModelOnCloseButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnCloseButtonClickedAndroidViewViewOnClickListener = new com.galvemex.mobileapps.userinterface.databinding.SettingsWorkflowActivityBindingImpl.OnClickListenerImpl1()) : mViewModelOnCloseButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // Close visibility mask 0x19 = 0x1 | 0x8 | 0x10. For example, a notification for field
            // 61 leaves flags at 0x8, which passes this mask but fails 0x11, 0x13 and 0x15, so
            // only the close button is updated.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getIsCloseActionMenuVisible()
                        isCloseActionMenuVisible = viewModel.getIsCloseActionMenuVisible();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(isCloseActionMenuVisible) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read isCloseActionMenuVisible ? View.VISIBLE : View.INVISIBLE
                    isCloseActionMenuVisibleViewVISIBLEViewINVISIBLE = ((isCloseActionMenuVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Back visibility mask 0x13 = 0x1 | 0x2 | 0x10; a null view model leaves the flag
            // false, which hides the button.
            if ((dirtyFlags & 0x13L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getIsBackActionMenuVisible()
                        isBackActionMenuVisible = viewModel.getIsBackActionMenuVisible();
                    }
                if((dirtyFlags & 0x13L) != 0) {
                    if(isBackActionMenuVisible) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        // Listeners are set even when null, which removes any earlier handler from both buttons.
        if ((dirtyFlags & 0x11L) != 0) {

            this.backButton.setOnClickListener(viewModelOnBackButtonClickedAndroidViewViewOnClickListener);
            this.closeButton.setOnClickListener(viewModelOnCloseButtonClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // INVISIBLE rather than GONE keeps the hidden button's space in the toolbar layout.
            this.backButton.setVisibility(((isBackActionMenuVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE)));
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Hands the title view and the resource id to the static helper; the id is 0 when the
            // view model is null.
            com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentToolbarActivityViewModel.setTextViewResource(this.titleView, nameResourceID);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Applies the value computed above; a hidden close button also keeps its space.
            this.closeButton.setVisibility(isCloseActionMenuVisibleViewVISIBLEViewINVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Non-null whenever this listener is attached, because setValue returns null for a null
         * view model.
         */
        private com.galvemex.mobileapps.userinterface.settings.SettingsWorkflowActivityViewModel value;
        public OnClickListenerImpl setValue(com.galvemex.mobileapps.userinterface.settings.SettingsWorkflowActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and the clicked view to the view model.
            this.value.onBackButtonClicked(arg0); 
        }
    }
    /**
     * Same as OnClickListenerImpl, forwarding clicks to onCloseButtonClicked.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.settings.SettingsWorkflowActivityViewModel value;
        public OnClickListenerImpl1 setValue(com.galvemex.mobileapps.userinterface.settings.SettingsWorkflowActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseButtonClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


}
