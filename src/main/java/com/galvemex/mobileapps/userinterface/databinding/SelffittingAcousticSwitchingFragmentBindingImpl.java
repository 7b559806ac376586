/*
 * Binds the selffitting acoustic switching layout to a SelfFittingViewModel: fourteen toggle
 * buttons show entries of the model's leftLoudness and rightLoudness lists as checked states, and
 * six click listeners forward clicks to model methods. setViewModel registers the model as
 * observable slot 0 and sets dirty bit 0x1, and onFieldChange maps property changes to bit 0x2
 * (leftLoudness) or bit 0x4 (rightLoudness). executeBindings takes and clears the bits, then
 * redoes only the blocks whose mask overlaps them. invalidateAll sets bit 0x8, which lies in every
 * mask and so forces a full pass. Listener objects are created once and pointed at the current
 * model on each pass.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvemex.mobileapps.userinterface.R;

public class SelffittingAcousticSwitchingFragmentBindingImpl extends SelffittingAcousticSwitchingFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The container is found by id and goes to slot 19, after slots 0 to 18, which hold the
        // views driven by expressions.
        sViewsWithIds.put(R.id.selffitting_acoustic_switching_noconectionfragment, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Its click goes to onPreviousButtonClick.
     */
    @NonNull
    private final android.widget.ImageButton mboundView1;
    /**
     * Its click goes to onYesBalanceQuestionAnswer.
     */
    @NonNull
    private final android.widget.Button mboundView2;
    /**
     * Its click goes to onNoBalanceQuestionAnswer.
     */
    @NonNull
    private final android.widget.Button mboundView3;
    /**
     * Toggles 4 to 10 show leftLoudness entries 0 to 6 and share the left listener. Toggles 11 to
     * 17 show rightLoudness entries 0 to 6 and share the right listener.
     */
    @NonNull
    private final android.widget.ToggleButton mboundView4;
    @NonNull
    private final android.widget.ToggleButton mboundView5;
    @NonNull
    private final android.widget.ToggleButton mboundView6;
    @NonNull
    private final android.widget.ToggleButton mboundView7;
    @NonNull
    private final android.widget.ToggleButton mboundView8;
    @NonNull
    private final android.widget.ToggleButton mboundView9;
    @NonNull
    private final android.widget.ToggleButton mboundView10;
    @NonNull
    private final android.widget.ToggleButton mboundView11;
    @NonNull
    private final android.widget.ToggleButton mboundView12;
    @NonNull
    private final android.widget.ToggleButton mboundView13;
    @NonNull
    private final android.widget.ToggleButton mboundView14;
    @NonNull
    private final android.widget.ToggleButton mboundView15;
    @NonNull
    private final android.widget.ToggleButton mboundView16;
    @NonNull
    private final android.widget.ToggleButton mboundView17;
    /**
     * Its click goes to onNextButtonClick.
     */
    @NonNull
    private final android.widget.Button mboundView18;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnPreviousButtonClickAndroidViewViewOnClickListener;
    /**
     * Each listener field stays null until the first pass with a non-null model, and it is then
     * reused, with only its target model replaced.
     */
    @Nullable
    private OnClickListenerImpl1 mViewModelOnYesBalanceQuestionAnswerAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewModelOnNoBalanceQuestionAnswerAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mViewModelOnLeftBalanceAdjustmentSelectedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mViewModelOnRightBalanceAdjustmentSelectedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl5 mViewModelOnNextButtonClickAndroidViewViewOnClickListener;

    public SelffittingAcousticSwitchingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: indexes 0 to 18 hold the bound views and index 19 holds the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private SelffittingAcousticSwitchingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: slot 0, used for the view model.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[19]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag the layout put on this view so it can find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ToggleButton) bindings[4];
        this.mboundView4.setTag(null);
        // After clearing, each toggle gets a fixed string tag. The left toggles get "1" to "7".
        this.mboundView4.setTag("1");
        this.mboundView5 = (android.widget.ToggleButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView5.setTag("2");
        this.mboundView6 = (android.widget.ToggleButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView6.setTag("3");
        this.mboundView7 = (android.widget.ToggleButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView7.setTag("4");
        this.mboundView8 = (android.widget.ToggleButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView8.setTag("5");
        this.mboundView9 = (android.widget.ToggleButton) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView9.setTag("6");
        this.mboundView10 = (android.widget.ToggleButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView10.setTag("7");
        this.mboundView11 = (android.widget.ToggleButton) bindings[11];
        this.mboundView11.setTag(null);
        // The right toggles restart at "1", so the tag alone does not tell left from right; the
        // attached listener does.
        this.mboundView11.setTag("1");
        this.mboundView12 = (android.widget.ToggleButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView12.setTag("2");
        this.mboundView13 = (android.widget.ToggleButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView13.setTag("3");
        this.mboundView14 = (android.widget.ToggleButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView14.setTag("4");
        this.mboundView15 = (android.widget.ToggleButton) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView15.setTag("5");
        this.mboundView16 = (android.widget.ToggleButton) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView16.setTag("6");
        this.mboundView17 = (android.widget.ToggleButton) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView17.setTag("7");
        this.mboundView18 = (android.widget.Button) bindings[18];
        this.mboundView18.setTag(null);
        // setRootTag records this binding on the root, and invalidateAll comes last so the
        // scheduled pass finds every view field assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 maps to no expression. Because 0x8 is inside masks 0xb, 0xd and 0x9, it
                // makes every block in executeBindings run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a change that has not been bound yet, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 158 is the only id sent to setViewModel, and setViewModel announces the same id. Any
        // other id returns false, meaning this binding has no such variable.
        if (158 == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel ViewModel) {
        // Moves observation in slot 0 from the old model to the new one, so the model's property
        // changes later reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 lies in masks 0xb, 0xd and 0x9, so a new model refreshes every checked state
            // and every listener.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding, not of the model, that its viewModel property changed.
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel ViewModel, int fieldId) {
        // BR._all means the whole model changed, so it is handled like a new model, with bit 0x1.
        if (fieldId == com.galvemex.mobileapps.userinterface.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.galvemex.mobileapps.userinterface.BR.leftLoudness) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.galvemex.mobileapps.userinterface.BR.rightLoudness) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Returning false for other properties means those changes do not trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and schedules another pass rather than being lost.
            mDirtyFlags = 0;
        }
        // Reading the field once keeps every expression in this pass on the same model, even if
        // setViewModel runs meanwhile.
        com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel viewModel = mViewModel;
        // These defaults apply when the model is null: every toggle is unchecked.
        boolean viewModelLeftLoudness_1 = false;
        boolean viewModelLeftLoudness_2 = false;
        boolean viewModelLeftLoudness_3 = false;
        boolean viewModelLeftLoudness_4 = false;
        boolean viewModelLeftLoudness_5 = false;
        boolean viewModelLeftLoudness_6 = false;
        boolean viewModelLeftLoudness_7 = false;
        boolean viewModelRightLoudness_1 = false;
        boolean viewModelRightLoudness_2 = false;
        boolean viewModelRightLoudness_3 = false;
        boolean viewModelRightLoudness_4 = false;
        boolean viewModelRightLoudness_5 = false;
        boolean viewModelRightLoudness_6 = false;
        boolean viewModelRightLoudness_7 = false;
        // When the model is null, these stay null and the views lose their click handling.
        OnClickListenerImpl viewModelOnPreviousButtonClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnYesBalanceQuestionAnswerAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelOnNoBalanceQuestionAnswerAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelOnLeftBalanceAdjustmentSelectedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelOnRightBalanceAdjustmentSelectedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 viewModelOnNextButtonClickAndroidViewViewOnClickListener = null;

        // Mask 0xb = 0x1 | 0x2 | 0x8: new model, leftLoudness change, or full invalidate. Example:
        // a leftLoudness change leaves dirtyFlags at 0x2, and 0x2 & 0xb = 0x2, so this block runs.
        if ((dirtyFlags & 0xbL) != 0) {
                // getFromList gives null for a null list or an index outside 0 to size-1, and
                // safeUnbox turns null into false. So a leftLoudness list of size 3 leaves entries
                // 3 to 6 unchecked.
                if (viewModel != null) {
                    // read viewModel.leftLoudness
                    viewModelLeftLoudness_1 = androidx.databinding.ViewDataBinding.safeUnbox(getFromList(viewModel.getLeftLoudness(), 0));
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
                // Each of the seven left reads differs only in index (0 to 6) and in the variable
                // it fills.
                if (viewModel != null) {
                    // read viewModel.leftLoudness
                    viewModelLeftLoudness_2 = androidx.databinding.ViewDataBinding.safeUnbox(getFromList(viewModel.getLeftLoudness(), 1));
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.leftLoudness
                    viewModelLeftLoudness_3 = androidx.databinding.ViewDataBinding.safeUnbox(getFromList(viewModel.getLeftLoudness(), 2));
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.leftLoudness
                    viewModelLeftLoudness_4 = androidx.databinding.ViewDataBinding.safeUnbox(getFromList(viewModel.getLeftLoudness(), 3));
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.leftLoudness
                    viewModelLeftLoudness_5 = androidx.databinding.ViewDataBinding.safeUnbox(getFromList(viewModel.getLeftLoudness(), 4));
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.leftLoudness
                    viewModelLeftLoudness_6 = androidx.databinding.ViewDataBinding.safeUnbox(getFromList(viewModel.getLeftLoudness(), 5));
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.leftLoudness
                    viewModelLeftLoudness_7 = androidx.databinding.ViewDataBinding.safeUnbox(getFromList(viewModel.getLeftLoudness(), 6));
                }
        }
        // Mask 0xd = 0x1 | 0x4 | 0x8: new model, rightLoudness change, or full invalidate. A
        // leftLoudness-only change (0x2) gives 0x2 & 0xd = 0, so the right entries are skipped.
        if ((dirtyFlags & 0xdL) != 0) {
                // As on the left, a missing or short rightLoudness list gives false for each
                // absent index.
                if (viewModel != null) {
                    // read viewModel.rightLoudness
                    viewModelRightLoudness_1 = androidx.databinding.ViewDataBinding.safeUnbox(getFromList(viewModel.getRightLoudness(), 0));
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.rightLoudness
                    viewModelRightLoudness_2 = androidx.databinding.ViewDataBinding.safeUnbox(getFromList(viewModel.getRightLoudness(), 1));
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.rightLoudness
                    viewModelRightLoudness_3 = androidx.databinding.ViewDataBinding.safeUnbox(getFromList(viewModel.getRightLoudness(), 2));
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.rightLoudness
                    viewModelRightLoudness_4 = androidx.databinding.ViewDataBinding.safeUnbox(getFromList(viewModel.getRightLoudness(), 3));
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.rightLoudness
                    viewModelRightLoudness_5 = androidx.databinding.ViewDataBinding.safeUnbox(getFromList(viewModel.getRightLoudness(), 4));
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.rightLoudness
                    viewModelRightLoudness_6 = androidx.databinding.ViewDataBinding.safeUnbox(getFromList(viewModel.getRightLoudness(), 5));
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.rightLoudness
                    viewModelRightLoudness_7 = androidx.databinding.ViewDataBinding.safeUnbox(getFromList(viewModel.getRightLoudness(), 6));
                }
        }
        // Mask 0x9 = 0x1 | 0x8: listeners depend only on which model is bound, not on its loudness
        // lists.
        if ((dirtyFlags & 0x9L) != 0) {
                // The listener is created on first use and reused afterwards. setValue points it
                // at this model and returns it, because the model is non-null here.
                if (viewModel != null) {
                    // read viewModel::onPreviousButtonClick
                    viewModelOnPreviousButtonClickAndroidViewViewOnClickListener = (((mViewModelOnPreviousButtonClickAndroidViewViewOnClickListener == null) ? (mViewModelOnPreviousButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnPreviousButtonClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // Same reuse pattern, for the yes answer button.
                if (viewModel != null) {
                    // read viewModel::onYesBalanceQuestionAnswer
                    viewModelOnYesBalanceQuestionAnswerAndroidViewViewOnClickListener = (((mViewModelOnYesBalanceQuestionAnswerAndroidViewViewOnClickListener == null) ? (mViewModelOnYesBalanceQuestionAnswerAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnYesBalanceQuestionAnswerAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // Same reuse pattern, for the no answer button.
                if (viewModel != null) {
                    // read viewModel::onNoBalanceQuestionAnswer
                    viewModelOnNoBalanceQuestionAnswerAndroidViewViewOnClickListener = (((mViewModelOnNoBalanceQuestionAnswerAndroidViewViewOnClickListener == null) ? (mViewModelOnNoBalanceQuestionAnswerAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnNoBalanceQuestionAnswerAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // One instance serves all seven left toggles.
                if (viewModel != null) {
                    // read viewModel::onLeftBalanceAdjustmentSelected
                    viewModelOnLeftBalanceAdjustmentSelectedAndroidViewViewOnClickListener = (((mViewModelOnLeftBalanceAdjustmentSelectedAndroidViewViewOnClickListener == null) ? (mViewModelOnLeftBalanceAdjustmentSelectedAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnLeftBalanceAdjustmentSelectedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // One instance serves all seven right toggles.
                if (viewModel != null) {
                    // read viewModel::onRightBalanceAdjustmentSelected
                    viewModelOnRightBalanceAdjustmentSelectedAndroidViewViewOnClickListener = (((mViewModelOnRightBalanceAdjustmentSelectedAndroidViewViewOnClickListener == null) ? (mViewModelOnRightBalanceAdjustmentSelectedAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelOnRightBalanceAdjustmentSelectedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // Same reuse pattern, for the next button.
                if (viewModel != null) {
                    // read viewModel::onNextButtonClick
                    viewModelOnNextButtonClickAndroidViewViewOnClickListener = (((mViewModelOnNextButtonClickAndroidViewViewOnClickListener == null) ? (mViewModelOnNextButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelOnNextButtonClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // Views are touched only after all values are computed. A null listener here removes
            // the button's click handling.
            this.mboundView1.setOnClickListener(viewModelOnPreviousButtonClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView2.setOnClickListener(viewModelOnYesBalanceQuestionAnswerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView3.setOnClickListener(viewModelOnNoBalanceQuestionAnswerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The adapter calls setChecked only when the state differs, so a rebind with unchanged
            // values does not fire checked-change callbacks.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, viewModelLeftLoudness_1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // All seven left toggles receive the same listener instance, and the tag on the
            // clicked view is what tells them apart.
            this.mboundView4.setOnClickListener(viewModelOnLeftBalanceAdjustmentSelectedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The same check-then-listener pair repeats for left toggles 5 to 10, with list
            // indexes 1 to 6.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, viewModelLeftLoudness_2);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView5.setOnClickListener(viewModelOnLeftBalanceAdjustmentSelectedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, viewModelLeftLoudness_3);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView6.setOnClickListener(viewModelOnLeftBalanceAdjustmentSelectedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView7, viewModelLeftLoudness_4);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView7.setOnClickListener(viewModelOnLeftBalanceAdjustmentSelectedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView8, viewModelLeftLoudness_5);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView8.setOnClickListener(viewModelOnLeftBalanceAdjustmentSelectedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView9, viewModelLeftLoudness_6);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView9.setOnClickListener(viewModelOnLeftBalanceAdjustmentSelectedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView10, viewModelLeftLoudness_7);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView10.setOnClickListener(viewModelOnLeftBalanceAdjustmentSelectedAndroidViewViewOnClickListener);
        }
        // The right toggles start here, with mboundView11 showing rightLoudness index 0.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView11, viewModelRightLoudness_1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // All seven right toggles share the right listener.
            this.mboundView11.setOnClickListener(viewModelOnRightBalanceAdjustmentSelectedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView12, viewModelRightLoudness_2);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView12.setOnClickListener(viewModelOnRightBalanceAdjustmentSelectedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView13, viewModelRightLoudness_3);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView13.setOnClickListener(viewModelOnRightBalanceAdjustmentSelectedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView14, viewModelRightLoudness_4);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView14.setOnClickListener(viewModelOnRightBalanceAdjustmentSelectedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView15, viewModelRightLoudness_5);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView15.setOnClickListener(viewModelOnRightBalanceAdjustmentSelectedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView16, viewModelRightLoudness_6);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView16.setOnClickListener(viewModelOnRightBalanceAdjustmentSelectedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView17, viewModelRightLoudness_7);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView17.setOnClickListener(viewModelOnRightBalanceAdjustmentSelectedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Only mask 0x9 governs the next button, so loudness changes never rebind it.
            this.mboundView18.setOnClickListener(viewModelOnNextButtonClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model this listener forwards to. It is replaced on each pass where the model or a
         * full invalidate is dirty.
         */
        private com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel value;
        /**
         * Stores the model and returns this, or null when the model is null, so the caller can
         * attach the result directly.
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
    /**
     * Same pattern as OnClickListenerImpl, forwarding to onYesBalanceQuestionAnswer. It is
     * attached to the Button at index 2.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel value;
        public OnClickListenerImpl1 setValue(com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onYesBalanceQuestionAnswer(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onNoBalanceQuestionAnswer. It is attached to the Button at index
     * 3.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel value;
        public OnClickListenerImpl2 setValue(com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNoBalanceQuestionAnswer(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onLeftBalanceAdjustmentSelected. It is attached to toggles 4 to
     * 10.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel value;
        public OnClickListenerImpl3 setValue(com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // arg0 is the clicked left toggle, whose tag "1" to "7" gives its position.
            this.value.onLeftBalanceAdjustmentSelected(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onRightBalanceAdjustmentSelected. It is attached to toggles 11
     * to 17.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel value;
        public OnClickListenerImpl4 setValue(com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // arg0 is the clicked right toggle, tagged "1" to "7" just like the left ones.
            this.value.onRightBalanceAdjustmentSelected(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onNextButtonClick. It is attached to the Button at index 18.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel value;
        public OnClickListenerImpl5 setValue(com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextButtonClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.leftLoudness
        flag 2 (0x4L): viewModel.rightLoudness
        flag 3 (0x8L): null
    flag mapping end*/
}
