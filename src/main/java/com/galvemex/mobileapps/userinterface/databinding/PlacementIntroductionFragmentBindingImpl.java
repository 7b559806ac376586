/*
 * Binds the placement introduction layout to a PlacementViewModelBase so that clicks on
 * plugChargerButton reach the view model's onNextButtonClick. The constructor splits the inflated
 * view tree into an array indexed by slot, passes the toolbar, title and button to the base class,
 * then marks everything dirty. Setting the view model, or a change notice from it, sets bit 0x1 in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the flags under the
 * lock and installs the listener, reusing one OnClickListenerImpl whose target is swapped on each
 * pass.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvemex.mobileapps.userinterface.R;

public class PlacementIntroductionFragmentBindingImpl extends PlacementIntroductionFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 2 and 3 are looked up by id. Slots 0 (root FrameLayout) and 1 (button) are filled
        // by mapBindings without an entry here. The constructor casts each slot by these same
        // numbers.
        sViewsWithIds.put(R.id.onboarding_toolbar, 2);
        sViewsWithIds.put(R.id.placement_step_title_textView, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mViewModelOnNextButtonClickAndroidViewViewOnClickListener;

    // Pending changes, one bit per variable; cleared once the bindings have run.
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PlacementIntroductionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 sizes the bindings array to hold slots 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PlacementIntroductionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only field 0, the view model, is ever
        // registered.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags used to find these views while mapping are cleared once the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.plugChargerButton.setTag(null);
        // Stores this binding on the root view, so later lookups on that root return this
        // instance.
        setRootTag(root);
        // Forces a first binding pass even if no view model is ever set; the button then gets a
        // null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with only the invalidate-all bit. It falls
                // inside the 0x3 mask, so the next pass rebinds the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any
            // setViewModel or change notice.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 158 is accepted and routed to setViewModel. Any other id returns false and
        // changes nothing.
        if (158 == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.PlacementViewModelBase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.PlacementViewModelBase ViewModel) {
        // Registers the model as observed field 0, so its change notices come back through
        // onFieldChange with localFieldId 0.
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
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.PlacementViewModelBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.PlacementViewModelBase ViewModel, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Other property ids return false, since the only
        // thing read from the model is its click handler.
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
            // Taking and clearing the flags inside the lock means bits set while bindings run stay
            // set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.PlacementViewModelBase viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnNextButtonClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model the listener stays null, so the call below removes any
                // click listener from the button.
                if (viewModel != null) {
                    // read ViewModel::onNextButtonClick
                    viewModelOnNextButtonClickAndroidViewViewOnClickListener = (((mViewModelOnNextButtonClickAndroidViewViewOnClickListener == null) ? (mViewModelOnNextButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnNextButtonClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.plugChargerButton.setOnClickListener(viewModelOnNextButtonClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.PlacementViewModelBase value;
        /**
         * Returns null for a null model, so executeBindings hands the button no listener rather
         * than one whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.PlacementViewModelBase value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the current view model.
            this.value.onNextButtonClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
