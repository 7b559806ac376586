/*
 * Binds the hearing-device status layout to a HearingDeviceStatusViewModel. The layout is a
 * LinearLayout with a left group and a right group, each holding status text, a battery image and
 * a reconnect button. Each of the eleven observed properties has its own dirty bit from 0x2 to
 * 0x800. Bit 0x1 marks a new or wholly changed view model, and 0x1000 is the full refresh set by
 * invalidateAll. onFieldChange maps a property id to its bit, and executeBindings then reads and
 * applies only the properties whose mask (property bit, 0x1 and 0x1000) is hit. The two reconnect
 * buttons share one enabled value but have separate visibility values and listeners.
 */
package com.galvemex.mobileapps.userinterface.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HearingdevicestatusFragmentBindingImpl extends HearingdevicestatusFragmentBinding {

    /**
     * Both tables are null, so mapBindings fills its slots from the tagged views alone.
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
    private final android.widget.LinearLayout mboundView0;
    /**
     * Indexes 1 to 3 are the left status text, battery image and reconnect button; indexes 4 to 6
     * are the same for the right side.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    // listeners
    @Nullable
    private OnClickListenerImpl mHearingDeviceViewModelOnLeftReconnectButtonClickedAndroidViewViewOnClickListener;
    /**
     * This field and the left listener field start null. Each is filled on the first pass that has
     * a view model and is reused after that.
     */
    @Nullable
    private OnClickListenerImpl1 mHearingDeviceViewModelOnRightReconnectButtonClickedAndroidViewViewOnClickListener;

    public HearingdevicestatusFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 7 slots: the root LinearLayout and the six views of the two groups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HearingdevicestatusFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which holds the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // The first pass runs with the full-refresh bit, so every view gets a value even with no
        // view model set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is in every mask in executeBindings, so this single bit refreshes all
                // views.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, including bits raised after the last pass took its
        // copy.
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
        // 57 is the id of the hearingDeviceViewModel variable and matches the id sent by
        // notifyPropertyChanged in the setter. Any other id is ignored and reported as false.
        if (57 == variableId) {
            setHearingDeviceViewModel((com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.HearingDeviceStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHearingDeviceViewModel(@Nullable com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.HearingDeviceStatusViewModel HearingDeviceViewModel) {
        // Moves observation (field 0) to the new view model, so onFieldChange only receives
        // changes from the current object.
        updateRegistration(0, HearingDeviceViewModel);
        this.mHearingDeviceViewModel = HearingDeviceViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, then schedules executeBindings to apply the new
        // values.
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHearingDeviceViewModel((com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.HearingDeviceStatusViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHearingDeviceViewModel(com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.HearingDeviceStatusViewModel HearingDeviceViewModel, int fieldId) {
        // _all sets 0x1, which is in every mask, so all eleven values and both listeners are read
        // again.
        if (fieldId == com.galvemex.mobileapps.userinterface.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.galvemex.mobileapps.userinterface.BR.leftConnectionStatus) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.galvemex.mobileapps.userinterface.BR.isLeftConnectionStatusVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == com.galvemex.mobileapps.userinterface.BR.leftBatteryPercent) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == com.galvemex.mobileapps.userinterface.BR.hasLeftBatteryStateOfCharge) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == com.galvemex.mobileapps.userinterface.BR.isLeftReconnectButtonVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == com.galvemex.mobileapps.userinterface.BR.isReconnectButtonEnabled) {
            // isReconnectButtonEnabled has one bit but controls the enabled state of both
            // reconnect buttons.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == com.galvemex.mobileapps.userinterface.BR.rightConnectionStatus) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == com.galvemex.mobileapps.userinterface.BR.isRightConnectionStatusVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == com.galvemex.mobileapps.userinterface.BR.rightBatteryPercent) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == com.galvemex.mobileapps.userinterface.BR.hasRightBatteryStateOfCharge) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == com.galvemex.mobileapps.userinterface.BR.isRightReconnectButtonVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared in one locked step, so a change that arrives during
            // this pass is kept for the next one.
            mDirtyFlags = 0;
        }
        com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.HearingDeviceStatusViewModel hearingDeviceViewModel = mHearingDeviceViewModel;
        // These defaults apply when the view model is null: null text, false booleans, 0 percent
        // and null listeners.
        java.lang.String hearingDeviceViewModelLeftConnectionStatus = null;
        boolean hearingDeviceViewModelIsLeftConnectionStatusVisible = false;
        int hearingDeviceViewModelLeftBatteryPercent = 0;
        boolean hearingDeviceViewModelHasLeftBatteryStateOfCharge = false;
        boolean hearingDeviceViewModelIsLeftReconnectButtonVisible = false;
        boolean hearingDeviceViewModelIsReconnectButtonEnabled = false;
        java.lang.String hearingDeviceViewModelRightConnectionStatus = null;
        boolean hearingDeviceViewModelIsRightConnectionStatusVisible = false;
        int hearingDeviceViewModelRightBatteryPercent = 0;
        boolean hearingDeviceViewModelHasRightBatteryStateOfCharge = false;
        boolean hearingDeviceViewModelIsRightReconnectButtonVisible = false;
        OnClickListenerImpl hearingDeviceViewModelOnLeftReconnectButtonClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 hearingDeviceViewModelOnRightReconnectButtonClickedAndroidViewViewOnClickListener = null;

        // Each read checks its property bit together with 0x1 and 0x1000. For example, 0x1003 =
        // 0x1000 | 0x2 | 0x1 for leftConnectionStatus.
        if ((dirtyFlags & 0x1003L) != 0) {
                if (hearingDeviceViewModel != null) {
                    // read hearingDeviceViewModel.leftConnectionStatus
                    hearingDeviceViewModelLeftConnectionStatus = hearingDeviceViewModel.getLeftConnectionStatus();
                }
        }
        if ((dirtyFlags & 0x1005L) != 0) {
                if (hearingDeviceViewModel != null) {
                    // read hearingDeviceViewModel.isLeftConnectionStatusVisible
                    hearingDeviceViewModelIsLeftConnectionStatusVisible = hearingDeviceViewModel.getIsLeftConnectionStatusVisible();
                }
        }
        // Worked case: a leftBatteryPercent change sets 0x8. Then 0x8 & 0x1009 is nonzero, so only
        // this getter runs and only the left battery image is refreshed, while 0x8 & 0x1003 and
        // the other masks give zero.
        if ((dirtyFlags & 0x1009L) != 0) {
                if (hearingDeviceViewModel != null) {
                    // read hearingDeviceViewModel.leftBatteryPercent
                    hearingDeviceViewModelLeftBatteryPercent = hearingDeviceViewModel.getLeftBatteryPercent();
                }
        }
        if ((dirtyFlags & 0x1011L) != 0) {
                if (hearingDeviceViewModel != null) {
                    // read hearingDeviceViewModel.hasLeftBatteryStateOfCharge
                    hearingDeviceViewModelHasLeftBatteryStateOfCharge = hearingDeviceViewModel.getHasLeftBatteryStateOfCharge();
                }
        }
        if ((dirtyFlags & 0x1021L) != 0) {
                if (hearingDeviceViewModel != null) {
                    // read hearingDeviceViewModel.isLeftReconnectButtonVisible
                    hearingDeviceViewModelIsLeftReconnectButtonVisible = hearingDeviceViewModel.getIsLeftReconnectButtonVisible();
                }
        }
        if ((dirtyFlags & 0x1041L) != 0) {
                if (hearingDeviceViewModel != null) {
                    // read hearingDeviceViewModel.isReconnectButtonEnabled
                    hearingDeviceViewModelIsReconnectButtonEnabled = hearingDeviceViewModel.getIsReconnectButtonEnabled();
                }
        }
        if ((dirtyFlags & 0x1081L) != 0) {
                if (hearingDeviceViewModel != null) {
                    // read hearingDeviceViewModel.rightConnectionStatus
                    hearingDeviceViewModelRightConnectionStatus = hearingDeviceViewModel.getRightConnectionStatus();
                }
        }
        if ((dirtyFlags & 0x1101L) != 0) {
                if (hearingDeviceViewModel != null) {
                    // read hearingDeviceViewModel.isRightConnectionStatusVisible
                    hearingDeviceViewModelIsRightConnectionStatusVisible = hearingDeviceViewModel.getIsRightConnectionStatusVisible();
                }
        }
        if ((dirtyFlags & 0x1201L) != 0) {
                if (hearingDeviceViewModel != null) {
                    // read hearingDeviceViewModel.rightBatteryPercent
                    hearingDeviceViewModelRightBatteryPercent = hearingDeviceViewModel.getRightBatteryPercent();
                }
        }
        if ((dirtyFlags & 0x1401L) != 0) {
                if (hearingDeviceViewModel != null) {
                    // read hearingDeviceViewModel.hasRightBatteryStateOfCharge
                    hearingDeviceViewModelHasRightBatteryStateOfCharge = hearingDeviceViewModel.getHasRightBatteryStateOfCharge();
                }
        }
        if ((dirtyFlags & 0x1801L) != 0) {
                if (hearingDeviceViewModel != null) {
                    // read hearingDeviceViewModel.isRightReconnectButtonVisible
                    hearingDeviceViewModelIsRightReconnectButtonVisible = hearingDeviceViewModel.getIsRightReconnectButtonVisible();
                }
        }
        // The listeners depend only on the view model object, so their mask, 0x1001, has no
        // property bit.
        if ((dirtyFlags & 0x1001L) != 0) {
                if (hearingDeviceViewModel != null) {
                    // read hearingDeviceViewModel::onLeftReconnectButtonClicked
                    hearingDeviceViewModelOnLeftReconnectButtonClickedAndroidViewViewOnClickListener = (((mHearingDeviceViewModelOnLeftReconnectButtonClickedAndroidViewViewOnClickListener == null) ? (mHearingDeviceViewModelOnLeftReconnectButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHearingDeviceViewModelOnLeftReconnectButtonClickedAndroidViewViewOnClickListener).setValue(hearingDeviceViewModel));
                }
        }
        if ((dirtyFlags & 0x1001L) != 0) {
                if (hearingDeviceViewModel != null) {
                    // read hearingDeviceViewModel::onRightReconnectButtonClicked
                    hearingDeviceViewModelOnRightReconnectButtonClickedAndroidViewViewOnClickListener = (((mHearingDeviceViewModelOnRightReconnectButtonClickedAndroidViewViewOnClickListener == null) ? (mHearingDeviceViewModelOnRightReconnectButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHearingDeviceViewModelOnRightReconnectButtonClickedAndroidViewViewOnClickListener).setValue(hearingDeviceViewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1003L) != 0) {
            // Writes the left status text. It receives null when no view model is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, hearingDeviceViewModelLeftConnectionStatus);
        }
        if ((dirtyFlags & 0x1005L) != 0) {
            com.galvemex.mobileapps.userinterface.Application.setVisibility(this.mboundView1, hearingDeviceViewModelIsLeftConnectionStatusVisible);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            // setSrcFromBatteryPercent is a static method on the view model class; it receives the
            // left percent, or 0 when no view model is set.
            com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.HearingDeviceStatusViewModel.setSrcFromBatteryPercent(this.mboundView2, hearingDeviceViewModelLeftBatteryPercent);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            // The battery images and reconnect buttons are passed to Application.setGone, while
            // the status texts go to Application.setVisibility; both take the booleans read above.
            com.galvemex.mobileapps.userinterface.Application.setGone(this.mboundView2, hearingDeviceViewModelHasLeftBatteryStateOfCharge);
        }
        if ((dirtyFlags & 0x1001L) != 0) {
            this.mboundView3.setOnClickListener(hearingDeviceViewModelOnLeftReconnectButtonClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            com.galvemex.mobileapps.userinterface.Application.setGone(this.mboundView3, hearingDeviceViewModelIsLeftReconnectButtonVisible);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            // The shared enabled value is applied to the left button here and to the right button
            // at the end of this method, both under mask 0x1041.
            this.mboundView3.setEnabled(hearingDeviceViewModelIsReconnectButtonEnabled);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, hearingDeviceViewModelRightConnectionStatus);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            com.galvemex.mobileapps.userinterface.Application.setVisibility(this.mboundView4, hearingDeviceViewModelIsRightConnectionStatusVisible);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.HearingDeviceStatusViewModel.setSrcFromBatteryPercent(this.mboundView5, hearingDeviceViewModelRightBatteryPercent);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            com.galvemex.mobileapps.userinterface.Application.setGone(this.mboundView5, hearingDeviceViewModelHasRightBatteryStateOfCharge);
        }
        if ((dirtyFlags & 0x1001L) != 0) {
            this.mboundView6.setOnClickListener(hearingDeviceViewModelOnRightReconnectButtonClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            com.galvemex.mobileapps.userinterface.Application.setGone(this.mboundView6, hearingDeviceViewModelIsRightReconnectButtonVisible);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            this.mboundView6.setEnabled(hearingDeviceViewModelIsReconnectButtonEnabled);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.HearingDeviceStatusViewModel value;
        /**
         * Returns this, or null for a null view model. executeBindings only calls it with a
         * non-null view model.
         */
        public OnClickListenerImpl setValue(com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.HearingDeviceStatusViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Sends the clicked view to onLeftReconnectButtonClicked; this listener is attached to the
         * left reconnect button.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLeftReconnectButtonClicked(arg0);
        }
    }
    /**
     * Follows the same pattern but calls onRightReconnectButtonClicked, and is attached to the
     * right reconnect button.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.HearingDeviceStatusViewModel value;
        public OnClickListenerImpl1 setValue(com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.HearingDeviceStatusViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRightReconnectButtonClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hearingDeviceViewModel
        flag 1 (0x2L): hearingDeviceViewModel.leftConnectionStatus
        flag 2 (0x4L): hearingDeviceViewModel.isLeftConnectionStatusVisible
        flag 3 (0x8L): hearingDeviceViewModel.leftBatteryPercent
        flag 4 (0x10L): hearingDeviceViewModel.hasLeftBatteryStateOfCharge
        flag 5 (0x20L): hearingDeviceViewModel.isLeftReconnectButtonVisible
        flag 6 (0x40L): hearingDeviceViewModel.isReconnectButtonEnabled
        flag 7 (0x80L): hearingDeviceViewModel.rightConnectionStatus
        flag 8 (0x100L): hearingDeviceViewModel.isRightConnectionStatusVisible
        flag 9 (0x200L): hearingDeviceViewModel.rightBatteryPercent
        flag 10 (0x400L): hearingDeviceViewModel.hasRightBatteryStateOfCharge
        flag 11 (0x800L): hearingDeviceViewModel.isRightReconnectButtonVisible
        flag 12 (0x1000L): null
    flag mapping end*/
}
