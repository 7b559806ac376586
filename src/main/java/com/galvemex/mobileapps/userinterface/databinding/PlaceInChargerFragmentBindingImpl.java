/*
 * Wires the place-in-charger screen's back image button and next button to a
 * PlaceInChargerViewModel, so that clicks reach onBackButtonPressed and onNextButtonPressed. The
 * constructor maps the view tree into a six-slot array and passes the id-only views to the base
 * binding. It then calls invalidateAll so the first bind pass runs. setViewModel and view-model
 * change notifications only set dirty bits and request a rebind. executeBindings later takes and
 * clears those bits under the lock and attaches or removes the two cached listeners.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.placeincharger.PlaceInChargerViewModel;

public class PlaceInChargerFragmentBindingImpl extends PlaceInChargerFragmentBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 3 to 5 of the bindings array; slots 0 to 2 hold the root and the
     * two buttons, which the constructor casts itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.top_container, 3);
        sViewsWithIds.put(R.id.onboarding_toolbar, 4);
        sViewsWithIds.put(R.id.content, 5);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    // variables
    private OnClickListenerImpl mViewModelOnBackButtonPressedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnNextButtonPressedAndroidViewViewOnClickListener;

    // OnClick Listener
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The view model each click is forwarded to; it is set only through setValue.
         */
        private PlaceInChargerViewModel value;

        /**
         * Returns null for a null model, so the caller stores a null listener and the button gets
         * no listener instead of one that would throw on click.
         */
        public OnClickListenerImpl setValue(PlaceInChargerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, because executeBindings calls
            // setValue only with a non-null view model.
            value.onBackButtonPressed(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private PlaceInChargerViewModel value;

        public OnClickListenerImpl1 setValue(PlaceInChargerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            value.onNextButtonPressed(arg0);
        }
    }

    public PlaceInChargerFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 6-element array, one slot per view that is
        // referenced by id or bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PlaceInChargerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed objects: only the view model, at local slot 0. The base
        // class receives content (slot 5), next button (2), toolbar (4) and top container (3), in
        // that order.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.Button) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
        );

        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags are cleared on the three views the binding writes to, once mapping has located
        // them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.nextButton.setTag(null);
        // Stores this binding on the root view so later bind lookups on that view can find it.
        setRootTag(root);
        // Forces a first bind pass, so listeners are set even if no view model is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial all-ones value with only bit 1. Because executeBindings tests
            // mask 0x3, this alone triggers a pass, which clears both listeners when the model is
            // null.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial all-ones value, counts as pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 158 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (158 == variableId) {
            setViewModel((PlaceInChargerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PlaceInChargerViewModel ViewModel) {
        // Swaps the object observed at local slot 0, so notifications from the new model arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 158 that setVariable matches, telling observers of this binding that
        // the variable changed.
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other localFieldId returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((PlaceInChargerViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(PlaceInChargerViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the model dirty. Any other field id returns false without a rebind,
        // since no single property of the model is read here.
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
        // Snapshot and clear under the lock, so a change that arrives during binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlaceInChargerViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelOnBackButtonPressedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnNextButtonPressedAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both bits. For example, after setViewModel only 0x1 is set, and 0x1 &
        // 0x3 = 1, so the pass runs.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model both locals stay null, and the setOnClickListener calls below
            // remove the listeners.
            if (viewModel != null) {
                // Reuses the cached listener object across passes and only retargets it with
                // setValue.
                viewModelOnBackButtonPressedAndroidViewViewOnClickListener = (mViewModelOnBackButtonPressedAndroidViewViewOnClickListener == null) ? (mViewModelOnBackButtonPressedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnBackButtonPressedAndroidViewViewOnClickListener;
                viewModelOnBackButtonPressedAndroidViewViewOnClickListener = viewModelOnBackButtonPressedAndroidViewViewOnClickListener.setValue(viewModel);

                viewModelOnNextButtonPressedAndroidViewViewOnClickListener = (mViewModelOnNextButtonPressedAndroidViewViewOnClickListener == null) ? (mViewModelOnNextButtonPressedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnNextButtonPressedAndroidViewViewOnClickListener;
                viewModelOnNextButtonPressedAndroidViewViewOnClickListener = viewModelOnNextButtonPressedAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }
        // Applies the listeners chosen above, null or not, under the same condition.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(viewModelOnBackButtonPressedAndroidViewViewOnClickListener);
            this.nextButton.setOnClickListener(viewModelOnNextButtonPressedAndroidViewViewOnClickListener);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
