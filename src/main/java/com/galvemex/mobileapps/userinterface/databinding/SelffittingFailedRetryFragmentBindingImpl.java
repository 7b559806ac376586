/*
 * Connects the failed-retry layout's three clickable views to SelfFittingViewModel click handlers.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind, and a change
 * notification from the observed model sets the same view-model bit. executeBindings then takes
 * and clears those bits under the lock. If bit 0x1 or 0x2 was present, it builds the three
 * listeners and assigns them. Listener objects are cached in fields and pointed at the current
 * model instead of being created again on each pass.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvemex.mobileapps.userinterface.R;

public class SelffittingFailedRetryFragmentBindingImpl extends SelffittingFailedRetryFragmentBinding  {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the seven views found by id slots 4 to 10 of the bindings array. Slots 0 to 3 hold
        // the root and the three views that mapBindings locates by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.selffitting_toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_divider, 5);
        sViewsWithIds.put(R.id.icon, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.description1, 8);
        sViewsWithIds.put(R.id.description2, 9);
        sViewsWithIds.put(R.id.selffitting_failed_retru_noconectionfragment, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The image button at slot 1. It has no base-class field, so only this class reaches it.
     */
    @NonNull
    private final android.widget.ImageButton mboundView1;
    // listeners
    private com.galvemex.mobileapps.userinterface.databinding.SelffittingFailedRetryFragmentBindingImpl.OnClickListenerImpl mViewModelOnPreviousButtonClickAndroidViewViewOnClickListener;
    private com.galvemex.mobileapps.userinterface.databinding.SelffittingFailedRetryFragmentBindingImpl.OnClickListenerImpl1 mViewModelOnNextButtonClickAndroidViewViewOnClickListener;
    private com.galvemex.mobileapps.userinterface.databinding.SelffittingFailedRetryFragmentBindingImpl.OnClickListenerImpl2 mViewModelOnCancelButtonClickAndroidViewViewOnClickListener;

    public SelffittingFailedRetryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 11 slots: the root, three tagged views and the seven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SelffittingFailedRetryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, which setViewModel fills with the model.
        // Each cast reads a fixed slot, so a slot that holds another view type throws
        // ClassCastException here.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[5]
            );
        // These tags were needed only to locate the views during mapping, and they are cleared
        // once the views are held in fields.
        this.cancelButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.retryButton.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the first executeBindings pass has bit 0x2 and
        // applies null listeners even if setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. From the constructor this also replaces the all-ones
                // field initializer value, because field initializers run before the constructor
                // body.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setViewModel, invalidateAll or handled change until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 158 is accepted, and any other id returns false and changes nothing. A value of
        // another type for id 158 fails at the cast.
        if (158 == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel ViewModel) {
        // Points observation slot 0 at the new model, or at nothing when it is null, so change
        // events reach onFieldChange with local id 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the same id 158 that setVariable accepts.
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the bindings dirty; any other field id returns false and leaves
        // the listeners as they are.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and reset happen together under the lock, so a bit set by another thread after
        // this point leads to a new pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so both blocks below see the same model even if mViewModel is replaced during
        // the pass.
        com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel viewModel = mViewModel;
        com.galvemex.mobileapps.userinterface.databinding.SelffittingFailedRetryFragmentBindingImpl.OnClickListenerImpl viewModelOnPreviousButtonClickAndroidViewViewOnClickListener = null;
        com.galvemex.mobileapps.userinterface.databinding.SelffittingFailedRetryFragmentBindingImpl.OnClickListenerImpl1 viewModelOnNextButtonClickAndroidViewViewOnClickListener = null;
        com.galvemex.mobileapps.userinterface.databinding.SelffittingFailedRetryFragmentBindingImpl.OnClickListenerImpl2 viewModelOnCancelButtonClickAndroidViewViewOnClickListener = null;

        // 0x3 covers the view-model bit 0x1 and the invalidateAll bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three locals stay null. Example: setViewModel(null) sets
                // 0x1, this branch is skipped, and each view below gets setOnClickListener(null).
                if (viewModel != null) {
                    // read viewModel.onPreviousButtonClick(android.view.View)
                    viewModelOnPreviousButtonClickAndroidViewViewOnClickListener = (((mViewModelOnPreviousButtonClickAndroidViewViewOnClickListener == null) ? (mViewModelOnPreviousButtonClickAndroidViewViewOnClickListener = new com.galvemex.mobileapps.userinterface.databinding.SelffittingFailedRetryFragmentBindingImpl.OnClickListenerImpl()) : mViewModelOnPreviousButtonClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.onNextButtonClick(android.view.View)
                    viewModelOnNextButtonClickAndroidViewViewOnClickListener = (((mViewModelOnNextButtonClickAndroidViewViewOnClickListener == null) ? (mViewModelOnNextButtonClickAndroidViewViewOnClickListener = new com.galvemex.mobileapps.userinterface.databinding.SelffittingFailedRetryFragmentBindingImpl.OnClickListenerImpl1()) : mViewModelOnNextButtonClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.onCancelButtonClick(android.view.View)
                    viewModelOnCancelButtonClickAndroidViewViewOnClickListener = (((mViewModelOnCancelButtonClickAndroidViewViewOnClickListener == null) ? (mViewModelOnCancelButtonClickAndroidViewViewOnClickListener = new com.galvemex.mobileapps.userinterface.databinding.SelffittingFailedRetryFragmentBindingImpl.OnClickListenerImpl2()) : mViewModelOnCancelButtonClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Cancel calls onCancelButtonClick, the slot-1 image button calls
            // onPreviousButtonClick, and retry calls onNextButtonClick.
            this.cancelButton.setOnClickListener(viewModelOnCancelButtonClickAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelOnPreviousButtonClickAndroidViewViewOnClickListener);
            this.retryButton.setOnClickListener(viewModelOnNextButtonClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel value;
        /**
         * Returns null for a null model, so the caller installs no listener, and onClick only ever
         * runs with a non-null value.
         */
        public OnClickListenerImpl setValue(com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPreviousButtonClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel value;
        /**
         * Same contract as the previous listener: a null model yields no listener.
         */
        public OnClickListenerImpl1 setValue(com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextButtonClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel value;
        /**
         * Same contract: a null model yields no listener.
         */
        public OnClickListenerImpl2 setValue(com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancelButtonClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
