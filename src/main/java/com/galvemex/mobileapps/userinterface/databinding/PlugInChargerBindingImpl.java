/*
 * Connects the plug-in-charger layout to its view model so that the back image button and the next
 * button forward clicks to the view model's onBackButtonPressed and onNextButtonPressed. Setting
 * the view model, or a whole-object change notification from it, raises a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the lock and, when
 * either bit is set, retargets the two listeners and attaches them to the buttons. Both listener
 * objects are created once, kept in fields and reused, with only their target view model swapped
 * by setValue.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;

public class PlugInChargerBindingImpl extends PlugInChargerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that carry no bindings to slots 3 to 7 of the bindings array.
        // Slots 0 to 2 hold the root and the two tagged views that get click bindings, which is
        // why mapBindings is asked for 8 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_container, 3);
        sViewsWithIds.put(R.id.onboarding_toolbar, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.container_end_space, 6);
        sViewsWithIds.put(R.id.device_action_barrier, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Back image button from bindings slot 1; executeBindings attaches the back listener here.
     */
    @NonNull
    private final android.widget.ImageButton mboundView1;
    // OnClickListener
    @Nullable
    private com.galvemex.mobileapps.userinterface.databinding.PlugInChargerBindingImpl.OnClickListenerImpl mViewModelOnBackButtonPressedAndroidViewViewOnClickListener;
    /**
     * Listener objects survive across rebinds, so each pass only retargets them through setValue.
     * They stay null until a non-null view model is first bound.
     */
    @Nullable
    private com.galvemex.mobileapps.userinterface.databinding.PlugInChargerBindingImpl.OnClickListenerImpl1 mViewModelOnNextButtonPressedAndroidViewViewOnClickListener;

    public PlugInChargerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills the 8-slot array, using tags for slots 0
        // to 2 and sViewsWithIds for the rest; the private constructor then picks views out by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PlugInChargerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives the base class one observable slot, index 0, which updateRegistration uses
        // for the view model. The casts must stay in the superclass parameter order, not slot
        // order.
        super(bindingComponent, root, 1
            , (android.widget.Space) bindings[6]
            , (android.widget.ScrollView) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.Button) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find the bound views, so they do not keep them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.newDevicesButton.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees every view assigned; with no view model yet, both
        // buttons get a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and replaces the all-ones start value. Together
                // with 0x1 (view model set or changed) it forms the 0x3 mask that executeBindings
                // tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value held before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 158 is the only variable id this binding accepts. Any other id returns false and leaves
        // the binding unchanged.
        if (158 == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.plugincharger.PlugInChargerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.plugincharger.PlugInChargerViewModel ViewModel) {
        // Moves observation slot 0 to the new view model, so its notifications arrive at
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 158 changed, then schedules
        // executeBindings to pick up the 0x1 bit.
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.plugincharger.PlugInChargerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.plugincharger.PlugInChargerViewModel ViewModel, int fieldId) {
        // Only field id 0, a whole-object change, marks the binding dirty. Other property ids
        // return false and trigger no rebind, because nothing here reads individual properties.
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
            // Copying and clearing inside the lock means a bit raised while the views are being
            // bound survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.plugincharger.PlugInChargerViewModel viewModel = mViewModel;
        com.galvemex.mobileapps.userinterface.databinding.PlugInChargerBindingImpl.OnClickListenerImpl viewModelOnBackButtonPressedAndroidViewViewOnClickListener = null;
        com.galvemex.mobileapps.userinterface.databinding.PlugInChargerBindingImpl.OnClickListenerImpl1 viewModelOnNextButtonPressedAndroidViewViewOnClickListener = null;

        // For example, a setViewModel call after construction leaves 0x1 set, and 0x1 & 0x3 = 1,
        // so both listeners are retargeted. If viewModel is null, both locals stay null and the
        // buttons' click listeners are cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel::onBackButtonPressed
                    viewModelOnBackButtonPressedAndroidViewViewOnClickListener = (((mViewModelOnBackButtonPressedAndroidViewViewOnClickListener == null) ? (mViewModelOnBackButtonPressedAndroidViewViewOnClickListener = new com.galvemex.mobileapps.userinterface.databinding.PlugInChargerBindingImpl.OnClickListenerImpl()) : mViewModelOnBackButtonPressedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onNextButtonPressed
                    viewModelOnNextButtonPressedAndroidViewViewOnClickListener = (((mViewModelOnNextButtonPressedAndroidViewViewOnClickListener == null) ? (mViewModelOnNextButtonPressedAndroidViewViewOnClickListener = new com.galvemex.mobileapps.userinterface.databinding.PlugInChargerBindingImpl.OnClickListenerImpl1()) : mViewModelOnNextButtonPressedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(viewModelOnBackButtonPressedAndroidViewViewOnClickListener);
            this.newDevicesButton.setOnClickListener(viewModelOnNextButtonPressedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.plugincharger.PlugInChargerViewModel value;
        /**
         * Returns null for a null view model, so the button gets no listener rather than one whose
         * onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.plugincharger.PlugInChargerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the view model.
            this.value.onBackButtonPressed(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it routes the next button's clicks to
     * onNextButtonPressed.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.plugincharger.PlugInChargerViewModel value;
        public OnClickListenerImpl1 setValue(com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.plugincharger.PlugInChargerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextButtonPressed(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
