/*
 * Connects a fragment layout to a SelfFittingViewModel so that the layout's button calls the view
 * model's onNextButtonClick. The constructor maps the view tree into an Object array of eight
 * slots, passes the typed views to the superclass and marks every binding dirty. Setting or
 * changing the view model only sets a dirty bit and asks for a rebind. Later, executeBindings
 * takes a snapshot of the bits and installs or removes the click listener, reusing one
 * OnClickListenerImpl across passes.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvemex.mobileapps.userinterface.R;

public class SelffittingSetupCompleteFragmentBindingImpl extends SelffittingSetupCompleteFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // View ids map to slots 2 through 7 of the bindings array; slots 0 and 1 are not listed
        // here, and the constructor reads them as the root layout and the button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.selffitting_toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_divider, 3);
        sViewsWithIds.put(R.id.sound_profile_completed_image, 4);
        sViewsWithIds.put(R.id.sound_profile_completed_title, 5);
        sViewsWithIds.put(R.id.sound_profile_completed_message, 6);
        sViewsWithIds.put(R.id.selffitting_setup_complete_noconectionfragment, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnNextButtonClickAndroidViewViewOnClickListener;

    public SelffittingSetupCompleteFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 covers slots 0 through 7, the highest index the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SelffittingSetupCompleteFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observed field, id 0, that setViewModel
        // registers and onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.soundProfileComplementedButton.setTag(null);
        setRootTag(root);
        // This runs the first binding pass even if no view model is ever set; that pass installs a
        // null listener on the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the initial all-ones value with just the
                // invalidate bit 0x2.
                mDirtyFlags = 0x2L;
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
        // Only this variable id is accepted; any other id leaves the binding unchanged and returns
        // false so the caller can tell.
        if (158 == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel ViewModel) {
        // Registering under local field id 0 routes later change notifications from this view
        // model to onFieldChange case 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel ViewModel, int fieldId) {
        // Only a whole-object change marks the binding dirty; a single-property change returns
        // false and triggers no rebind.
        if (fieldId == com.galvemex.mobileapps.userinterface.BR._all) {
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
            // The bits are copied and cleared under the lock, so any change made after this point
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel viewModel = mViewModel;
            com.galvemex.mobileapps.userinterface.databinding.SelffittingSetupCompleteFragmentBindingImpl.OnClickListenerImpl viewModelOnNextButtonClickAndroidViewViewOnClickListener = null;

            // 0x3 tests both bits. For example, after construction the flags are 0x2, so the
            // branch runs; with no view model set the listener stays null.
            if ((dirtyFlags & 0x3L) != 0) {
                    // read viewModel != null ? viewModel::onNextButtonClick : null
                    viewModelOnNextButtonClickAndroidViewViewOnClickListener = (viewModel == null) ? null : ((mViewModelOnNextButtonClickAndroidViewViewOnClickListener == null) ? (mViewModelOnNextButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnNextButtonClickAndroidViewViewOnClickListener).setValue(viewModel);
            }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener removes any click handler left from an earlier view model.
            this.soundProfileComplementedButton.setOnClickListener(viewModelOnNextButtonClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel value;
        public OnClickListenerImpl setValue(com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel value) {
            this.value = value;
            // Returning null for a null view model keeps a listener with no target from being
            // installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The listener is installed only with a non-null value, so the call has a target.
            this.value.onNextButtonClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
