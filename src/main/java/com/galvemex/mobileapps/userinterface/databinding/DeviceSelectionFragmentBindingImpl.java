/*
 * Connects the device_selection_fragment layout to a DeviceSelectionViewModel, whose only binding
 * is the continue button's click listener. setViewModel and a BR._all change notice set bit 0x1
 * and request a rebind, while invalidateAll sets 0x2. executeBindings then takes and clears the
 * bits and attaches a cached listener that calls the model's onContinuePressed. Without a model,
 * the listener is removed.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DeviceSelectionFragmentBindingImpl extends DeviceSelectionFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 is the button at binding index 1; index 0 is the ConstraintLayout root.
     */
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnContinuePressedAndroidViewViewOnClickListener;

    public DeviceSelectionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns two slots here, one for the root and one for the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DeviceSelectionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot, number 0, holds the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This replaces the all-ones field initializer with 0x2, so the first pass sets the
        // listener, or clears it when there is no model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit for this layout; it passes the 0x3 test in
                // executeBindings.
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
        // This layout uses the same variable id, 158, for viewModel; any other id returns false,
        // and a value of the wrong type throws at the cast.
        if (158 == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.deviceselection.DeviceSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.deviceselection.DeviceSelectionViewModel ViewModel) {
        // Moves observation slot 0 to the new model, so only its change notices reach
        // onFieldChange.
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
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.deviceselection.DeviceSelectionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.deviceselection.DeviceSelectionViewModel ViewModel, int fieldId) {
        // No single model property is bound, so only BR._all marks the binding dirty; every other
        // property id returns false and schedules nothing.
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
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock means a change made during the pass sets new bits
            // for a later pass.
            mDirtyFlags = 0;
        }
        com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.deviceselection.DeviceSelectionViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelOnContinuePressedAndroidViewViewOnClickListener = null;

        // 0x3 covers a new model (0x1) and an invalidation (0x2), the only two bits this binding
        // uses.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onContinuePressed
                    viewModelOnContinuePressedAndroidViewViewOnClickListener = (((mViewModelOnContinuePressedAndroidViewViewOnClickListener == null) ? (mViewModelOnContinuePressedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnContinuePressedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The listener is null when there is no model, which removes the button's click
            // listener.
            this.mboundView1.setOnClickListener(viewModelOnContinuePressedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.deviceselection.DeviceSelectionViewModel value;
        public OnClickListenerImpl setValue(com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.deviceselection.DeviceSelectionViewModel value) {
            this.value = value;
            // Returns null for a null model, so no listener is installed that would have no model
            // to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onContinuePressed(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
