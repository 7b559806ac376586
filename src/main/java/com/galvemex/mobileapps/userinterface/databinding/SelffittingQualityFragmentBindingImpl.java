/*
 * Binds a screen of seven quality toggles to a SelfFittingViewModel in both directions. A bit mask
 * of pending changes, updated under the object's lock by invalidateAll, setViewModel and
 * view-model change callbacks, decides what executeBindings redraws: bit 0x1 marks a new or
 * changed view model and bit 0x2 a full refresh. On each pass the view model's quality list sets
 * which toggles are checked, its deviceUpdating flag enables and relabels the next button, and
 * inRefittingWorkflow hides one text view. Toggle changes flow back into the same list through
 * seven inverse listeners, while clicks reach the view model through three reusable listener
 * classes.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel;

import java.util.List;

public class SelffittingQualityFragmentBindingImpl extends SelffittingQualityFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings gets null here.
        sIncludes = null;
        // Maps six id-only views, which carry no binding expressions, to slots 11–16 of the
        // bindings array; the tagged views fill slots 0–10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_container, 11);
        sViewsWithIds.put(R.id.onboarding_toolbar, 12);
        sViewsWithIds.put(R.id.onboarding_progress_bar, 13);
        sViewsWithIds.put(R.id.content, 14);
        sViewsWithIds.put(R.id.bottom_container, 15);
        sViewsWithIds.put(R.id.selffitting_quality_noconectionfragment, 16);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Cached click listeners are created on the first pass with a non-null view model and pointed
     * at the current model by setValue on later passes, so rebinding reuses them instead of
     * allocating new ones.
     */
    private OnClickListenerImpl mViewModelOnPreviousButtonClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnNextButtonClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnQualitySelectedAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener quality1androidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when quality1's checked state changes and copies that state into element 0 of the
        // view model's quality list, the reverse of the setChecked call in executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.quality.get(0)
            boolean viewModelQualityGet0 = quality1.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel viewModel = mViewModel;

            // mViewModel is read at change time rather than captured, so the handler follows
            // setViewModel swaps; with no model, the new state stays only on the toggle.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // setTo writes only when the list is non-null and the index is within its size, so
                // a list shorter than seven keeps no state for the extra toggles.
                setTo(viewModel.getQuality(), 0, ((java.lang.Boolean) (viewModelQualityGet0)));
            }
        }
    };
    private InverseBindingListener quality2androidCheckedAttrChanged = new InverseBindingListener() {
        // Same as the quality1 handler, for quality2 and list index 1.
        @Override
        public void onChange() {
            // Inverse of viewModel.quality.get(1)
            boolean viewModelQualityGet1 = quality2.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                setTo(viewModel.getQuality(), 1, ((java.lang.Boolean) (viewModelQualityGet1)));
            }
        }
    };
    private InverseBindingListener quality3androidCheckedAttrChanged = new InverseBindingListener() {
        // Same as the quality1 handler, for quality3 and list index 2.
        @Override
        public void onChange() {
            // Inverse of viewModel.quality.get(2)
            boolean viewModelQualityGet2 = quality3.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                setTo(viewModel.getQuality(), 2, ((java.lang.Boolean) (viewModelQualityGet2)));
            }
        }
    };
    private InverseBindingListener quality4androidCheckedAttrChanged = new InverseBindingListener() {
        // Same as the quality1 handler, for quality4 and list index 3.
        @Override
        public void onChange() {
            // Inverse of viewModel.quality.get(3)
            boolean viewModelQualityGet3 = quality4.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                setTo(viewModel.getQuality(), 3, ((java.lang.Boolean) (viewModelQualityGet3)));
            }
        }
    };
    private InverseBindingListener quality5androidCheckedAttrChanged = new InverseBindingListener() {
        // Same as the quality1 handler, for quality5 and list index 4.
        @Override
        public void onChange() {
            // Inverse of viewModel.quality.get(4)
            boolean viewModelQualityGet4 = quality5.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                setTo(viewModel.getQuality(), 4, ((java.lang.Boolean) (viewModelQualityGet4)));
            }
        }
    };
    private InverseBindingListener quality6androidCheckedAttrChanged = new InverseBindingListener() {
        // Same as the quality1 handler, for quality6 and list index 5.
        @Override
        public void onChange() {
            // Inverse of viewModel.quality.get(5)
            boolean viewModelQualityGet5 = quality6.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                setTo(viewModel.getQuality(), 5, ((java.lang.Boolean) (viewModelQualityGet5)));
            }
        }
    };
    private InverseBindingListener quality7androidCheckedAttrChanged = new InverseBindingListener() {
        // Same as the quality1 handler, for quality7 and list index 6.
        @Override
        public void onChange() {
            // Inverse of viewModel.quality.get(6)
            boolean viewModelQualityGet6 = quality7.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                setTo(viewModel.getQuality(), 6, ((java.lang.Boolean) (viewModelQualityGet6)));
            }
        }
    };
    // End Inverse Binding Event Handlers
    // state field
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 17-slot array: tagged views go to slots 0–10 by their
     * tag index, and the id-only views go to the slots listed in sViewsWithIds.
     */
    public SelffittingQualityFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private SelffittingQualityFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the single observed object, the view model, registered as
        // field 0 in setViewModel; each cast assumes the layout has that view type in that slot,
        // otherwise it throws ClassCastException.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.ScrollView) bindings[14]
                , (android.widget.Button) bindings[10]
                , (android.view.View) bindings[13]
                , (androidx.appcompat.widget.Toolbar) bindings[12]
                , (android.widget.ToggleButton) bindings[2]
                , (android.widget.ToggleButton) bindings[3]
                , (android.widget.ToggleButton) bindings[4]
                , (android.widget.ToggleButton) bindings[5]
                , (android.widget.ToggleButton) bindings[6]
                , (android.widget.ToggleButton) bindings[7]
                , (android.widget.ToggleButton) bindings[8]
                , (android.widget.FrameLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[11]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags left by mapping keeps them out of code that later reads view tags.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.nextButton.setTag(null);
        // The toggles keep tags "1" through "7", their 1-based position; all seven share one
        // onQualitySelected click listener, so these tags are the only per-toggle value set here.
        this.quality1.setTag("1");
        this.quality2.setTag("2");
        this.quality3.setTag("3");
        this.quality4.setTag("4");
        this.quality5.setTag("5");
        this.quality6.setTag("6");
        this.quality7.setTag("7");
        // Stores this binding on the root view so DataBindingUtil can look it up from that view.
        setRootTag(root);
        // Runs after every view field is assigned; its 0x2 bit makes the first executeBindings
        // both set values and install the inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough because 0x2 already triggers every block that 0x1 would.
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any invalidateAll, setViewModel or model change until executeBindings
            // clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 158 is accepted and routed to setViewModel, where an object of another
        // type fails the cast; any other id returns false so the caller knows it isn't supported.
        if (158 == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel ViewModel) {
        // Makes this binding observe the new model as local field 0 in place of the previous one;
        // passing null only drops the old observation.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 full refresh from being lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its view-model property changed.
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0, the view model, is the only field registered; other ids return false and cause
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel ViewModel, int fieldId) {
        // Field id 0 is data binding's id for a change to the whole object, so only that marks
        // 0x1; a notification for a single named property returns false and does not redraw.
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
        // Copies and clears the flags under the lock, so a change arriving mid-pass sets fresh
        // bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDeviceUpdatingNextButtonString = null;
        SelfFittingViewModel viewModel = mViewModel;
        List<Boolean> viewModelQuality = null;
        boolean viewModelDeviceUpdating = false;
        boolean viewModelDeviceUpdatingNot = false;
        boolean viewModelInRefittingWorkflow = false;
        int viewModelInRefittingWorkflowVisibility = 0;
        java.lang.Boolean viewModelQualityGet0 = null;
        java.lang.Boolean viewModelQualityGet1 = null;
        java.lang.Boolean viewModelQualityGet2 = null;
        java.lang.Boolean viewModelQualityGet3 = null;
        java.lang.Boolean viewModelQualityGet4 = null;
        java.lang.Boolean viewModelQualityGet5 = null;
        java.lang.Boolean viewModelQualityGet6 = null;
        boolean safeUnboxViewModelQualityGet0 = false;
        boolean safeUnboxViewModelQualityGet1 = false;
        boolean safeUnboxViewModelQualityGet2 = false;
        boolean safeUnboxViewModelQualityGet3 = false;
        boolean safeUnboxViewModelQualityGet4 = false;
        boolean safeUnboxViewModelQualityGet5 = false;
        boolean safeUnboxViewModelQualityGet6 = false;
        OnClickListenerImpl viewModelOnPreviousButtonClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnNextButtonClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelOnQualitySelectedAndroidViewViewOnClickListener = null;

        // Runs for either a new model (0x1) or a full refresh (0x2), since every value shown
        // depends on the model.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stay: no click listeners, no quality list,
                // deviceUpdating and inRefittingWorkflow false, so toggles show unchecked, next is
                // enabled with the continue label, and the text view is visible.
                if (viewModel != null) {
                    // read viewModel.onPreviousButtonClick(android.view.View)
                    viewModelOnPreviousButtonClickAndroidViewViewOnClickListener = (((mViewModelOnPreviousButtonClickAndroidViewViewOnClickListener == null) ? (mViewModelOnPreviousButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnPreviousButtonClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.quality
                    viewModelQuality = viewModel.getQuality();
                    // read viewModel.deviceUpdating
                    viewModelDeviceUpdating = viewModel.getDeviceUpdating();
                    // read viewModel.onNextButtonClick(android.view.View)
                    viewModelOnNextButtonClickAndroidViewViewOnClickListener = (((mViewModelOnNextButtonClickAndroidViewViewOnClickListener == null) ? (mViewModelOnNextButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnNextButtonClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.onQualitySelected(android.view.View)
                    viewModelOnQualitySelectedAndroidViewViewOnClickListener = (((mViewModelOnQualitySelectedAndroidViewViewOnClickListener == null) ? (mViewModelOnQualitySelectedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnQualitySelectedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.inRefittingWorkflow()
                    viewModelInRefittingWorkflow = viewModel.inRefittingWorkflow();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelDeviceUpdating) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelInRefittingWorkflow) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // getFromList yields null for an index past the list's end, so a three-element list
            // leaves the entries for indexes 3–6 null.
            if (viewModelQuality != null) {
                // read viewModel.quality.get(1)
                viewModelQualityGet1 = getFromList(viewModelQuality, 1);
                // read viewModel.quality.get(5)
                viewModelQualityGet5 = getFromList(viewModelQuality, 5);
                // read viewModel.quality.get(6)
                viewModelQualityGet6 = getFromList(viewModelQuality, 6);
                // read viewModel.quality.get(2)
                viewModelQualityGet2 = getFromList(viewModelQuality, 2);
                // read viewModel.quality.get(3)
                viewModelQualityGet3 = getFromList(viewModelQuality, 3);
                // read viewModel.quality.get(0)
                viewModelQualityGet0 = getFromList(viewModelQuality, 0);
                // read viewModel.quality.get(4)
                viewModelQualityGet4 = getFromList(viewModelQuality, 4);
            }

            // read !viewModel.deviceUpdating
            viewModelDeviceUpdatingNot = !viewModelDeviceUpdating;
            // read nextButton.getResources().getString(...) depending on viewModel.deviceUpdating
            if (viewModelDeviceUpdating) {
                // The label is loaded from nextButton's resources on every pass; while the device
                // is updating, the button shows this text and is disabled by the negated flag.
                viewModelDeviceUpdatingNextButtonString = nextButton.getResources().getString(R.string.selffitting_tuning_adjusting);
            }
            else {
                viewModelDeviceUpdatingNextButtonString = nextButton.getResources().getString(R.string.all_continue);
            }
            // read viewModel.inRefittingWorkflow() ? View.GONE : View.VISIBLE
            viewModelInRefittingWorkflowVisibility = ((viewModelInRefittingWorkflow) ? (View.GONE) : (View.VISIBLE));
            // safeUnbox turns null into false, so missing entries show unchecked; for example, the
            // list [true, null, false] checks only quality1.
            safeUnboxViewModelQualityGet1 = safeUnbox(viewModelQualityGet1);
            safeUnboxViewModelQualityGet5 = safeUnbox(viewModelQualityGet5);
            safeUnboxViewModelQualityGet6 = safeUnbox(viewModelQualityGet6);
            safeUnboxViewModelQualityGet2 = safeUnbox(viewModelQualityGet2);
            safeUnboxViewModelQualityGet3 = safeUnbox(viewModelQualityGet3);
            safeUnboxViewModelQualityGet0 = safeUnbox(viewModelQualityGet0);
            safeUnboxViewModelQualityGet4 = safeUnbox(viewModelQualityGet4);
        }
        // Uses the same 0x3 test as the block above, so views are written only when their values
        // were just computed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(viewModelOnPreviousButtonClickAndroidViewViewOnClickListener);
            this.mboundView9.setVisibility(viewModelInRefittingWorkflowVisibility);
            this.nextButton.setEnabled(viewModelDeviceUpdatingNot);
            this.nextButton.setOnClickListener(viewModelOnNextButtonClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.nextButton, viewModelDeviceUpdatingNextButtonString);
            // Toggle n shows list index n−1; the adapter calls setChecked only when the state
            // differs, so an unchanged value doesn't fire the inverse listener.
            CompoundButtonBindingAdapter.setChecked(this.quality1, safeUnboxViewModelQualityGet0);
            this.quality1.setOnClickListener(viewModelOnQualitySelectedAndroidViewViewOnClickListener);
            CompoundButtonBindingAdapter.setChecked(this.quality2, safeUnboxViewModelQualityGet1);
            this.quality2.setOnClickListener(viewModelOnQualitySelectedAndroidViewViewOnClickListener);
            CompoundButtonBindingAdapter.setChecked(this.quality3, safeUnboxViewModelQualityGet2);
            this.quality3.setOnClickListener(viewModelOnQualitySelectedAndroidViewViewOnClickListener);
            CompoundButtonBindingAdapter.setChecked(this.quality4, safeUnboxViewModelQualityGet3);
            this.quality4.setOnClickListener(viewModelOnQualitySelectedAndroidViewViewOnClickListener);
            CompoundButtonBindingAdapter.setChecked(this.quality5, safeUnboxViewModelQualityGet4);
            this.quality5.setOnClickListener(viewModelOnQualitySelectedAndroidViewViewOnClickListener);
            CompoundButtonBindingAdapter.setChecked(this.quality6, safeUnboxViewModelQualityGet5);
            this.quality6.setOnClickListener(viewModelOnQualitySelectedAndroidViewViewOnClickListener);
            CompoundButtonBindingAdapter.setChecked(this.quality7, safeUnboxViewModelQualityGet6);
            this.quality7.setOnClickListener(viewModelOnQualitySelectedAndroidViewViewOnClickListener);
        }
        // The inverse listeners are installed only on a full refresh, from the constructor or
        // invalidateAll; a model swap (0x1) skips this because they read mViewModel when fired,
        // and the null argument leaves no other checked-change listener attached.
        if ((dirtyFlags & 0x2L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.quality1, (android.widget.CompoundButton.OnCheckedChangeListener)null, quality1androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.quality2, (android.widget.CompoundButton.OnCheckedChangeListener)null, quality2androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.quality3, (android.widget.CompoundButton.OnCheckedChangeListener)null, quality3androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.quality4, (android.widget.CompoundButton.OnCheckedChangeListener)null, quality4androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.quality5, (android.widget.CompoundButton.OnCheckedChangeListener)null, quality5androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.quality6, (android.widget.CompoundButton.OnCheckedChangeListener)null, quality6androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.quality7, (android.widget.CompoundButton.OnCheckedChangeListener)null, quality7androidCheckedAttrChanged);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel value;
        /**
         * Returning null for a null model means no listener is attached, rather than one whose
         * onClick would throw NullPointerException.
         */
        public OnClickListenerImpl setValue(com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked back button to the view model.
            this.value.onPreviousButtonClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel value;
        /**
         * Same pattern as OnClickListenerImpl, forwarding nextButton clicks to onNextButtonClick.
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
         * Same pattern again, forwarding to onQualitySelected; one instance is shared by all seven
         * toggles, and each call receives the toggle that was clicked.
         */
        public OnClickListenerImpl2 setValue(com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onQualitySelected(arg0);
        }
    }

}
