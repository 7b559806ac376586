/*
 * Binds a PlacementViewModelBase to a screen layout whose only dynamic part is a back ImageButton,
 * and sends that button's clicks to the view model's onPreviousButtonClick. The constructor
 * resolves seven view slots through mapBindings, passes the id-mapped ones to the superclass, then
 * calls invalidateAll to schedule a first pass. setViewModel and view-model change notifications
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * then sets or removes the button listener. mDirtyFlags is shared by these paths and is only read
 * or written inside synchronized(this).
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvemex.mobileapps.userinterface.R;

public class PlacementCheckMusicIntroductionFragmentBindingImpl extends PlacementCheckMusicIntroductionFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slot indexes in the bindings array. Slots 0 and 1 are not listed
        // here; the constructor reads them by index as the root layout and the back button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.onboarding_toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_divider, 3);
        sViewsWithIds.put(R.id.introduction_progress_animation, 4);
        sViewsWithIds.put(R.id.introduction_title, 5);
        sViewsWithIds.put(R.id.placement_check_music_introduction_noconectionfragment, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    // listeners
    private OnClickListenerImpl mViewModelOnPreviousButtonClickAndroidViewViewOnClickListener;

    public PlacementCheckMusicIntroductionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array size, covering slots 0 to 6, since the highest slot in
        // sViewsWithIds is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PlacementCheckMusicIntroductionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed objects; its only slot, index 0, holds the view model, as
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root view so this binding can later be found from it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only flag 1 (0x2L). executeBindings tests 0x3L, so this alone is enough
                // to set the listener, which is null if no view model is set yet.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means some change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable id other than 158, which tells the caller this layout has no
     * such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 158: the viewModel binding variable
        if (158 == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.PlacementViewModelBase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.PlacementViewModelBase ViewModel) {
        // Moves observation slot 0 to the new view model, so its notifications reach onFieldChange
        // with localFieldId 0; passing null leaves the slot empty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any bits already pending, such as the invalidate flag set by the
            // constructor.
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
    /**
     * Only fieldId 0, the id sent when all properties change, marks the view model dirty. Other
     * property ids return false and cause no rebind, since this layout reads no view-model
     * property.
     */
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.PlacementViewModelBase ViewModel, int fieldId) {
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
        // Copying and clearing the flags under the lock means a change that arrives while bindings
        // run sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.PlacementViewModelBase viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnPreviousButtonClickAndroidViewViewOnClickListener = null;

        // 0x3L covers the view-model flag and the invalidate flag. After setViewModel the flags
        // are 0x1, and 0x1 & 0x3 = 1, so the listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no view model the listener stays null, and setOnClickListener(null) below
            // removes any click handler from the button.
            if (viewModel != null) {
                // read viewModel.onPreviousButtonClick
                viewModelOnPreviousButtonClickAndroidViewViewOnClickListener = (((mViewModelOnPreviousButtonClickAndroidViewViewOnClickListener == null) ? (mViewModelOnPreviousButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnPreviousButtonClickAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(viewModelOnPreviousButtonClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.PlacementViewModelBase value;
        /**
         * A single instance is kept and reused across passes. setValue returns null for a null
         * view model, so the caller then installs no listener.
         */
        public OnClickListenerImpl setValue(com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.PlacementViewModelBase value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only through a listener returned by setValue, which returns this only for a
            // non-null value.
            this.value.onPreviousButtonClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
