/*
 * Keeps a hearing device status screen in step with several services and shows dialogs for notable
 * events. Observers for connection, Bluetooth adapter, communication error, HD alignment and
 * battery updates each post their callback to the main thread. There, private update methods store
 * per-side values in SideCollection fields and raise data-binding change notifications. The
 * bindable getters turn those stored values into visibility flags, state codes, status strings and
 * battery percentages. resume clears the stored state; registerObservers and unregisterObservers
 * must be called as a pair with the same observer instances. Two static helpers animate a view in
 * and out and pick a battery icon from a percentage.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.FragmentActivity;

import com.galvemex.mobileapps.analytics.AnalyticsDispatcher;
import com.galvemex.mobileapps.analytics.impl.Event;
import com.galvemex.mobileapps.application.BatteryState;
import com.galvemex.mobileapps.application.BatteryStateOfCharge;
import com.galvemex.mobileapps.application.BatteryStateService;
import com.galvemex.mobileapps.application.BluetoothAdapterState;
import com.galvemex.mobileapps.application.CommunicationError;
import com.galvemex.mobileapps.application.CommunicationErrorDescriptor;
import com.galvemex.mobileapps.application.CommunicationErrorDescriptorActionSideCollection;
import com.galvemex.mobileapps.application.CommunicationErrorSource;
import com.galvemex.mobileapps.application.ConnectionService;
import com.galvemex.mobileapps.application.ConnectionState;
import com.galvemex.mobileapps.application.HDAlignmentConflict;
import com.galvemex.mobileapps.application.HDAlignmentService;
import com.galvemex.mobileapps.application.HiConnectionObserver;
import com.galvemex.mobileapps.audiologicalcore.ActionSide;
import com.galvemex.mobileapps.audiologicalcore.ActionSideExtensionsKt;
import com.galvemex.mobileapps.audiologicalcore.Side;
import com.galvemex.mobileapps.audiologicalcore.SideCollection;
import com.galvemex.mobileapps.audiologicalcore.SideExtensionsKt;
import com.galvemex.mobileapps.audiologicalcore.Sides;
import com.galvemex.mobileapps.audiologicalcore.SidesExtensionsKt;
import com.galvemex.mobileapps.coreutilities.localization.TranslationManager;
import com.galvemex.mobileapps.platformabstraction.LogLevel;
import com.galvemex.mobileapps.platformabstraction.PlatformLogger;
import com.galvemex.mobileapps.userinterface.BR;
import com.galvemex.mobileapps.userinterface.R;
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.error.ErrorDialogFragment;
import com.galvemex.mobileapps.userinterface.common.framework.permission.BluetoothPermissionViewModelBase;
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager;
import com.galvemex.mobileapps.userinterface.common.utility.FragmentActivityExtensionKt;
import com.galvemex.mobileapps.userinterface.common.utility.ThreadHelper;
import com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.batterystatedialog.BatteryStateDialogFragment;
import com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.hdalignmentactiveprogramdialog.HDAlignmentActiveProgramDialogFragment;
import com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.idledialog.IdleDialogFragment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public final class HearingDeviceStatusViewModel extends BluetoothPermissionViewModelBase {

    /**
     * Shared by every instance because it is static. The animation listeners in setVisibility
     * write it: false when a show animation starts, true when a hide animation ends.
     */
    public static ObservableBoolean isBatteryLevelContainerVisible = new ObservableBoolean(false);

    /**
     * Latest ConnectionState per side, or null before any update or after resume. Every connection
     * getter reads it, and showIdleDialog reads it before the new state is stored.
     */
    private final SideCollection<ConnectionState> connectionStateSideCollection = new SideCollection<ConnectionState>();
    /**
     * Latest connection error per side. Only CONNECTION-sourced descriptors for LEFT or RIGHT are
     * stored here, and a CONNECTED state overwrites the entry with NONE.
     */
    private final SideCollection<CommunicationError> connectionErrorSideCollection = new SideCollection<CommunicationError>();
    /**
     * Kept only to detect changes, so a low-battery dialog opens when a side moves into a low
     * state rather than on every callback that repeats it.
     */
    private final SideCollection<BatteryState> batteryStateSideCollection = new SideCollection<BatteryState>();
    /**
     * Battery percent per side, copied from the state-of-charge level. null means no reading,
     * which makes the percent getters return 0.
     */
    private final SideCollection<Byte> batteryPercentSideCollection = new SideCollection<Byte>();

    /**
     * Each observer is held in a field so that the same instance passed to a register call can
     * later be passed to its unregister call.
     */
    private final HDAlignmentServiceObserver hdAlignmentServiceObserver = new HDAlignmentServiceObserver();
    private final BatteryStateServiceObserver batteryStateServiceObserver = new BatteryStateServiceObserver();
    private final HIConnectionObserver hiConnectionObserver = new HIConnectionObserver();
    private final AvailableSidesObserver availableSidesObserver = new AvailableSidesObserver();
    private final BluetoothAdapterStateObserver bluetoothAdapterStateObserver = new BluetoothAdapterStateObserver();
    private final CommunicationErrorObserver communicationErrorObserver = new CommunicationErrorObserver();

    private Sides availableSides = Sides.NOT_SET;
    /**
     * Starts as UNKNOWN, so the reconnect button stays disabled until an adapter callback reports
     * ENABLED. The stored value also lets updateBluetoothAdapterState show its dialog only on a
     * change.
     */
    private BluetoothAdapterState bluetoothAdapterState = BluetoothAdapterState.UNKNOWN;
    /**
     * Sides whose latest battery callback carried a non-null state of charge. It is rebuilt from
     * NOT_SET on every battery callback and limits which sides updateBatteryStateOfCharge touches.
     */
    private Sides hasBatteryStateOfChargeSides = Sides.NOT_SET;

    private ActivityManager activityManager;
    private ConnectionService connectionService;

    private HDAlignmentService hdAlignmentService;
    private BatteryStateService batteryStateService;
    private PlatformLogger platformLogger;
    private TranslationManager translationManager;
    private final AnalyticsDispatcher analyticsDispatcher;
    /**
     * Held so that a second DISCONNECTED_CHARGING update does not stack another dialog while the
     * first is still added.
     */
    private BatteryStateDialogFragment disconnectedChargingDialog = null;

    public HearingDeviceStatusViewModel(ActivityManager activityManager, ConnectionService connectionService, HDAlignmentService hdAlignmentService, BatteryStateService batteryStateService, PlatformLogger platformLogger, TranslationManager translationManager, AnalyticsDispatcher analyticsDispatcher) {
        this.activityManager = activityManager;
        this.connectionService = connectionService;
        this.hdAlignmentService = hdAlignmentService;
        this.batteryStateService = batteryStateService;
        this.platformLogger = platformLogger;
        this.translationManager = translationManager;
        this.analyticsDispatcher = analyticsDispatcher;
    }

    /**
     * super.resume runs first, then the stored connection, error and battery-percent values are
     * cleared so that values from before the pause are not shown.
     */
    @Override
    public void resume() {
        super.resume();
        initializeControlStates();
    }

    @Bindable
    public Sides getAvailableSides() {
        return this.availableSides;
    }

    @Bindable
    public boolean getIsLeftConnectionStatusVisible() {
        return getIsConnectionStatusVisible(Side.LEFT);
    }

    @Bindable
    public boolean getIsRightConnectionStatusVisible() {
        return getIsConnectionStatusVisible(Side.RIGHT);
    }

    /**
     * Returns a layout code rather than the enum: 2 for DISCONNECTED, DISCONNECTED_IDLE or
     * DISCONNECTED_GAVE_UP, 1 for CONNECTED, and 0 for anything else, including null.
     */
    @Bindable
    public int getLeftConnectionState() {
        return getConnectionState(Side.LEFT);
    }

    @Bindable
    public int getRightConnectionState() {
        return getConnectionState(Side.RIGHT);
    }

    @Bindable
    public boolean getIsLeftSideConnected() {
        return getIsSideConnected(Side.LEFT);
    }

    @Bindable
    public boolean getIsRightSideConnected() {
        return getIsSideConnected(Side.RIGHT);
    }

    @Bindable
    public boolean getIsLeftReconnectButtonVisible() {
        return getIsReconnectButtonVisible(Side.LEFT);
    }

    @Bindable
    public boolean getIsRightReconnectButtonVisible() {
        return getIsReconnectButtonVisible(Side.RIGHT);
    }

    /**
     * The reconnect buttons stay disabled for every adapter state except ENABLED, including the
     * initial UNKNOWN.
     */
    @Bindable
    public boolean getIsReconnectButtonEnabled() {
        return this.bluetoothAdapterState == BluetoothAdapterState.ENABLED;
    }

    /**
     * true cancels any running or pending animation, slides the view back to translationY 0 over
     * 500 ms and makes it visible as the slide starts. false schedules a slide to -400 after a
     * 3000 ms delay, taking 500 ms, then makes the view invisible. For example, false at 0 ms
     * hides the view from 3000 to 3500 ms; a second false at 1000 ms is skipped, and true at 2000
     * ms cancels the hide.
     */
    public static void setVisibility(View v, boolean visibility) {

        if (visibility) {
             // Clearing the tag allows a later false to schedule a new hide.
             v.setTag(false);
             v.clearAnimation();
             // Cancelling here drops a hide that is still waiting out its 3000 ms delay, so it
             // cannot fire after the view has been shown again.
             v.animate().cancel();
             v.animate()
                    .translationY(0)
                    .setDuration(500)
                    .setStartDelay(0)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            isBatteryLevelContainerVisible.set(false);
                            v.setVisibility(View.VISIBLE);
                        }
                    }).start();

        } else {
            // The tag marks a hide animation that is already scheduled
            if (v.getTag() == null || !((boolean)v.getTag())) {
                v.setTag(true);
                ViewPropertyAnimator animator = v.animate()
                        .translationY(-400)
                        .setDuration(500)
                        .setStartDelay(3000)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                isBatteryLevelContainerVisible.set(true);
                                v.setVisibility(View.INVISIBLE);
                            }
                        });

                animator.start();
            }
        }
    }

    @Bindable
    public String getLeftConnectionStatus() {
        return getConnectionStatus(Side.LEFT);
    }

    @Bindable
    public String getRightConnectionStatus() {
        return getConnectionStatus(Side.RIGHT);
    }

    /**
     * Requires both that the latest callback carried a state of charge for the side and that a
     * percent has been stored. A side whose state of charge disappears keeps its old percent, but
     * that percent is hidden.
     */
    @Bindable
    public boolean getHasLeftBatteryStateOfCharge() {
        return SidesExtensionsKt.contains(this.hasBatteryStateOfChargeSides, Sides.LEFT) && this.batteryPercentSideCollection.getSideItem(Side.LEFT) != null;
    }

    @Bindable
    public boolean getHasRightBatteryStateOfCharge() {
        return SidesExtensionsKt.contains(this.hasBatteryStateOfChargeSides, Sides.RIGHT) && this.batteryPercentSideCollection.getSideItem(Side.RIGHT) != null;
    }

    /**
     * The stored Byte is unboxed and widened to int. A side without a reading reports 0.
     */
    @Bindable
    public int getLeftBatteryPercent() {
        Byte batteryPercentByte = this.batteryPercentSideCollection.getSideItem(Side.LEFT);
        return (batteryPercentByte != null) ? batteryPercentByte : 0;
    }

    @Bindable
    public int getRightBatteryPercent() {
        Byte batteryPercentByte = this.batteryPercentSideCollection.getSideItem(Side.RIGHT);
        return (batteryPercentByte != null) ? batteryPercentByte : 0;
    }

    /**
     * Chooses an icon in bands: above 90 full, 80 to 90 battery_80, 60 to 79 battery_60, 40 to 59
     * battery_40, 20 to 39 battery_20, and below 20 the alert icon. For example, 90 gives
     * battery_80 because the first test is strictly greater than 90, while 91 gives the full icon.
     */
    public static void setSrcFromBatteryPercent(ImageView v, int batteryPercent){

        v.setImageDrawable(batteryPercent > 90 ? ContextCompat.getDrawable(v.getContext(), R.drawable.battery_full) :
                batteryPercent >= 80 ? ContextCompat.getDrawable(v.getContext(), R.drawable.battery_80) :
                batteryPercent >= 60 ? ContextCompat.getDrawable(v.getContext(), R.drawable.battery_60) :
                batteryPercent >= 40 ? ContextCompat.getDrawable(v.getContext(), R.drawable.battery_40) :
                batteryPercent >= 20 ? ContextCompat.getDrawable(v.getContext(), R.drawable.battery_20) : ContextCompat.getDrawable(v.getContext(), R.drawable.battery_alert));
    }


    /**
     * Both side buttons run the same reconnect, which logs a retry event and calls connectAsync
     * without naming a side.
     */
    public void onLeftReconnectButtonClicked(View view) {
        reconnect();
    }

    public void onRightReconnectButtonClicked(View view) {
        reconnect();
    }

    /**
     * Each observer posts its work to the main thread before it touches state, so the fields in
     * this class are written only from that thread.
     */
    @Override
    public void registerObservers() {
        this.connectionService.registerAvailableSidesObserverAsync(this.availableSidesObserver);
        this.connectionService.registerBluetoothAdapterStateObserverAsync(this.bluetoothAdapterStateObserver);
        this.connectionService.registerCommunicationErrorObserverAsync(this.communicationErrorObserver);
        this.connectionService.registerHiConnectionObserverAsync(this.hiConnectionObserver);

        this.hdAlignmentService.registerObserverAsync(this.hdAlignmentServiceObserver);
        this.batteryStateService.registerObserverAsync(this.batteryStateServiceObserver);
    }

    @Override
    public void unregisterObservers() {
        this.connectionService.unregisterAvailableSidesObserverAsync(this.availableSidesObserver);
        this.connectionService.unregisterBluetoothAdapterStateObserverAsync(this.bluetoothAdapterStateObserver);
        this.connectionService.unregisterCommunicationErrorObserverAsync(this.communicationErrorObserver);
        this.connectionService.unregisterHiConnectionObserverAsync(this.hiConnectionObserver);

        this.hdAlignmentService.unregisterObserverAsync(this.hdAlignmentServiceObserver);
        this.batteryStateService.unregisterObserverAsync(this.batteryStateServiceObserver);
    }

    /**
     * Passing null for each side clears the stored connection state and error and fires their
     * notifications. null matches none of the dialog branches in updateConnectionState.
     * batteryStateSideCollection is not cleared, so a low state already seen before resume does
     * not reopen its dialog. availableSides and the battery values are reset without
     * notifications.
     */
    private void initializeControlStates() {
        for(Side side : Side.values()) {
            updateConnectionState(side, null);
            updateConnectionError(SideExtensionsKt.toActionSide(side), null);
        }

        this.availableSides = Sides.NOT_SET;

        this.batteryPercentSideCollection.setSideItem(Side.LEFT, null);
        this.batteryPercentSideCollection.setSideItem(Side.RIGHT, null);
        this.hasBatteryStateOfChargeSides = Sides.NOT_SET;
    }

    /**
     * The dialogs are triggered before the new state is stored at the end of this method. As a
     * result, showIdleDialog sees the previous states of both sides.
     */
    private void updateConnectionState(Side side, ConnectionState connectionState) {
        if (connectionState == ConnectionState.CONNECTED) {
            // A CONNECTED side has its stored connection error replaced with NONE by sending a
            // CONNECTION/NONE descriptor through updateCommunicationError. This hides a stale
            // error as well as the status line.
            final CommunicationErrorDescriptor errorDescriptor = new CommunicationErrorDescriptor(CommunicationErrorSource.CONNECTION, CommunicationError.NONE);
            this.updateCommunicationError(SideExtensionsKt.toActionSide(side), errorDescriptor);
        }

        if(connectionState == ConnectionState.DISCONNECTED_IDLE) {
            this.showIdleDialog();
        }

        if (connectionState == ConnectionState.DISCONNECTED_CHARGING) {
            this.showDisconnectedChargingDialog();
        }

        this.connectionStateSideCollection.setSideItem(side, connectionState);

        // The notifications cover each bindable for this side that reads the connection state,
        // plus the shared reconnect-enabled flag.
        this.notifyPropertyChanged(side, BR.isLeftConnectionStatusVisible, BR.isRightConnectionStatusVisible);
        this.notifyPropertyChanged(side, BR.leftConnectionStatus, BR.rightConnectionStatus);
        this.notifyPropertyChanged(side, BR.leftConnectionState, BR.rightConnectionState);

        this.notifyPropertyChanged(side, BR.isLeftSideConnected, BR.isRightSideConnected);
        this.notifyPropertyChanged(side, BR.isLeftReconnectButtonVisible, BR.isRightReconnectButtonVisible);

        this.notifyPropertyChanged(BR.isReconnectButtonEnabled);
    }

    private void reconnect() {
        this.analyticsDispatcher.logEventAsync(Event.Companion.getConnectingRetry(), null);

        this.connectionService.connectAsync();
    }

    private void updateAvailableSides(Sides sides) {
        this.availableSides = sides;
        this.notifyPropertyChanged(BR.availableSides);
    }

    /**
     * A null descriptor returns early, so a null slot in an error callback leaves that side's
     * stored error unchanged. INFO errors other than HD_NOT_SUPPORTED, and any source other than
     * INFO and CONNECTION, are only logged.
     */
    private void updateCommunicationError(ActionSide actionSide, CommunicationErrorDescriptor errorDescriptor) {
        if (errorDescriptor == null) {
            return;
        }

        this.platformLogger.log(LogLevel.VERBOSE, "HearingDeviceStatusViewModel: Received new CommunicationErrorDescriptor: " + actionSide + "=" + errorDescriptor.getError() + " " + errorDescriptor.getSource());

        switch (errorDescriptor.getSource()) {
            case INFO:
                if (errorDescriptor.getError() == CommunicationError.HD_NOT_SUPPORTED) {
                    this.showHDNotSupportedDialog(actionSide);
                }

                break;
            case CONNECTION:
                this.updateConnectionError(actionSide, errorDescriptor);
                break;
        }
    }

    /**
     * Only LEFT or RIGHT is stored, so a CONNECTION error reported for BOTH has no effect here. A
     * null descriptor stores null, which initializeControlStates relies on to clear the error.
     */
    private void updateConnectionError(ActionSide actionSide, CommunicationErrorDescriptor errorDescriptor) {
        if (ActionSideExtensionsKt.isLeftOrRight(actionSide)) {
            final Side side = ActionSideExtensionsKt.toSingleSide(actionSide);
            this.connectionErrorSideCollection.setSideItem(side, (errorDescriptor != null ? errorDescriptor.getError() : null));

            this.notifyPropertyChanged(side, BR.isLeftConnectionStatusVisible, BR.isRightConnectionStatusVisible);
            this.notifyPropertyChanged(side, BR.leftConnectionState, BR.rightConnectionState);
        }
    }

    /**
     * Builds "source: error" in lower case with Locale.ROOT, so the text does not depend on the
     * device locale. For example, CONNECTION with NONE gives "connection: none". If either part is
     * null, the description is an empty string.
     */
    private void showCommunicationErrorDialog(ActionSide actionSide, CommunicationErrorDescriptor errorDescriptor) {
        String errorDescriptorString = "";
        if (errorDescriptor.getError() != null && errorDescriptor.getSource() != null) {
            errorDescriptorString = errorDescriptor.getSource().name().toLowerCase(Locale.ROOT) + ": " + errorDescriptor.getError().name().toLowerCase(Locale.ROOT);
        }

        this.showErrorDialog(errorDescriptorString, actionSide);
    }

    /**
     * The dialog appears only when the state changes to something other than ENABLED. UNKNOWN to
     * ENABLED shows nothing, ENABLED to any other state shows the dialog, and a repeat of the same
     * state shows nothing.
     */
    private void updateBluetoothAdapterState(BluetoothAdapterState newState) {
        if (this.bluetoothAdapterState != newState && newState != BluetoothAdapterState.ENABLED) {
            this.showBluetoothDisabledDialog(newState);
        }

        this.bluetoothAdapterState = newState;
        this.notifyPropertyChanged(BR.isReconnectButtonEnabled);
    }

    /**
     * && binds tighter than ||, so the status is visible if a known state other than CONNECTED is
     * stored, or if a stored error other than NONE exists. With no state and no error, both sides
     * are hidden.
     */
    private boolean getIsConnectionStatusVisible(Side conn) {
        final ConnectionState connectionState = connectionStateSideCollection.getSideItem(conn);
        final CommunicationError communicationError = connectionErrorSideCollection.getSideItem(conn);

        return connectionState != null && connectionState != ConnectionState.CONNECTED
                || communicationError != null && connectionErrorSideCollection.getSideItem(conn) != CommunicationError.NONE;
    }

    /**
     * The bare block after the CONNECTED check always runs when that check fails. As a result,
     * CONNECTING, retry, charging and null all map to 0.
     */
    private int getConnectionState(Side conn) {
        if (this.connectionStateSideCollection.getSideItem(conn) == ConnectionState.DISCONNECTED
                || this.connectionStateSideCollection.getSideItem(conn) == ConnectionState.DISCONNECTED_IDLE
                || this.connectionStateSideCollection.getSideItem(conn) == ConnectionState.DISCONNECTED_GAVE_UP){

            return 2;
        }
        if (this.connectionStateSideCollection.getSideItem(conn) == ConnectionState.CONNECTED){
            return 1;
        } {
            return 0;
        }
    }

    /**
     * Returns an empty string until a state is known. CONNECTED reads as connected, CONNECTING and
     * DISCONNECTED_RETRY_IN_PROGRESS read as connecting, and every other state reads as
     * disconnected. For a non-null state the current activity is used to load the string.
     */
    private String getConnectionStatus(Side side) {
        if (this.connectionStateSideCollection.getSideItem(side) == null){
            return "";
        }
        ConnectionState state = this.connectionStateSideCollection.getSideItem(side);

        final Activity activity = this.activityManager.getCurrentActivity();

        if (state == ConnectionState.CONNECTED){
            return activity.getString(R.string.hearingdeviceconnectionstatus_connected);
        }
        if (state == ConnectionState.CONNECTING || state == ConnectionState.DISCONNECTED_RETRY_IN_PROGRESS){
            return activity.getString(R.string.hearingdeviceconnectionstatus_connecting);
        }
        return activity.getString(R.string.hearingdeviceconnectionstatus_disconnected);

    }

    private boolean getIsSideConnected(Side side) {
        final ConnectionState state = this.connectionStateSideCollection.getSideItem(side);

        return state != null && state == ConnectionState.CONNECTED;
    }

    /**
     * Uses the same three disconnected states that make getConnectionState return 2.
     */
    private boolean getIsReconnectButtonVisible(Side side) {
        final ConnectionState state = this.connectionStateSideCollection.getSideItem(side);

        return state != null && (state == ConnectionState.DISCONNECTED || state == ConnectionState.DISCONNECTED_IDLE || state == ConnectionState.DISCONNECTED_GAVE_UP);
    }

    /**
     * A side with a null new state is skipped and keeps its old value. A dialog is queued only
     * when the state changes and the new state is low. For example, WARNING followed by WARNING
     * shows nothing, while WARNING followed by EOL shows a second dialog unless the earlier one is
     * still open under its tag.
     */
    private void updateBatteryState(SideCollection<BatteryState> distributedBatteryState) {
        Sides sidesWithLowBattery = Sides.NOT_SET;
        for (Side side : Side.values()) {
            final BatteryState newState = distributedBatteryState.getSideItem(side);
            final BatteryState oldState = this.batteryStateSideCollection.getSideItem(side);

            if (newState != null) {
                this.platformLogger.log(LogLevel.VERBOSE, "HearingDeviceStatusViewModel.updateBatteryState: Received new BatteryState: " + side + " = " + newState);

                final boolean isLowBattery = isBatteryLow(newState);
                if (newState != oldState) {
                    if (isLowBattery) {
                        sidesWithLowBattery = SidesExtensionsKt.or(sidesWithLowBattery, side);
                    }
                    this.batteryStateSideCollection.setSideItem(side, newState);
                }
            }
        }

        if (sidesWithLowBattery != Sides.NOT_SET) {
            for (Side side : SidesExtensionsKt.toSide(sidesWithLowBattery)) {
                if (!isBatteryStateDialogAlreadyOpen(side)) {
                    showBatteryStateDialog(side);
                }
            }
        }
    }

    /**
     * Only sides in hasBatteryStateOfChargeSides are visited, and the battery observer rebuilds
     * that set just before calling here. A null entry in the argument therefore never reaches
     * getBsocLevel.
     */
    private void updateBatteryStateOfCharge(SideCollection<BatteryStateOfCharge> distributedBatteryStateOfCharge) {
        for (Side side : SidesExtensionsKt.toSide(this.hasBatteryStateOfChargeSides)) {

            BatteryStateOfCharge batteryStateOfCharge = distributedBatteryStateOfCharge.getSideItem(side);
            if (batteryStateOfCharge != null) {
                this.batteryPercentSideCollection.setSideItem(side, batteryStateOfCharge.getBsocLevel().getValue());
                this.notifyPropertyChanged(side, BR.leftBatteryPercent, BR.rightBatteryPercent);
                this.notifyPropertyChanged(side, BR.hasLeftBatteryStateOfCharge, BR.hasRightBatteryStateOfCharge);
            }
        }
    }

    private boolean isBatteryLow(BatteryState batteryState) {
        return batteryState == BatteryState.EOL || batteryState == BatteryState.WARNING;
    }

    /**
     * The per-side tag matches the one that showBatteryStateDialog uses, so each side has at most
     * one open battery dialog.
     */
    private boolean isBatteryStateDialogAlreadyOpen(Side side) {
        return this.activityManager.getCurrentActivity().getSupportFragmentManager().findFragmentByTag("BatteryStateDialogFragment" + side) != null;
    }

    /**
     * Any side other than LEFT or RIGHT returns without a dialog. The dialog is skipped when there
     * is no valid current activity.
     */
    private void showBatteryStateDialog(Side side) {
        final FragmentActivity activity = this.activityManager.getCurrentActivity();
        final int sideStringId;

        switch (side) {
            case LEFT:
                sideStringId = R.string.batterystatus_left;
                break;
            case RIGHT:
                sideStringId = R.string.batterystatus_right;
                break;
            default:
                return;
        }

        if (activity != null && FragmentActivityExtensionKt.isValid(activity)) {
            BatteryStateDialogFragment dialog = BatteryStateDialogFragment.newInstance(activity.getString(sideStringId), activity.getString(R.string.batterystate_title), true);
            dialog.show(activity.getSupportFragmentManager(), "BatteryStateDialogFragment" + side);
        }
    }

    /**
     * Always reported for ActionSide.BOTH with a fixed message, whatever the new state is.
     */
    private void showBluetoothDisabledDialog(BluetoothAdapterState newState) {
        final Activity activity = this.activityManager.getCurrentActivity();

        this.showErrorDialog(activity.getString(R.string.volumecontrol_bluetoothdisabled_errormessage), ActionSide.BOTH);
    }

    /**
     * The message stays empty for any action side that is not LEFT, RIGHT or BOTH. This dialog
     * shares the ErrorDialogFragment tag with showErrorDialog and does not check for an existing
     * one.
     */
    private void showHDNotSupportedDialog(ActionSide actionSide) {
        final FragmentActivity activity = this.activityManager.getCurrentActivity();
        final String title = activity.getString(R.string.connectionerror_title);

        String message = "";
        switch (actionSide) {
            case LEFT: {
                message = activity.getString(R.string.connectionerror_hdnotsupported_left);
                break;
            }
            case RIGHT: {
                message = activity.getString(R.string.connectionerror_hdnotsupported_right);
                break;
            }
            case BOTH: {
                message = activity.getString(R.string.connectionerror_hdnotsupported_both);
                break;
            }
        }

        ErrorDialogFragment dialog = ErrorDialogFragment.getInstance(title, message, actionSide);

        if (activity != null && FragmentActivityExtensionKt.isValid(activity)) {
            dialog.show(activity.getSupportFragmentManager(), "ErrorDialogFragment");
        }
    }

    /**
     * Without a valid current activity the error is dropped silently, with nothing queued for
     * later.
     */
    private void showErrorDialog(String errorDescription, ActionSide actionSide) {
        final FragmentActivity activity = this.activityManager.getCurrentActivity();

        if (activity != null && FragmentActivityExtensionKt.isValid(activity)) {
            ErrorDialogFragment dialog = ErrorDialogFragment.getInstance(errorDescription, actionSide);
            dialog.show(activity.getSupportFragmentManager(), "ErrorDialogFragment");
        }
    }

    /**
     * Returns early if either side is already stored as DISCONNECTED_IDLE. When both sides go idle
     * in one callback, the left call shows the dialog; the right call then finds the left side
     * idle and shows nothing. The tag lookup also prevents a duplicate.
     */
    private void showIdleDialog() {
        for (Side side : Side.values()) {
            if (this.connectionStateSideCollection.getSideItem(side) == ConnectionState.DISCONNECTED_IDLE) {
                return;
            }
        }
        final FragmentActivity activity = this.activityManager.getCurrentActivity();
        if (activity != null && FragmentActivityExtensionKt.isValid(activity)) {
            if (activity.getSupportFragmentManager().findFragmentByTag("IdleDialogFragment") == null) {
                IdleDialogFragment dialog = new IdleDialogFragment();
                dialog.show(activity.getSupportFragmentManager(), "IdleDialogFragment");
            }
        }
    }

    /**
     * showNow commits at once, so isAdded is already true when a second DISCONNECTED_CHARGING side
     * in the same callback reaches the check. If the activity is not valid, the new instance is
     * stored but never added, so the next update tries again.
     */
    private void showDisconnectedChargingDialog() {
        final FragmentActivity activity = this.activityManager.getCurrentActivity();
        final String message = activity.getString(R.string.disconnected_charging_description);
        final String title = activity.getString(R.string.disconnected_charging_title);

        if (this.disconnectedChargingDialog != null && this.disconnectedChargingDialog.isAdded()) {
            return;
        }

        this.disconnectedChargingDialog = BatteryStateDialogFragment.newInstance(message, title, false);

        if (FragmentActivityExtensionKt.isValid(activity)) {
            this.disconnectedChargingDialog.showNow(activity.getSupportFragmentManager(), "BatteryStateDialogFragment");
        }
    }

    /**
     * The tag lookup keeps a second alignment dialog from opening while one is shown.
     */
    private void showHDAlignmentActiveProgramDialog() {
        final FragmentActivity activity = this.activityManager.getCurrentActivity();
        if (activity != null && FragmentActivityExtensionKt.isValid(activity)) {
            if (activity.getSupportFragmentManager().findFragmentByTag("HDAlignmentActiveProgramDialogFragment") == null) {
                HDAlignmentActiveProgramDialogFragment dialog = new HDAlignmentActiveProgramDialogFragment();
                dialog.show(activity.getSupportFragmentManager(), "HDAlignmentActiveProgramDialogFragment");
            }
        }
    }

    /**
     * ACTIVE_PROGRAM takes priority over every other conflict. Otherwise only the two
     * program-sequence conflicts produce a dialog, and other conflicts on their own show nothing.
     * For example, {STATIC_PROGRAM_SEQUENCE} gives the generic description, a blank line, then
     * that conflict's translation and a newline. Because the set is a HashSet, the order of the
     * two sequence lines is not fixed.
     */
    private void showHDAlignmentErrorDialog(HashSet<HDAlignmentConflict> hdAlignmentConflicts) {
        if (hdAlignmentConflicts.isEmpty()) {
            return;
        }

        if (hdAlignmentConflicts.contains(HDAlignmentConflict.ACTIVE_PROGRAM)) {
            this.showHDAlignmentActiveProgramDialog();
        } else {
            Set<HDAlignmentConflict> sequenceConflicts = new HashSet<>(Arrays.asList(HDAlignmentConflict.DYNAMIC_PROGRAM_SEQUENCE, HDAlignmentConflict.STATIC_PROGRAM_SEQUENCE));
            // retainAll runs on a fresh set, so the caller's conflict set is not modified.
            sequenceConflicts.retainAll(hdAlignmentConflicts);

            if (!sequenceConflicts.isEmpty()) {
                String text = String.format("%s\n\n", this.translationManager.translate("hdalignment_program_generic_description"));
                for (HDAlignmentConflict conflict : sequenceConflicts) {
                    text += this.translationManager.translate(conflict) + "\n";
                }

                this.showErrorDialog(text, ActionSide.BOTH);
            }
        }
    }

    private final class AvailableSidesObserver extends com.galvemex.mobileapps.application.AvailableSidesObserver {
        @Override
        public void onAvailableSidesChanged(final Sides sides) {
            // Each callback from this observer is handled on the main thread, as in every observer
            // below.
            ThreadHelper.postOnMainThread(new Runnable() {
                @Override
                public void run() {
                    platformLogger.log(LogLevel.VERBOSE, "HearingDeviceStatusViewModel: Received new AvailableSides=" + sides);

                    HearingDeviceStatusViewModel.this.updateAvailableSides(sides);
                }
            });
        }
    }

    private final class BluetoothAdapterStateObserver implements com.galvemex.mobileapps.application.BluetoothAdapterStateObserver {
        @Override
        public void onAdapterStateChanged(final BluetoothAdapterState bluetoothAdapterState) {
            ThreadHelper.postOnMainThread(new Runnable() {
                @Override
                public void run() {
                    platformLogger.log(LogLevel.VERBOSE, "HearingDeviceStatusViewModel: Received new AvailableSides=" + availableSides);
                    platformLogger.log(LogLevel.VERBOSE, "HearingDeviceStatusViewModel: Received new BluetoothAdapterState: " + bluetoothAdapterState);

                    HearingDeviceStatusViewModel.this.updateBluetoothAdapterState(bluetoothAdapterState);
                }
            });
        }
    }

    /**
     * The left side is always processed before the right. showIdleDialog depends on that order
     * when both sides report DISCONNECTED_IDLE together.
     */
    private final class HIConnectionObserver extends HiConnectionObserver {
        @Override
        public void onConnectionStateChanged(final ConnectionState newLeftConnectionState, final ConnectionState newRightConnectionState, final boolean connectCanExecute) {
            ThreadHelper.postOnMainThread(new Runnable() {
                @Override
                public void run() {
                    platformLogger.log(LogLevel.VERBOSE, "HearingDeviceStatusViewModel: Received new ConnectionState: Left=" + newLeftConnectionState + " Right=" + newRightConnectionState);

                    HearingDeviceStatusViewModel.this.updateConnectionState(Side.LEFT, newLeftConnectionState);
                    HearingDeviceStatusViewModel.this.updateConnectionState(Side.RIGHT, newRightConnectionState);
                }
            });
        }
    }

    /**
     * All three slots pass through updateCommunicationError. The BOTH slot only has an effect for
     * an INFO HD_NOT_SUPPORTED error, because updateConnectionError ignores BOTH.
     */
    private final class CommunicationErrorObserver extends com.galvemex.mobileapps.application.CommunicationErrorObserver {
        @Override
        public void onCommunicationErrorChanged(final CommunicationErrorDescriptorActionSideCollection communicationErrorActionSideCollection) {
            ThreadHelper.postOnMainThread(new Runnable() {
                @Override
                public void run() {
                    HearingDeviceStatusViewModel.this.updateCommunicationError(ActionSide.LEFT, communicationErrorActionSideCollection.getLeft());
                    HearingDeviceStatusViewModel.this.updateCommunicationError(ActionSide.RIGHT, communicationErrorActionSideCollection.getRight());
                    HearingDeviceStatusViewModel.this.updateCommunicationError(ActionSide.BOTH, communicationErrorActionSideCollection.getBoth());
                }
            });
        }
    }

    /**
     * The order matters. Battery states are checked first; then hasBatteryStateOfChargeSides is
     * rebuilt; then the percents are copied only for sides in the rebuilt set. For example, a left
     * state of charge with a null right one marks only LEFT. The right percent stays stored, but
     * getHasRightBatteryStateOfCharge returns false.
     */
    private final class BatteryStateServiceObserver extends com.galvemex.mobileapps.application.BatteryStateServiceObserver {
        @Override
        public void onStateChanged(final BatteryState leftBatteryState, final BatteryState rightBatteryState, final BatteryStateOfCharge leftBatteryStateOfCharge, final BatteryStateOfCharge rightBatteryStateOfCharge) {
            ThreadHelper.postOnMainThread(new Runnable() {
                @Override
                public void run() {
                    platformLogger.log(LogLevel.DEBUGGING, "HearingDeviceStatusViewModel: BatteryStateServiceObserver.onStateChanged");
                    HearingDeviceStatusViewModel.this.updateBatteryState(new SideCollection<>(leftBatteryState, rightBatteryState));

                    hasBatteryStateOfChargeSides = Sides.NOT_SET;

                    if (leftBatteryStateOfCharge != null) {
                        hasBatteryStateOfChargeSides = SidesExtensionsKt.or(hasBatteryStateOfChargeSides, Side.LEFT);
                    }
                    if (rightBatteryStateOfCharge != null) {
                        hasBatteryStateOfChargeSides = SidesExtensionsKt.or(hasBatteryStateOfChargeSides, Side.RIGHT);
                    }

                    HearingDeviceStatusViewModel.this.notifyPropertyChanged(BR.hasLeftBatteryStateOfCharge);
                    HearingDeviceStatusViewModel.this.notifyPropertyChanged(BR.hasRightBatteryStateOfCharge);
                    HearingDeviceStatusViewModel.this.updateBatteryStateOfCharge(new SideCollection<>(leftBatteryStateOfCharge, rightBatteryStateOfCharge));
                }
            });
        }
    }

    /**
     * The conflict set is passed on unchanged. An empty set returns early in
     * showHDAlignmentErrorDialog without a dialog.
     */
    private final class HDAlignmentServiceObserver extends com.galvemex.mobileapps.application.HDAlignmentServiceObserver {
        @Override
        public void onStateChanged(final HashSet<HDAlignmentConflict> conflicts) {
            ThreadHelper.postOnMainThread(new Runnable() {
                @Override
                public void run() {
                    platformLogger.log(LogLevel.VERBOSE, "HearingDeviceStatusViewModel: Received new HD Alignment Conflicts: " + conflicts);

                    HearingDeviceStatusViewModel.this.showHDAlignmentErrorDialog(conflicts);
                }
            });
        }
    }
}
