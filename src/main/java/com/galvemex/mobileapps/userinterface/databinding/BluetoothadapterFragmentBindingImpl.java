/*
 * Keeps the Bluetooth adapter onboarding screen in step with its view model. It drives an
 * animation, a status text and its visibility, the enable button's visibility and enabled state,
 * the continue button's visibility, and two click handlers. Each view model property has its own
 * dirty bit, set when the view model reports that property changed. executeBindings reads only the
 * properties whose own bit, whole-view-model bit or invalidate bit is set, and updates only the
 * matching views. Bits live in mDirtyFlags under the object's lock, and the view updates
 * themselves are deferred through requestRebind.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BluetoothadapterFragmentBindingImpl extends BluetoothadapterFragmentBinding {

    /**
     * Both tables are null because there are no included layouts and no id-only views, so
     * mapBindings returns just the six views in slots 0 to 5.
     */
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
     * The back button; its click goes to onPreviousButtonClicked.
     */
    @NonNull
    private final android.widget.ImageButton mboundView1;
    /**
     * The animation view, whose animation is set from the view model's resource id.
     */
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * The continue button; its click goes to onContinueButtonClicked, and its visibility follows
     * continueButtonVisible.
     */
    @NonNull
    private final android.widget.Button mboundView5;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnPreviousButtonClickedAndroidViewViewOnClickListener;
    /**
     * Both listener holders are made the first time they are needed and reused across rebinds;
     * only the view model inside them is swapped.
     */
    @Nullable
    private OnClickListenerImpl1 mViewModelOnContinueButtonClickedAndroidViewViewOnClickListener;

    public BluetoothadapterFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // In the six-slot array, indexes 0 to 3 and 5 become private fields, and index 4, the
        // enable button, is passed to the inherited public field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BluetoothadapterFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the view model, which setViewModel registers under slot 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.airbnb.lottie.LottieAnimationView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        // The enable button is reached through the inherited field, so its tag is cleared here
        // along with the others.
        this.enablebluetoothadapterEnablebluetoothButton.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit; invalidateAll narrows them to
        // 0x80. Every mask in executeBindings includes 0x80, so the first pass writes every view
        // even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 alone already selects every binding.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 158 is the one variable id routed to setViewModel. Returning false tells the caller this
        // layout has no variable with that id.
        if (158 == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.onboardingworkflow.bluetoothadapter.BluetoothAdapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.onboardingworkflow.bluetoothadapter.BluetoothAdapterViewModel ViewModel) {
        // Moves change tracking at local field 0 to the new view model, so its property notices
        // reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the whole view model as replaced. Every mask in executeBindings
            // includes it, so a new view model refreshes all views and listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only tracked field, so no other id can report a change.
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.onboardingworkflow.bluetoothadapter.BluetoothAdapterViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.onboardingworkflow.bluetoothadapter.BluetoothAdapterViewModel ViewModel, int fieldId) {
        // Maps each notified property to its own bit: BR._all to 0x1, then 0x2 through 0x40 in the
        // order of the checks below. An unknown property returns false, meaning nothing here
        // changed.
        if (fieldId == com.galvemex.mobileapps.userinterface.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.galvemex.mobileapps.userinterface.BR.animationResourceID) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.galvemex.mobileapps.userinterface.BR.statusDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == com.galvemex.mobileapps.userinterface.BR.statusVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == com.galvemex.mobileapps.userinterface.BR.enableBluetoothButtonVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == com.galvemex.mobileapps.userinterface.BR.canExecuteEnableBluetooth) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == com.galvemex.mobileapps.userinterface.BR.continueButtonVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits inside the lock keeps any bit set during this pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvemex.mobileapps.userinterface.onboardingworkflow.bluetoothadapter.BluetoothAdapterViewModel viewModel = mViewModel;
        // These defaults (0, null, false) are what the views receive whenever the view model is
        // null.
        int viewModelAnimationResourceID = 0;
        java.lang.String viewModelStatusDescription = null;
        boolean viewModelStatusVisible = false;
        boolean viewModelEnableBluetoothButtonVisible = false;
        boolean viewModelCanExecuteEnableBluetooth = false;
        boolean viewModelContinueButtonVisible = false;
        OnClickListenerImpl viewModelOnPreviousButtonClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnContinueButtonClickedAndroidViewViewOnClickListener = null;

        // Each mask is the property's own bit plus 0x1 (view model replaced) and 0x80
        // (invalidateAll); here 0x83 = 0x80 | 0x2 | 0x1.
        if ((dirtyFlags & 0x83L) != 0) {
                if (viewModel != null) {
                    // read viewModel.animationResourceID
                    viewModelAnimationResourceID = viewModel.getAnimationResourceID();
                }
        }
        // Example: a statusDescription notice sets only 0x4. Since 0x85 & 0x4 is nonzero, the text
        // is read here and set below, while 0x83, 0x89, 0x91, 0xa1, 0xc1 and 0x81 each AND to zero
        // with 0x4, so those views are left alone.
        if ((dirtyFlags & 0x85L) != 0) {
                if (viewModel != null) {
                    // read viewModel.statusDescription
                    viewModelStatusDescription = viewModel.getStatusDescription();
                }
        }
        if ((dirtyFlags & 0x89L) != 0) {
                if (viewModel != null) {
                    // read viewModel.statusVisible
                    viewModelStatusVisible = viewModel.isStatusVisible();
                }
        }
        if ((dirtyFlags & 0x91L) != 0) {
                if (viewModel != null) {
                    // read viewModel.enableBluetoothButtonVisible
                    viewModelEnableBluetoothButtonVisible = viewModel.isEnableBluetoothButtonVisible();
                }
        }
        // 0xa1 = 0x80 | 0x20 | 0x1: the enabled state has its own bit, separate from the button's
        // visibility bit 0x10.
        if ((dirtyFlags & 0xa1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.canExecuteEnableBluetooth
                    viewModelCanExecuteEnableBluetooth = viewModel.getCanExecuteEnableBluetooth();
                }
        }
        // 0xc1 = 0x80 | 0x40 | 0x1, tied to the continue button's visibility.
        if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.continueButtonVisible
                    viewModelContinueButtonVisible = viewModel.isContinueButtonVisible();
                }
        }
        // Click listeners depend only on which view model is set, so they use 0x81 and are not
        // rebuilt by individual property notices.
        if ((dirtyFlags & 0x81L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onPreviousButtonClicked
                    viewModelOnPreviousButtonClickedAndroidViewViewOnClickListener = (((mViewModelOnPreviousButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnPreviousButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnPreviousButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x81L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onContinueButtonClicked
                    viewModelOnContinueButtonClickedAndroidViewViewOnClickListener = (((mViewModelOnContinueButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnContinueButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnContinueButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x81L) != 0) {
            // A null listener, which a null view model produces, removes any click handler set
            // earlier.
            this.mboundView1.setOnClickListener(viewModelOnPreviousButtonClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            // Receives the resource id read above, or 0 when the view model is null.
            this.mboundView2.setAnimation(viewModelAnimationResourceID);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            // The text (0x4) and the visibility (0x8) of the same TextView have separate bits, so
            // one can change without rewriting the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelStatusDescription);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            com.galvemex.mobileapps.userinterface.Application.setVisibility(this.mboundView3, viewModelStatusVisible);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // The enable button's visibility and its enabled state below are written
            // independently, each under its own bit.
            com.galvemex.mobileapps.userinterface.Application.setGone(this.enablebluetoothadapterEnablebluetoothButton, viewModelEnableBluetoothButtonVisible);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            this.enablebluetoothadapterEnablebluetoothButton.setEnabled(viewModelCanExecuteEnableBluetooth);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.mboundView5.setOnClickListener(viewModelOnContinueButtonClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            com.galvemex.mobileapps.userinterface.Application.setGone(this.mboundView5, viewModelContinueButtonVisible);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.onboardingworkflow.bluetoothadapter.BluetoothAdapterViewModel value;
        public OnClickListenerImpl setValue(com.galvemex.mobileapps.userinterface.onboardingworkflow.bluetoothadapter.BluetoothAdapterViewModel value) {
            this.value = value;
            // Returning null for a null view model leaves the button with no listener, rather than
            // one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls whichever view model setValue stored last, passing the clicked view.
            this.value.onPreviousButtonClicked(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.onboardingworkflow.bluetoothadapter.BluetoothAdapterViewModel value;
        public OnClickListenerImpl1 setValue(com.galvemex.mobileapps.userinterface.onboardingworkflow.bluetoothadapter.BluetoothAdapterViewModel value) {
            this.value = value;
            // Behaves like OnClickListenerImpl.setValue: a null view model yields a null listener
            // for the continue button.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the continue click to the view model stored by setValue.
            this.value.onContinueButtonClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.animationResourceID
        flag 2 (0x4L): viewModel.statusDescription
        flag 3 (0x8L): viewModel.statusVisible
        flag 4 (0x10L): viewModel.enableBluetoothButtonVisible
        flag 5 (0x20L): viewModel.canExecuteEnableBluetooth
        flag 6 (0x40L): viewModel.continueButtonVisible
        flag 7 (0x80L): null
    flag mapping end*/
}
