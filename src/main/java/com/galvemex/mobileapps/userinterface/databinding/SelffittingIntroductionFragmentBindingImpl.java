/*
 * Drives the introduction layout's image button from SelfFittingViewModel. Its visibility follows
 * getAllowPreviousWorkflow, and a click calls onPreviousButtonClick. setViewModel, invalidateAll
 * and change events from the observed model set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits and, when 0x1 or 0x2 is present, reads the model and
 * applies both values to that button. One listener object is cached and pointed at each new model.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvemex.mobileapps.userinterface.R;

public class SelffittingIntroductionFragmentBindingImpl extends SelffittingIntroductionFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The seven views found by id take slots 2 to 8. Slot 0 is the root and slot 1 is the
        // image button found by its tag.
        sViewsWithIds.put(R.id.selffitting_toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_divider, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.progress_animation, 5);
        sViewsWithIds.put(R.id.introduction_title, 6);
        sViewsWithIds.put(R.id.introduction_description, 7);
        sViewsWithIds.put(R.id.selffitting_introduction_noconectionfragment, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The only view this class updates. It has no base-class field.
     */
    @NonNull
    private final android.widget.ImageButton mboundView1;
    // listeners
    private com.galvemex.mobileapps.userinterface.databinding.SelffittingIntroductionFragmentBindingImpl.OnClickListenerImpl mViewModelOnPreviousButtonClickAndroidViewViewOnClickListener;

    public SelffittingIntroductionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, one tagged view and the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SelffittingIntroductionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observable slot 0 for the model, and each cast must match the slot
        // assigned in sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags served only to locate views during mapping, so they are cleared once the views are
        // stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass with bit 0x2 and no model leaves the boolean false, so the button starts
        // INVISIBLE and without a listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and replaces the all-ones initializer value when called
                // from the constructor.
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
        // Only id 158 is handled, and other ids return false. A wrong type for id 158 fails at the
        // cast.
        if (158 == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel ViewModel) {
        // Points observation slot 0 at the new model, or clears it for null, so change events
        // arrive as local field 0.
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
        // Only the model, local field 0, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel ViewModel, int fieldId) {
        // Only field id 0 schedules a rebind; other field ids return false and leave visibility
        // unchanged.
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
        // Copying and clearing under the lock means bits set later by another thread start a new
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when the model is null: false maps to INVISIBLE, and the listener stays
        // null.
        boolean viewModelAllowPreviousWorkflow1 = false;
        int viewModelAllowPreviousWorkflowMboundView1AndroidInt4 = 0;
        com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel viewModel = mViewModel;
        com.galvemex.mobileapps.userinterface.databinding.SelffittingIntroductionFragmentBindingImpl.OnClickListenerImpl viewModelOnPreviousButtonClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // getAllowPreviousWorkflow is read on every pass with 0x1 or 0x2, so its current
                // value is picked up when the model signals field 0.
                if (viewModel != null) {
                    // read viewModel.onPreviousButtonClick(android.view.View)
                    viewModelOnPreviousButtonClickAndroidViewViewOnClickListener = (((mViewModelOnPreviousButtonClickAndroidViewViewOnClickListener == null) ? (mViewModelOnPreviousButtonClickAndroidViewViewOnClickListener = new com.galvemex.mobileapps.userinterface.databinding.SelffittingIntroductionFragmentBindingImpl.OnClickListenerImpl()) : mViewModelOnPreviousButtonClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.allowPreviousWorkflow
                    viewModelAllowPreviousWorkflow1 = viewModel.getAllowPreviousWorkflow();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelAllowPreviousWorkflow1) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read viewModel.allowPreviousWorkflow ? View.VISIBLE : View.INVISIBLE
                viewModelAllowPreviousWorkflowMboundView1AndroidInt4 = ((viewModelAllowPreviousWorkflow1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Example: a model returning true gives VISIBLE and a listener. A null model gives
        // INVISIBLE, which keeps the button's layout space, and removes its click handler.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(viewModelAllowPreviousWorkflowMboundView1AndroidInt4);
            this.mboundView1.setOnClickListener(viewModelOnPreviousButtonClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel value;
        /**
         * Returns null for a null model, so no listener is installed and onClick never sees a null
         * value.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.allowPreviousWorkflow ? View.VISIBLE : View.INVISIBLE (false)
        flag 3 (0x8L): viewModel.allowPreviousWorkflow ? View.VISIBLE : View.INVISIBLE (true)
    flag mapping end*/
}
