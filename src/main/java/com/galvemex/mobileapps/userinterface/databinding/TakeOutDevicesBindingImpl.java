/*
 * Wires the three buttons of take_out_devices to a RemoveDevicesViewModel: the image button goes
 * to onBackButtonPressed, and the two buttons go to onBlueLightFlashingButtonPressed and
 * onNoFlashingButtonPressed. setViewModel observes the model and marks it dirty. executeBindings
 * then takes one reusable listener object per handler, points it at the current model and installs
 * it on its view. Each listener class only forwards the clicked view to one model method. The
 * model a click reaches is therefore whichever model the listener held after the last pass.
 * Without a model, the buttons get null listeners.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TakeOutDevicesBindingImpl extends TakeOutDevicesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map: the four slots of the bindings array are the root and the three views with
        // click bindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnBackButtonPressedAndroidViewViewOnClickListener;
    /**
     * Listener objects are created on first use and then reused, so later passes only retarget
     * them instead of allocating new ones.
     */
    @Nullable
    private OnClickListenerImpl1 mViewModelOnBlueLightFlashingButtonPressedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewModelOnNoFlashingButtonPressedAndroidViewViewOnClickListener;

    public TakeOutDevicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three buttons at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TakeOutDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, for the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first pass after all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the full-refresh bit; bit 0 marks a new or wholly changed model.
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
        // Accepts only the id that setViewModel notifies; a value of another type under that id
        // makes the cast throw.
        if (158 == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.removedevices.RemoveDevicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.removedevices.RemoveDevicesViewModel ViewModel) {
        // Moves observation from any previous model to this one at slot 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its view model property changed.
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.removedevices.RemoveDevicesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.removedevices.RemoveDevicesViewModel ViewModel, int fieldId) {
        // Only BR._all is handled. The layout uses method references and reads no single property,
        // so other property changes need no rebind.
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
            // Takes and clears the flags under the lock so changes made during this pass schedule
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.removedevices.RemoveDevicesViewModel viewModel = mViewModel;
        // Locals start null, so with a null model every button is given a null listener and clicks
        // are no longer forwarded.
        OnClickListenerImpl viewModelOnBackButtonPressedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnBlueLightFlashingButtonPressedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelOnNoFlashingButtonPressedAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers the model bit and the full-refresh bit. A fresh binding has 0x2 from
        // invalidateAll, and a setViewModel before the first pass ORs in 0x1 to give 0x3. Both
        // values match, and all three listeners are set in one pass.
        if ((dirtyFlags & 0x3L) != 0) {
                // Creates the listener the first time and otherwise reuses the cached one;
                // setValue points it at this model and returns the same listener.
                if (viewModel != null) {
                    // read viewModel::onBackButtonPressed
                    viewModelOnBackButtonPressedAndroidViewViewOnClickListener = (((mViewModelOnBackButtonPressedAndroidViewViewOnClickListener == null) ? (mViewModelOnBackButtonPressedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnBackButtonPressedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onBlueLightFlashingButtonPressed
                    viewModelOnBlueLightFlashingButtonPressedAndroidViewViewOnClickListener = (((mViewModelOnBlueLightFlashingButtonPressedAndroidViewViewOnClickListener == null) ? (mViewModelOnBlueLightFlashingButtonPressedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnBlueLightFlashingButtonPressedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onNoFlashingButtonPressed
                    viewModelOnNoFlashingButtonPressedAndroidViewViewOnClickListener = (((mViewModelOnNoFlashingButtonPressedAndroidViewViewOnClickListener == null) ? (mViewModelOnNoFlashingButtonPressedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnNoFlashingButtonPressedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The cached listener object is installed again on each pass, now pointing at the
            // current model.
            this.mboundView1.setOnClickListener(viewModelOnBackButtonPressedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView2.setOnClickListener(viewModelOnBlueLightFlashingButtonPressedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView3.setOnClickListener(viewModelOnNoFlashingButtonPressedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model a click is forwarded to; each setValue replaces it.
         */
        private com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.removedevices.RemoveDevicesViewModel value;
        public OnClickListenerImpl setValue(com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.removedevices.RemoveDevicesViewModel value) {
            this.value = value;
            // Returns null for a null model, so installing the result clears the view's listener
            // instead of leaving one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onBackButtonPressed on the model stored by the last
            // setValue.
            this.value.onBackButtonPressed(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but a click is forwarded to
     * onBlueLightFlashingButtonPressed.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.removedevices.RemoveDevicesViewModel value;
        public OnClickListenerImpl1 setValue(com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.removedevices.RemoveDevicesViewModel value) {
            this.value = value;
            // As above, a null model yields null so the button is left without a listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBlueLightFlashingButtonPressed(arg0);
        }
    }
    /**
     * Same pattern again, forwarding clicks to onNoFlashingButtonPressed.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.removedevices.RemoveDevicesViewModel value;
        public OnClickListenerImpl2 setValue(com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.removedevices.RemoveDevicesViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Uses the model from the last setValue, so a rebind with a new model changes which
            // model a click reaches.
            this.value.onNoFlashingButtonPressed(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
