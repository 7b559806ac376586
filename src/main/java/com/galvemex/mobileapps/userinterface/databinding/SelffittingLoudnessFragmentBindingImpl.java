/*
 * Binds a loudness screen to a SelfFittingViewModel. Seven toggle buttons mirror the Boolean
 * entries 0 to 6 of the view model's loudness list in both directions, and a back image button and
 * a next button forward their clicks to the view model. A change only sets bits in mDirtyFlags and
 * requests a rebind; executeBindings later takes a snapshot of those bits and pushes the current
 * values into the views. Checking a toggle runs its inverse listener, which writes the new state
 * back into the list at the matching index. While getDeviceUpdating() is true, the next button is
 * disabled and shows different text.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel;

/**
 * Concrete binding with a single observed slot, local field 0, which holds the view model; the
 * super call passes 1 as that slot count.
 */
public class SelffittingLoudnessFragmentBindingImpl extends SelffittingLoudnessFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that have no bound expressions to fixed slots 10 to 15 of the
     * bindings array, so mapBindings places them after the bound views in slots 0 to 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_container, 10);
        sViewsWithIds.put(R.id.onboarding_toolbar, 11);
        sViewsWithIds.put(R.id.onboarding_progress_bar, 12);
        sViewsWithIds.put(R.id.content, 13);
        sViewsWithIds.put(R.id.bottom_container, 14);
        sViewsWithIds.put(R.id.selffitting_loudness_noconectionfragment, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Back image button; the only binding it receives is the previous-click listener.
     */
    @NonNull
    private final android.widget.ImageButton mboundView1;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelOnPreviousButtonClickAndroidViewViewOnClickListener;
    /**
     * Next-click listener holder; it is created the first time a non-null view model is bound and
     * is repointed with setValue on later passes, so no new object is built on each rebind.
     */
    @Nullable
    private OnClickListenerImpl1 mViewModelOnNextButtonClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewModelOnLoudnessSelectedAndroidViewViewOnClickListener;
    // listeners
    private InverseBindingListener loudness1androidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when loudness1's checked state changes and copies it into index 0 of the loudness
        // list. It reads mViewModel at call time, so it follows whatever model is currently set.
        @Override
        public void onChange() {
            // Inverse of binding
            boolean callbackArg_0 = loudness1.isChecked();
            // viewModel
            SelfFittingViewModel viewModel = mViewModel;

            // With no view model bound, the toggle's new state is simply dropped.
            if (viewModel != null) {
                // setTo ignores a null list and an index out of range
                setTo(viewModel.getLoudness(), 0, Boolean.valueOf(callbackArg_0));
            }
        }
    };
    /**
     * Same write-back as for loudness1, here for loudness2 and list index 1; loudness3 to
     * loudness7 follow the pattern with indices 2 to 6.
     */
    private InverseBindingListener loudness2androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of binding
            boolean callbackArg_0 = loudness2.isChecked();
            // viewModel
            SelfFittingViewModel viewModel = mViewModel;

            if (viewModel != null) {
                setTo(viewModel.getLoudness(), 1, Boolean.valueOf(callbackArg_0));
            }
        }
    };
    private InverseBindingListener loudness3androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of binding
            boolean callbackArg_0 = loudness3.isChecked();
            // viewModel
            SelfFittingViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // Example: checking loudness3 stores Boolean.TRUE at list index 2, and unchecking
                // it stores Boolean.FALSE there.
                setTo(viewModel.getLoudness(), 2, Boolean.valueOf(callbackArg_0));
            }
        }
    };
    private InverseBindingListener loudness4androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of binding
            boolean callbackArg_0 = loudness4.isChecked();
            // viewModel
            SelfFittingViewModel viewModel = mViewModel;

            if (viewModel != null) {
                setTo(viewModel.getLoudness(), 3, Boolean.valueOf(callbackArg_0));
            }
        }
    };
    private InverseBindingListener loudness5androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of binding
            boolean callbackArg_0 = loudness5.isChecked();
            // viewModel
            SelfFittingViewModel viewModel = mViewModel;

            if (viewModel != null) {
                setTo(viewModel.getLoudness(), 4, Boolean.valueOf(callbackArg_0));
            }
        }
    };
    private InverseBindingListener loudness6androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of binding
            boolean callbackArg_0 = loudness6.isChecked();
            // viewModel
            SelfFittingViewModel viewModel = mViewModel;

            if (viewModel != null) {
                setTo(viewModel.getLoudness(), 5, Boolean.valueOf(callbackArg_0));
            }
        }
    };
    private InverseBindingListener loudness7androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of binding
            boolean callbackArg_0 = loudness7.isChecked();
            // viewModel
            SelfFittingViewModel viewModel = mViewModel;

            if (viewModel != null) {
                setTo(viewModel.getLoudness(), 6, Boolean.valueOf(callbackArg_0));
            }
        }
    };

    /**
     * mapBindings walks the root's view hierarchy into a 16-slot array, with slots 0 to 9 for
     * bound views and 10 to 15 from sViewsWithIds; the private constructor then unpacks that
     * array.
     */
    public SelffittingLoudnessFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SelffittingLoudnessFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the shared views to the parent binding by slot; the 1 is the number of observed
        // fields, matching the single slot that setViewModel registers.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ScrollView) bindings[13]
            , (android.widget.ToggleButton) bindings[2]
            , (android.widget.ToggleButton) bindings[3]
            , (android.widget.ToggleButton) bindings[4]
            , (android.widget.ToggleButton) bindings[5]
            , (android.widget.ToggleButton) bindings[6]
            , (android.widget.ToggleButton) bindings[7]
            , (android.widget.ToggleButton) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Each loudness toggle is tagged with its position as a string, "1" to "7"; the same View
        // is the argument that onLoudnessSelected receives when that toggle is clicked.
        this.loudness1.setTag("1");
        this.loudness2.setTag("2");
        this.loudness3.setTag("3");
        this.loudness4.setTag("4");
        this.loudness5.setTag("5");
        this.loudness6.setTag("6");
        this.loudness7.setTag("7");
        // The root layout and the back button are held only here, not in the parent, so they are
        // stored as local fields.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.nextButton.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first bind with flag 0x2, which covers both the value block and the
        // one-time listener block of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone is enough, because every block in
                // executeBindings tests a mask that includes 0x2, so a full rebind still follows.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any change until executeBindings clears the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare, so a caller can tell the
        // value was not used.
        boolean variableSet = true;
        // 158 is the id of the viewModel variable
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
        // Order matters: first observe the new model at slot 0 (which drops the old one), then
        // store it, mark flag 0x1, announce the variable change and schedule a rebind.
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
        // Only slot 0 exists; an event for any other slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel ViewModel
            , int fieldId) {
        // field id 0 stands for any property of the view model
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
        // Take a snapshot of the flags and clear them under the lock; a change that arrives during
        // binding sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // loudness != null
        boolean loudnessJavaLangObjectNull = false;
        // loudness.get(0)
        java.lang.Boolean viewModelLoudnessGet1 = null;
        // loudness.get(1)
        java.lang.Boolean viewModelLoudnessGet2 = null;
        // viewModel
        com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel viewModel = mViewModel;
        // loudness.get(4)
        java.lang.Boolean viewModelLoudnessGet3 = null;
        // loudness.get(6)
        java.lang.Boolean viewModelLoudnessGet = null;
        // viewModel.getDeviceUpdating()
        boolean viewModelGetDeviceUpdatingViewModelDeviceUpdating = false;
        // !viewModel.getDeviceUpdating()
        boolean notViewModelGetDeviceUpdating = false;
        // loudness.get(0)
        boolean loudnessGet1 = false;
        // loudness.get(5)
        java.lang.Boolean viewModelLoudnessGet4 = null;
        // loudness.get(3)
        boolean loudnessGet2 = false;
        // loudness
        java.util.List<java.lang.Boolean> viewModelLoudness = null;
        // loudness.get(4)
        boolean loudnessGet3 = false;
        // loudness.get(1)
        boolean loudnessGet = false;
        // loudness.get(6)
        boolean loudnessGet4 = false;
        // loudness.get(5)
        boolean loudnessGet5 = false;
        // loudness.get(3)
        java.lang.Boolean viewModelLoudnessGet5 = null;
        // loudness.get(2)
        boolean loudnessGet6 = false;
        // loudness.get(2)
        java.lang.Boolean viewModelLoudnessGet6 = null;

        android.view.View.OnClickListener viewModelOnNextButtonClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnLoudnessSelectedAndroidViewViewOnClickListener = null;
        java.lang.String viewModelGetDeviceUpdatingViewModelDeviceUpdatingNextButtonAndroidStringSelffittingTuningAdjustingNextButtonAndroidStringAllContinue = null;
        android.view.View.OnClickListener viewModelOnPreviousButtonClickAndroidViewViewOnClickListener = null;

        // Values are read whenever flag 0x1 or 0x2 is set. With a null view model every local
        // keeps its default: listeners null, toggles unchecked and deviceUpdating false, so the
        // next button ends up enabled with the all_continue text.
        if ((dirtyFlags & 0x3L) != 0) {


                // Each listener holder is reused; setValue repoints it at the current model and
                // returns the holder itself.
                if (viewModel != null) {
                    // read loudness
                    viewModelLoudness = viewModel.getLoudness();
                    // read viewModel.getDeviceUpdating()
                    viewModelGetDeviceUpdatingViewModelDeviceUpdating = viewModel.getDeviceUpdating();
                    // read viewModel::onPreviousButtonClick
                    viewModelOnPreviousButtonClickAndroidViewViewOnClickListener = (((mViewModelOnPreviousButtonClickAndroidViewViewOnClickListener == null) ? (mViewModelOnPreviousButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnPreviousButtonClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onNextButtonClick
                    viewModelOnNextButtonClickAndroidViewViewOnClickListener = (((mViewModelOnNextButtonClickAndroidViewViewOnClickListener == null) ? (mViewModelOnNextButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnNextButtonClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onLoudnessSelected
                    viewModelOnLoudnessSelectedAndroidViewViewOnClickListener = (((mViewModelOnLoudnessSelectedAndroidViewViewOnClickListener == null) ? (mViewModelOnLoudnessSelectedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnLoudnessSelectedAndroidViewViewOnClickListener).setValue(viewModel));
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelGetDeviceUpdatingViewModelDeviceUpdating) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read !viewModel.getDeviceUpdating()
                notViewModelGetDeviceUpdating = !viewModelGetDeviceUpdatingViewModelDeviceUpdating;


                // read viewModel.getDeviceUpdating()?@string/selffitting_tuning_adjusting:@string/all_continue
                viewModelGetDeviceUpdatingViewModelDeviceUpdatingNextButtonAndroidStringSelffittingTuningAdjustingNextButtonAndroidStringAllContinue = ((viewModelGetDeviceUpdatingViewModelDeviceUpdating) ? (nextButton.getResources().getString(R.string.selffitting_tuning_adjusting)) : (nextButton.getResources().getString(R.string.all_continue)));

                // read loudness != null
                loudnessJavaLangObjectNull = (viewModelLoudness) != (null);
            // A null list leaves all seven booleans false. getFromList yields null for an index
            // past the end of the list and safeUnbox turns null into false, so a list of 3 entries
            // can check at most loudness1 to loudness3.
            if (loudnessJavaLangObjectNull) {




                // read loudness.get(1)
                viewModelLoudnessGet2 = getFromList(viewModelLoudness, 1);
                // read loudness.get(5)
                viewModelLoudnessGet4 = getFromList(viewModelLoudness, 5);
                // read loudness.get(2)
                viewModelLoudnessGet6 = getFromList(viewModelLoudness, 2);
                // read loudness.get(6)
                viewModelLoudnessGet = getFromList(viewModelLoudness, 6);
                // read loudness.get(3)
                viewModelLoudnessGet5 = getFromList(viewModelLoudness, 3);
                // read loudness.get(0)
                viewModelLoudnessGet1 = getFromList(viewModelLoudness, 0);
                // read loudness.get(4)
                viewModelLoudnessGet3 = getFromList(viewModelLoudness, 4);


                // read loudness.get(0)
                loudnessGet1 = safeUnbox(viewModelLoudnessGet1);
                // read loudness.get(1)
                loudnessGet = safeUnbox(viewModelLoudnessGet2);
                // read loudness.get(2)
                loudnessGet6 = safeUnbox(viewModelLoudnessGet6);
                // read loudness.get(3)
                loudnessGet2 = safeUnbox(viewModelLoudnessGet5);
                // read loudness.get(4)
                loudnessGet3 = safeUnbox(viewModelLoudnessGet3);
                // read loudness.get(5)
                loudnessGet5 = safeUnbox(viewModelLoudnessGet4);
                // read loudness.get(6)
                loudnessGet4 = safeUnbox(viewModelLoudnessGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // List index i drives toggle loudness(i+1), from index 0 to loudness1 up to index 6 to
            // loudness7, whatever the local variable names suggest; all seven toggles share one
            // onLoudnessSelected listener.
            CompoundButtonBindingAdapter.setChecked(this.loudness1, loudnessGet1);
            this.loudness1.setOnClickListener(viewModelOnLoudnessSelectedAndroidViewViewOnClickListener);
            CompoundButtonBindingAdapter.setChecked(this.loudness2, loudnessGet);
            this.loudness2.setOnClickListener(viewModelOnLoudnessSelectedAndroidViewViewOnClickListener);
            CompoundButtonBindingAdapter.setChecked(this.loudness3, loudnessGet6);
            this.loudness3.setOnClickListener(viewModelOnLoudnessSelectedAndroidViewViewOnClickListener);
            CompoundButtonBindingAdapter.setChecked(this.loudness4, loudnessGet2);
            this.loudness4.setOnClickListener(viewModelOnLoudnessSelectedAndroidViewViewOnClickListener);
            CompoundButtonBindingAdapter.setChecked(this.loudness5, loudnessGet3);
            this.loudness5.setOnClickListener(viewModelOnLoudnessSelectedAndroidViewViewOnClickListener);
            CompoundButtonBindingAdapter.setChecked(this.loudness6, loudnessGet5);
            this.loudness6.setOnClickListener(viewModelOnLoudnessSelectedAndroidViewViewOnClickListener);
            CompoundButtonBindingAdapter.setChecked(this.loudness7, loudnessGet4);
            this.loudness7.setOnClickListener(viewModelOnLoudnessSelectedAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelOnPreviousButtonClickAndroidViewViewOnClickListener);
            // Example: deviceUpdating true gives enabled false and the
            // selffitting_tuning_adjusting text; false gives enabled true and the all_continue
            // text.
            this.nextButton.setEnabled(notViewModelGetDeviceUpdating);
            this.nextButton.setOnClickListener(viewModelOnNextButtonClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, viewModelGetDeviceUpdatingViewModelDeviceUpdatingNextButtonAndroidStringSelffittingTuningAdjustingNextButtonAndroidStringAllContinue);
        }
        // Only flag 0x2, set by invalidateAll, installs the inverse listeners. setViewModel sets
        // only 0x1, so the listeners stay in place across model changes and read mViewModel
        // themselves.
        if ((dirtyFlags & 0x2L) != 0) {

            // A null OnCheckedChangeListener is passed, so no other checked-change callback is
            // chained alongside the inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.loudness1, (android.widget.CompoundButton.OnCheckedChangeListener)null, loudness1androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.loudness2, (android.widget.CompoundButton.OnCheckedChangeListener)null, loudness2androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.loudness3, (android.widget.CompoundButton.OnCheckedChangeListener)null, loudness3androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.loudness4, (android.widget.CompoundButton.OnCheckedChangeListener)null, loudness4androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.loudness5, (android.widget.CompoundButton.OnCheckedChangeListener)null, loudness5androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.loudness6, (android.widget.CompoundButton.OnCheckedChangeListener)null, loudness6androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.loudness7, (android.widget.CompoundButton.OnCheckedChangeListener)null, loudness7androidCheckedAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel value;
        /**
         * Returns null for a null model, so the caller attaches no listener at all rather than one
         * that holds no model.
         */
        public OnClickListenerImpl1 setValue(com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onNextButtonClick of the model that was set last.
            this.value.onNextButtonClick(arg0); 
        }
    }
    /**
     * Holder shared by all seven loudness toggles; the View passed on tells which toggle was
     * clicked.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel value;
        public OnClickListenerImpl2 setValue(com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLoudnessSelected(arg0); 
        }
    }
    /**
     * Holder for the clicks of the back image button, which go to onPreviousButtonClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel value;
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
        flag 2 (0x4L): viewModel.getDeviceUpdating()?@string/selffitting_tuning_adjusting:@string/all_continue
        flag 3 (0x8L): viewModel.getDeviceUpdating()?@string/selffitting_tuning_adjusting:@string/all_continue
    flag mapping end*/
}
