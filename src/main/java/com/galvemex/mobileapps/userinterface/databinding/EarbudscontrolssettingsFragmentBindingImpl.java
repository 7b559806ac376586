/*
 * Fills the earbud-controls views from an EarbudsControlsViewModel. Construction maps the view
 * tree into a 15-slot array, passes the twelve TextViews to the superclass, keeps the root
 * ScrollView, the back ImageButton and a hint TextView in private fields, clears view tags, and
 * marks everything dirty. setViewModel and model change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those flags under the lock, walks from
 * the model to its selected setting and gesture strings with a null check at each level, and
 * writes the results into the views. Reads and writes share the single 0x3 mask, so any pending
 * change rewrites every bound view.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvemex.mobileapps.userinterface.R;

public class EarbudscontrolssettingsFragmentBindingImpl extends EarbudscontrolssettingsFragmentBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to their slots (11 to 14) in the bindings
     * array. The bound views in slots 0 to 10 are found through their binding tags instead, and
     * the constructor clears those tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.earbud_controls_tv, 11);
        sViewsWithIds.put(R.id.short_press_label, 12);
        sViewsWithIds.put(R.id.press_hold_label, 13);
        sViewsWithIds.put(R.id.double_tap_label, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    /**
     * Taken from slot 7. It has no superclass field, and it gets the same visibility value as
     * pressHoldLeft.
     */
    @NonNull
    private final android.widget.TextView pressAndHoldHint;
    // variables
    private OnClickListenerImpl mViewModelNavigateBackAndroidViewViewOnClickListener;

    /**
     * 15 is the highest slot index used (14) plus one.
     */
    public EarbudscontrolssettingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private EarbudscontrolssettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, because only the view model is observed, in slot 0. The casts follow
        // the superclass parameter order, so slot 14 becomes doubleTapLabel, slot 11
        // earbudControlsTv and slot 2 titleTv.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Only views found through binding tags get their tags cleared. The label views located by
        // id in sViewsWithIds are left alone.
        this.descriptionTv.setTag(null);
        this.doubleTapLeft.setTag(null);
        this.doubleTapRight.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.pressAndHoldHint = (android.widget.TextView) bindings[7];
        this.pressAndHoldHint.setTag(null);
        this.pressHoldLeft.setTag(null);
        this.pressHoldRight.setTag(null);
        this.shortPressLeft.setTag(null);
        this.shortPressRight.setTag(null);
        this.titleTv.setTag(null);
        // Ties the root view to this binding so a later lookup from that view finds it.
        setRootTag(root);
        // Forces a first pass that writes every view, even before a view model is set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, replacing the all-ones starting value with 0x2. That bit lies
     * inside the 0x3 mask in executeBindings, so every view is rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any flag bit is set. This layout has no child bindings whose state would also
     * need checking.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than the view model's. This tells the caller that the
     * variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 158: viewModel
        if (158 == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.settings.hearingaids.earbudscontrols.EarbudsControlsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, ...) moves the observer in slot 0 from the old model to the new one. A
     * null model is accepted, and then executeBindings leaves every value at its default.
     */
    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.settings.hearingaids.earbudscontrols.EarbudsControlsViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs listeners on the binding itself that its viewModel property changed, separately
        // from the view refresh.
        notifyPropertyChanged(158);
        // Only schedules executeBindings; the views are not updated inside this call.
        super.requestRebind();
    }

    /**
     * Slot 0 is the only registered slot. Returning true tells the base class that a rebind is
     * needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.settings.hearingaids.earbudscontrols.EarbudsControlsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only the all-properties id 0 marks the binding dirty. A notification for a specific property
     * id returns false and triggers no rebind.
     */
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.settings.hearingaids.earbudscontrols.EarbudsControlsViewModel ViewModel, int fieldId) {
        // 0: any property changed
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
        // The flags are taken and reset under the lock. A bit set by another thread while the
        // views are being written then survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the model, its setting or a gesture group is null.
        // Visibility 0 equals View.VISIBLE, so the hint and left press-and-hold view stay shown
        // when there is no model.
        int viewModelPressAndHoldLeftVisibility = 0;
        int viewModelSettingNameResId = 0;
        com.galvemex.mobileapps.userinterface.settings.hearingaids.earbudscontrols.EarbudsControlsViewModel viewModel = mViewModel;
        java.lang.String viewModelSettingShortPressLeftGesture = null;
        java.lang.String viewModelSettingShortPressRightGesture = null;
        int viewModelSettingDescriptionResId = 0;
        java.lang.String viewModelSettingDoubleTapLeftGesture = null;
        java.lang.String viewModelSettingDoubleTapRightGesture = null;
        com.galvemex.mobileapps.userinterface.settings.hearingaids.earbudscontrols.model.EarbudControlGesture.DoubleTap viewModelSettingDoubleTap = null;
        java.lang.String viewModelSettingPressAndHoldRightGesture = null;
        com.galvemex.mobileapps.userinterface.settings.hearingaids.earbudscontrols.model.EarbudControlGesture.PressAndHold viewModelSettingPressAndHold = null;
        java.lang.String viewModelSettingPressAndHoldLeftGesture = null;
        com.galvemex.mobileapps.userinterface.settings.hearingaids.earbudscontrols.model.EarbudControlGesture.ShortPress viewModelSettingShortPress = null;
        OnClickListenerImpl viewModelNavigateBackAndroidViewViewOnClickListener = null;
        com.galvemex.mobileapps.userinterface.settings.hearingaids.earbudscontrols.model.EarbudControlSetting viewModelSetting = null;

        // 0x3 covers both the view-model bit (0x1) and the invalidate bit (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, the listener variable stays null and so does the selected
                // setting.
                if (viewModel != null) {
                    // read viewModel.pressAndHoldLeftVisibility
                    viewModelPressAndHoldLeftVisibility = viewModel.getPressAndHoldLeftVisibility();
                    // read viewModel.navigateBack(android.view.View)
                    viewModelNavigateBackAndroidViewViewOnClickListener = (((mViewModelNavigateBackAndroidViewViewOnClickListener == null) ? (mViewModelNavigateBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelNavigateBackAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.selectedSetting
                    viewModelSetting = viewModel.getSelectedSetting();
                }


                // If there is no selected setting, the title and description resource ids stay 0
                // and all six gesture strings stay null.
                if (viewModelSetting != null) {
                    // read viewModel.selectedSetting.shortPress
                    viewModelSettingShortPress = viewModelSetting.getShortPress();
                    // read viewModel.selectedSetting.nameResId
                    viewModelSettingNameResId = viewModelSetting.getNameResId();
                    // read viewModel.selectedSetting.doubleTap
                    viewModelSettingDoubleTap = viewModelSetting.getDoubleTap();
                    // read viewModel.selectedSetting.descriptionResId
                    viewModelSettingDescriptionResId = viewModelSetting.getDescriptionResId();
                    // read viewModel.selectedSetting.pressAndHold
                    viewModelSettingPressAndHold = viewModelSetting.getPressAndHold();
                }


                if (viewModelSettingShortPress != null) {
                    // read viewModel.selectedSetting.shortPress.leftGesture
                    viewModelSettingShortPressLeftGesture = viewModelSettingShortPress.getLeftGesture();
                    // read viewModel.selectedSetting.shortPress.rightGesture
                    viewModelSettingShortPressRightGesture = viewModelSettingShortPress.getRightGesture();
                }


                if (viewModelSettingDoubleTap != null) {
                    // read viewModel.selectedSetting.doubleTap.leftGesture
                    viewModelSettingDoubleTapLeftGesture = viewModelSettingDoubleTap.getLeftGesture();
                    // read viewModel.selectedSetting.doubleTap.rightGesture
                    viewModelSettingDoubleTapRightGesture = viewModelSettingDoubleTap.getRightGesture();
                }


                if (viewModelSettingPressAndHold != null) {
                    // read viewModel.selectedSetting.pressAndHold.rightGesture
                    viewModelSettingPressAndHoldRightGesture = viewModelSettingPressAndHold.getRightGesture();
                    // read viewModel.selectedSetting.pressAndHold.leftGesture
                    viewModelSettingPressAndHoldLeftGesture = viewModelSettingPressAndHold.getLeftGesture();
                }
        }
        // Writes every view under the same mask as the reads, so each view receives either a
        // freshly read value or its default.
        if ((dirtyFlags & 0x3L) != 0) {

            com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentToolbarActivityViewModel.setTextViewResource(this.descriptionTv, viewModelSettingDescriptionResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doubleTapLeft, viewModelSettingDoubleTapLeftGesture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doubleTapRight, viewModelSettingDoubleTapRightGesture);
            // A null listener, when there is no model, removes any earlier click handler from the
            // back button.
            this.mboundView1.setOnClickListener(viewModelNavigateBackAndroidViewViewOnClickListener);
            // The hint and the left press-and-hold text both follow the model's left visibility
            // value.
            this.pressAndHoldHint.setVisibility(viewModelPressAndHoldLeftVisibility);
            this.pressHoldLeft.setVisibility(viewModelPressAndHoldLeftVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pressHoldLeft, viewModelSettingPressAndHoldLeftGesture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pressHoldRight, viewModelSettingPressAndHoldRightGesture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shortPressLeft, viewModelSettingShortPressLeftGesture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shortPressRight, viewModelSettingShortPressRightGesture);
            com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentToolbarActivityViewModel.setTextViewResource(this.titleTv, viewModelSettingNameResId);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to. It is replaced on each rebind through setValue.
         */
        private com.galvemex.mobileapps.userinterface.settings.hearingaids.earbudscontrols.EarbudsControlsViewModel value;
        /**
         * Returns null for a null model, so the button gets no listener rather than one that would
         * call into a null reference.
         */
        public OnClickListenerImpl setValue(com.galvemex.mobileapps.userinterface.settings.hearingaids.earbudscontrols.EarbudsControlsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view on to the model's navigateBack.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.navigateBack(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
