/*
 * Binds the hearing-aids settings layout, a ScrollView holding eight Buttons, to a
 * HearingAidsViewModel. Each button's click goes to one handler on the view model, and the seventh
 * button also gets a right-side drawable read from getFirmwareUpdateButtonDrawableRight.
 * mDirtyFlags uses three bits: 0x1 for a new or wholly changed view model, 0x2 for a change to
 * firmwareUpdateButtonDrawableRight alone, and 0x4 for the full refresh set by invalidateAll.
 * setViewModel and onFieldChange set bits and request a rebind. executeBindings takes and clears
 * the bits, reads only the values those bits cover, then writes them to the views.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HearingaidsFragmentBindingImpl extends HearingaidsFragmentBinding {

    /**
     * Both tables are null: there are no included layouts and no id-only views, so mapBindings
     * uses only the tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Buttons 1 to 8 map in order to onMyDevicesClicked, onAdjustTuningButtonClicked,
     * onPlacementButtonClicked, onEarbudsControlsClicked, onUsageButtonClicked,
     * onSerialNumberClicked, onFirmwareUpdateClicked and onDisconnectButtonClicked, as wired in
     * executeBindings.
     */
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnMyDevicesClickedAndroidViewViewOnClickListener;
    /**
     * This field and the other cached listener fields each hold one forwarding listener type. They
     * start null, are filled by the first executeBindings that sees a non-null view model, and are
     * reused after that with only their target replaced.
     */
    @Nullable
    private OnClickListenerImpl1 mViewModelOnAdjustTuningButtonClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewModelOnPlacementButtonClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mViewModelOnEarbudsControlsClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mViewModelOnUsageButtonClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl5 mViewModelOnSerialNumberClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl6 mViewModelOnFirmwareUpdateClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl7 mViewModelOnDisconnectButtonClickedAndroidViewViewOnClickListener;

    public HearingaidsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 9 slots: index 0 is the ScrollView and 1 to 8 are the Buttons, in
        // the order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HearingaidsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which holds the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x4, so all eight listeners and the drawable are set even
        // if no view model ever arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x4 is inside both masks used in
                // executeBindings (0x5 and 0x7), so this single bit refreshes every view.
                mDirtyFlags = 0x4L;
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
        // 158 is the id of the viewModel variable; any other id is ignored and reported as false.
        if (158 == variableId) {
            setViewModel((com.galvemex.mobileapps.userinterface.settings.hearingaids.HearingAidsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvemex.mobileapps.userinterface.settings.hearingaids.HearingAidsViewModel ViewModel) {
        // Moves observation (field 0) from the old view model to the new one, so onFieldChange
        // only receives changes from the current object.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that viewModel changed, then schedules executeBindings.
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galvemex.mobileapps.userinterface.settings.hearingaids.HearingAidsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galvemex.mobileapps.userinterface.settings.hearingaids.HearingAidsViewModel ViewModel, int fieldId) {
        // _all sets 0x1, which both masks include, so all listeners and the drawable are
        // refreshed.
        if (fieldId == com.galvemex.mobileapps.userinterface.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.galvemex.mobileapps.userinterface.BR.firmwareUpdateButtonDrawableRight) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a bit raised while views are
            // being written is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvemex.mobileapps.userinterface.settings.hearingaids.HearingAidsViewModel viewModel = mViewModel;
        // These defaults apply when the view model is null: drawable value 0 and null listeners,
        // which remove click handling from every button.
        int viewModelFirmwareUpdateButtonDrawableRight = 0;
        OnClickListenerImpl viewModelOnMyDevicesClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnAdjustTuningButtonClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelOnPlacementButtonClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelOnEarbudsControlsClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelOnUsageButtonClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 viewModelOnSerialNumberClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 viewModelOnFirmwareUpdateClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 viewModelOnDisconnectButtonClickedAndroidViewViewOnClickListener = null;

        // Worked case: after only a drawable change, dirtyFlags is 0x2. Then 0x2 & 0x7 is nonzero,
        // so the getter runs, while 0x2 & 0x5 is zero, so every listener block below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.firmwareUpdateButtonDrawableRight
                    viewModelFirmwareUpdateButtonDrawableRight = viewModel.getFirmwareUpdateButtonDrawableRight();
                }
        }
        // Each listener block creates its cached listener on first use and otherwise reuses it,
        // pointing it at the current view model. Because the view model is non-null here, setValue
        // returns the listener itself.
        if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onMyDevicesClicked
                    viewModelOnMyDevicesClickedAndroidViewViewOnClickListener = (((mViewModelOnMyDevicesClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnMyDevicesClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnMyDevicesClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onAdjustTuningButtonClicked
                    viewModelOnAdjustTuningButtonClickedAndroidViewViewOnClickListener = (((mViewModelOnAdjustTuningButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnAdjustTuningButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnAdjustTuningButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onPlacementButtonClicked
                    viewModelOnPlacementButtonClickedAndroidViewViewOnClickListener = (((mViewModelOnPlacementButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnPlacementButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnPlacementButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onEarbudsControlsClicked
                    viewModelOnEarbudsControlsClickedAndroidViewViewOnClickListener = (((mViewModelOnEarbudsControlsClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnEarbudsControlsClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnEarbudsControlsClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onUsageButtonClicked
                    viewModelOnUsageButtonClickedAndroidViewViewOnClickListener = (((mViewModelOnUsageButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnUsageButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelOnUsageButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onSerialNumberClicked
                    viewModelOnSerialNumberClickedAndroidViewViewOnClickListener = (((mViewModelOnSerialNumberClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnSerialNumberClickedAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelOnSerialNumberClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onFirmwareUpdateClicked
                    viewModelOnFirmwareUpdateClickedAndroidViewViewOnClickListener = (((mViewModelOnFirmwareUpdateClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnFirmwareUpdateClickedAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mViewModelOnFirmwareUpdateClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onDisconnectButtonClicked
                    viewModelOnDisconnectButtonClickedAndroidViewViewOnClickListener = (((mViewModelOnDisconnectButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnDisconnectButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mViewModelOnDisconnectButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // The views are written only after all reads, each under the same mask as its read, so
            // a view is touched only when an input it depends on is dirty.
            this.mboundView1.setOnClickListener(viewModelOnMyDevicesClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setOnClickListener(viewModelOnAdjustTuningButtonClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView3.setOnClickListener(viewModelOnPlacementButtonClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView4.setOnClickListener(viewModelOnEarbudsControlsClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView5.setOnClickListener(viewModelOnUsageButtonClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView6.setOnClickListener(viewModelOnSerialNumberClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView7.setOnClickListener(viewModelOnFirmwareUpdateClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Button 7 gets both the firmware-update listener and this drawable call. The int
            // passed is the value read above, or 0 when there is no view model.
            com.galvemex.mobileapps.userinterface.Application.setDrawableRight(this.mboundView7, viewModelFirmwareUpdateButtonDrawableRight);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView8.setOnClickListener(viewModelOnDisconnectButtonClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.settings.hearingaids.HearingAidsViewModel value;
        /**
         * Stores the target view model and returns this, or returns null for a null view model so
         * the caller ends up with no listener.
         */
        public OnClickListenerImpl setValue(com.galvemex.mobileapps.userinterface.settings.hearingaids.HearingAidsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Sends the clicked view to onMyDevicesClicked on the stored view model.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMyDevicesClicked(arg0);
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl but calls onAdjustTuningButtonClicked. The
     * later listener classes differ only in the handler they call.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.settings.hearingaids.HearingAidsViewModel value;
        public OnClickListenerImpl1 setValue(com.galvemex.mobileapps.userinterface.settings.hearingaids.HearingAidsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAdjustTuningButtonClicked(arg0);
        }
    }
    /**
     * Calls onPlacementButtonClicked on the stored view model.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.settings.hearingaids.HearingAidsViewModel value;
        public OnClickListenerImpl2 setValue(com.galvemex.mobileapps.userinterface.settings.hearingaids.HearingAidsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPlacementButtonClicked(arg0);
        }
    }
    /**
     * Calls onEarbudsControlsClicked on the stored view model.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.settings.hearingaids.HearingAidsViewModel value;
        public OnClickListenerImpl3 setValue(com.galvemex.mobileapps.userinterface.settings.hearingaids.HearingAidsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEarbudsControlsClicked(arg0);
        }
    }
    /**
     * Calls onUsageButtonClicked on the stored view model.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.settings.hearingaids.HearingAidsViewModel value;
        public OnClickListenerImpl4 setValue(com.galvemex.mobileapps.userinterface.settings.hearingaids.HearingAidsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUsageButtonClicked(arg0);
        }
    }
    /**
     * Calls onSerialNumberClicked on the stored view model.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.settings.hearingaids.HearingAidsViewModel value;
        public OnClickListenerImpl5 setValue(com.galvemex.mobileapps.userinterface.settings.hearingaids.HearingAidsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSerialNumberClicked(arg0);
        }
    }
    /**
     * Calls onFirmwareUpdateClicked; it is attached to button 7, the same button that carries the
     * firmware drawable.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.settings.hearingaids.HearingAidsViewModel value;
        public OnClickListenerImpl6 setValue(com.galvemex.mobileapps.userinterface.settings.hearingaids.HearingAidsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFirmwareUpdateClicked(arg0);
        }
    }
    /**
     * Calls onDisconnectButtonClicked; it is attached to button 8, the last button.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.settings.hearingaids.HearingAidsViewModel value;
        public OnClickListenerImpl7 setValue(com.galvemex.mobileapps.userinterface.settings.hearingaids.HearingAidsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDisconnectButtonClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.firmwareUpdateButtonDrawableRight
        flag 2 (0x4L): null
    flag mapping end*/
}
