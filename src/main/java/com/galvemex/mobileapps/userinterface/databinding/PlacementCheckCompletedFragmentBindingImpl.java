/*
 * Binds the placement-check-completed screen to a PlacementViewModelBase. The top image button
 * forwards clicks to onPreviousButtonClick and soundTestPlacementComplementedButton forwards them
 * to onNextButtonClick. The constructor maps the tree into twelve slots, hands the id-only views
 * to the base class and starts a full bind with invalidateAll. setViewModel and model change
 * notifications set dirty bits and request a rebind. executeBindings consumes those bits under the
 * lock and sets or clears both listeners, reusing one cached listener object of each kind.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.PlacementViewModelBase;

public class PlacementCheckCompletedFragmentBindingImpl extends PlacementCheckCompletedFragmentBinding {

    /**
     * No included layouts, so mapBindings receives null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 3 to 11; slots 0 to 2 are the root, the image button and the bound
     * button.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.onboarding_toolbar, 3);
        sViewsWithIds.put(R.id.toolbar_divider, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.sound_test_placement_completed_image, 6);
        sViewsWithIds.put(R.id.sound_test_placement_completed_title, 7);
        sViewsWithIds.put(R.id.sound_test_placement_completed_message, 8);
        sViewsWithIds.put(R.id.container_end_space, 9);
        sViewsWithIds.put(R.id.device_action_barrier, 10);
        sViewsWithIds.put(R.id.placement_check_music_completed_noconectionfragment, 11);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    // variables
    private OnClickListenerImpl mViewModelOnPreviousButtonClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnNextButtonClickAndroidViewViewOnClickListener;

    // OnClick Listener
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The model a click is forwarded to, set only by setValue.
         */
        private PlacementViewModelBase value;

        /**
         * A null model yields a null listener, so the button ends up with no listener rather than
         * one that throws.
         */
        public OnClickListenerImpl setValue(PlacementViewModelBase value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings calls setValue only with a non-null model, so value is set whenever
            // this listener is attached.
            value.onPreviousButtonClick(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private PlacementViewModelBase value;

        public OnClickListenerImpl1 setValue(PlacementViewModelBase value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            value.onNextButtonClick(arg0);
        }
    }

    public PlacementCheckCompletedFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: three bound views plus the nine id entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PlacementCheckCompletedFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed object, the view model at local slot 0. The view slots are reordered to
        // match the base constructor, for example slot 9 (the space) first and slot 4 (the
        // divider) last.
        super(bindingComponent, root, 1
                , (android.widget.Space) bindings[9]
                , (android.widget.ScrollView) bindings[5]
                , (androidx.constraintlayout.widget.Barrier) bindings[10]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.Button) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[4]
        );

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears tags on the three views the binding writes to, now that mapping has found them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.soundTestPlacementComplementedButton.setTag(null);
        // Stores this binding on the root so a later bind on that view can find it.
        setRootTag(root);
        // Ensures a first pass runs and sets the listeners, even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is set, which is enough for the 0x3 mask in executeBindings to bind,
            // clearing listeners when the model is null.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the starting all-ones value.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 158 is handled; other ids return false.
        if (158 == variableId) {
            setViewModel((PlacementViewModelBase) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PlacementViewModelBase ViewModel) {
        // Moves observation at local slot 0 to the new model, so its notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id 158 that setVariable accepts.
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered object; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((PlacementViewModelBase) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(PlacementViewModelBase ViewModel, int fieldId) {
        // Only fieldId 0 marks the model dirty. Other field ids return false, since no individual
        // property of the model is read.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means changes made during binding schedule
        // another pass instead of being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlacementViewModelBase viewModel = mViewModel;
        OnClickListenerImpl viewModelOnPreviousButtonClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnNextButtonClickAndroidViewViewOnClickListener = null;

        // For example, after setViewModel the flags are 0x1, and 0x1 & 0x3 is non-zero, so both
        // listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

            // If the model is null both locals stay null, and the setOnClickListener calls below
            // remove the listeners.
            if (viewModel != null) {
                // read viewModel::onPreviousButtonClick
                viewModelOnPreviousButtonClickAndroidViewViewOnClickListener = (mViewModelOnPreviousButtonClickAndroidViewViewOnClickListener == null) ? (mViewModelOnPreviousButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnPreviousButtonClickAndroidViewViewOnClickListener;
                viewModelOnPreviousButtonClickAndroidViewViewOnClickListener = viewModelOnPreviousButtonClickAndroidViewViewOnClickListener.setValue(viewModel);
                // read viewModel::onNextButtonClick
                viewModelOnNextButtonClickAndroidViewViewOnClickListener = (mViewModelOnNextButtonClickAndroidViewViewOnClickListener == null) ? (mViewModelOnNextButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnNextButtonClickAndroidViewViewOnClickListener;
                viewModelOnNextButtonClickAndroidViewViewOnClickListener = viewModelOnNextButtonClickAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }
        // Applies the listeners chosen above, including null, whenever either bit was set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(viewModelOnPreviousButtonClickAndroidViewViewOnClickListener);
            this.soundTestPlacementComplementedButton.setOnClickListener(viewModelOnNextButtonClickAndroidViewViewOnClickListener);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
