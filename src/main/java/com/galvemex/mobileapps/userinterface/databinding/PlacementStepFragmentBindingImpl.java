/*
 * Keeps the placement step screen in step with a PlacementStepViewModel: title and description
 * text, a description image resource, which of two image pairs is shown, and the previous
 * (ImageButton) and next button clicks. Each observed model property owns one bit in mDirtyFlags
 * (0x2 visibility, 0x4 image id, 0x8 title, 0x10 description). Bit 0x1 marks a new or wholly
 * changed model and 0x20 a full invalidate. setViewModel and onChangeViewModel only set bits and
 * request a rebind. executeBindings then takes and clears the bits under the lock and refreshes
 * just the views whose masks meet them, reusing two listener objects retargeted at the current
 * model.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvemex.mobileapps.userinterface.R;

public class PlacementStepFragmentBindingImpl extends PlacementStepFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 9 to 12 are looked up by id. Slots 0 to 8 are filled by mapBindings without an
        // entry here. The constructor casts each slot by these numbers.
        sViewsWithIds.put(R.id.onboarding_toolbar, 9);
        sViewsWithIds.put(R.id.toolbar_divider, 10);
        sViewsWithIds.put(R.id.step_description, 11);
        sViewsWithIds.put(R.id.placement_visual_barrier, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @Nullable
    private OnClickListenerImpl1 mViewModelOnNextButtonClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl mViewModelOnPreviousButtonClickAndroidViewViewOnClickListener;

    @NonNull
    private final android.widget.ImageView mboundView4;

    // Pending changes, one bit per variable or observed property; cleared once the bindings have run.
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PlacementStepFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 sizes the bindings array to hold slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PlacementStepFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the view model. Slots are passed in base-class
        // parameter order, so slot 7 becomes helpTextLink, slot 8 nextButton and slot 12 the
        // barrier.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.ScrollView) bindings[11]
            , (android.view.View) bindings[10]
            );
        // Only views located through mapping tags have their tags cleared. The toolbar, divider,
        // scroll view and barrier were found by id and are left alone.
        this.helpTextLink.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The ImageButton in slot 1 has no public field. It only receives the previous-button
        // listener.
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        // The ImageView in slot 4 is only toggled against the negated description-visibility
        // value.
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.nextButton.setTag(null);
        this.placementDescrImage.setTag(null);
        this.placementDescription.setTag(null);
        this.placementImage.setTag(null);
        this.placementTitle.setTag(null);
        setRootTag(root);
        // Ensures a first pass runs every binding even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit 0x20. Every mask in executeBindings includes 0x20,
                // so every view is refreshed.
                mDirtyFlags = 0x20L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 158 is accepted and routed to setViewModel. Other ids return false and change
        // nothing.
        if (158 == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.placementstep.PlacementStepViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.placementstep.PlacementStepViewModel ViewModel) {
        // Registers the model as observed field 0, so its property changes arrive through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 appears in every mask, so a new model refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.placementstep.PlacementStepViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.placementstep.PlacementStepViewModel ViewModel, int fieldId) {
        // fieldId 0 means all properties changed. Each other known id sets one property bit. For
        // example, 147 sets 0x2, which meets only mask 0x23, so only the four visibility toggles
        // rerun. Unknown ids return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 147) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 148) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 149) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 146) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps bits set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.placementstep.PlacementStepViewModel viewModel = mViewModel;
        // These defaults stand when the model is null: false visibility, null listeners and text,
        // and image id 0.
        boolean viewModelStepDescriptionVisibility = false;
        android.view.View.OnClickListener viewModelOnNextButtonClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnPreviousButtonClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelStepTitle = null;
        int viewModelStepImageId = 0;
        boolean notViewModelStepDescriptionVisibility = false;
        java.lang.String viewModelStepDescription = null;

        // Mask 0x21 covers only a new model or a full invalidate, because the listeners depend on
        // no model property.
        if ((dirtyFlags & 0x21L) != 0) {
                if (viewModel != null) {
                    // read ViewModel::onPreviousButtonClick
                    viewModelOnPreviousButtonClickAndroidViewViewOnClickListener = (((mViewModelOnPreviousButtonClickAndroidViewViewOnClickListener == null) ? (mViewModelOnPreviousButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnPreviousButtonClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read ViewModel::onNextButtonClick
                    viewModelOnNextButtonClickAndroidViewViewOnClickListener = (((mViewModelOnNextButtonClickAndroidViewViewOnClickListener == null) ? (mViewModelOnNextButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnNextButtonClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // Mask 0x29 is 0x20, 0x8 and 0x1: the title is re-read on full invalidate, on a new model,
        // or when the title alone changes.
        if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    // read ViewModel::stepTitle
                    viewModelStepTitle = viewModel.getStepTitle();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read ViewModel::stepDescription
                    viewModelStepDescription = viewModel.getStepDescription();
                }
        }
        // With a null model, image id 0 is what reaches setImageViewResource.
        if ((dirtyFlags & 0x25L) != 0) {
                if (viewModel != null) {
                    // read ViewModel::stepImageId
                    viewModelStepImageId = viewModel.getStepImageId();
                }
        }
        if ((dirtyFlags & 0x23L) != 0) {

                if (viewModel != null) {
                    // read ViewModel::stepDescriptionVisibility
                    viewModelStepDescriptionVisibility = viewModel.getStepDescriptionVisibility();
                }
                // Computed outside the null check, so with no model the negated value is true
                // while the plain one stays false.
                notViewModelStepDescriptionVisibility = !viewModelStepDescriptionVisibility;
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // helpTextLink and placementDescrImage get the flag, while mboundView4 and
            // placementImage get its negation. The two groups therefore always receive opposite
            // values.
            com.galvemex.mobileapps.userinterface.Application.setGone(this.helpTextLink, viewModelStepDescriptionVisibility);
            com.galvemex.mobileapps.userinterface.Application.setGone(this.mboundView4, notViewModelStepDescriptionVisibility);
            com.galvemex.mobileapps.userinterface.Application.setGone(this.placementDescrImage, viewModelStepDescriptionVisibility);
            com.galvemex.mobileapps.userinterface.Application.setGone(this.placementImage, notViewModelStepDescriptionVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Null listeners from a null model clear both buttons' click handling.
            this.mboundView1.setOnClickListener(viewModelOnPreviousButtonClickAndroidViewViewOnClickListener);
            this.nextButton.setOnClickListener(viewModelOnNextButtonClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            com.galvemex.mobileapps.userinterface.common.controls.pageview.PageViewModel.setImageViewResource(this.placementDescrImage, viewModelStepImageId);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placementDescription, viewModelStepDescription);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placementTitle, viewModelStepTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model that onClick forwards to. It is replaced on every pass that meets mask
         * 0x21.
         */
        private com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.placementstep.PlacementStepViewModel value;
        /**
         * Returns null for a null model, so the button is given no listener instead of one that
         * would dereference null.
         */
        public OnClickListenerImpl setValue(com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.placementstep.PlacementStepViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the previous-button click, with the clicked view, to the current model.
            this.value.onPreviousButtonClick(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but its onClick forwards to onNextButtonClick for
     * nextButton.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.placementstep.PlacementStepViewModel value;
        public OnClickListenerImpl1 setValue(com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.placementstep.PlacementStepViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextButtonClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ViewModel
        flag 1 (0x2L): ViewModel.stepDescriptionVisibility
        flag 2 (0x4L): ViewModel.stepImageId
        flag 3 (0x8L): ViewModel.stepTitle
        flag 4 (0x10L): ViewModel.stepDescription
        flag 5 (0x20L): null
    flag mapping end*/
}
