package com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.galvemex.mobileapps.application.BatteryState
import com.galvemex.mobileapps.application.ConnectionState
import com.galvemex.mobileapps.application.HDAlignmentConflict
import com.galvemex.mobileapps.audiologicalcore.Side
import com.galvemex.mobileapps.audiologicalcore.SideCollection
import com.galvemex.mobileapps.audiologicalcore.Sides
import com.galvemex.mobileapps.audiologicalcore.or
import com.galvemex.mobileapps.audiologicalcore.toSide
import com.galvemex.mobileapps.platformabstraction.LogLevel
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.messagebox.MessageBoxDialogFragment
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.common.utility.isValid

import java.util.HashSet

/**
 * Class containing helper functions for sound control alert dialogs.
 *
 * @param activityManager The provider for the current activity
 * @param context Android application context
 * @constructor Instantiates [SoundControlAlertHelper].
 */
class SoundControlAlertHelper(
    private val activityManager: ActivityManager,
    private val platformLogger: PlatformLogger,
    private val context: Context
) {

    /**
     * Displays battery low alert dialogs, if any of the sides has a battery level equals "warning" or "end of life".
     * Updates old side values if new values are different.
     */
    fun displayBatteryAlertIfNeeded(lastBatteryStateSideCollection: SideCollection<BatteryState?>, receivedBatteryStateSideCollection: SideCollection<BatteryState?>) {
        // Sides are collected as flags, and NOT_SET means no side needs an alert.
        var sidesWithLowBattery = Sides.NOT_SET

        for (side in Side.values()) {
            val newValue = receivedBatteryStateSideCollection.getSideItem(side)
            val oldValue = lastBatteryStateSideCollection.getSideItem(side)

            // if new values for side is not null, we treat it in code
            if (newValue != null) {
                platformLogger.log(
                    LogLevel.VERBOSE,
                    "SoundControlAlertHelper.updateBatteryState: Received new BatteryState: $side = $newValue"
                )
                val hasBatteryNeedsCharging = isBatteryLow(newValue)

                // new value is different from old means it can be show alert for battery low
                if (newValue != oldValue) {
                    if (hasBatteryNeedsCharging) {
                        // The following if-statement makes sure that both sides are gathered for showing batteries dead
                        sidesWithLowBattery = sidesWithLowBattery.or(side)
                    }
                    // update value in property
                    lastBatteryStateSideCollection.setSideItem(side, newValue)
                }
            }
        }

        if (sidesWithLowBattery != Sides.NOT_SET) {
            // one dialog is shown per side
            sidesWithLowBattery.toSide().forEach {
                // Each side gets its own tag, so the left and right dialogs do not block each
                // other.
                showBatteryStateDialog(it)
            }
        }
    }

    private fun showBatteryStateDialog(side: Side) {
        // The cast throws if the current activity is not a FragmentActivity.
        val activity = activityManager.currentActivity as FragmentActivity
        // Sides other than RIGHT or LEFT show no dialog.
        val activitySideString = when (side) {
            Side.RIGHT -> activity.getString(R.string.batterystatus_right)
            Side.LEFT -> activity.getString(R.string.batterystatus_left)
            else -> return
        }

        val title = activity.getString(R.string.batterystate_title)
        val button1Text = activity.getString(R.string.all_continue)

        showWarningDialog(
            "${side}+_LowBattery",
            title,
            activitySideString,
            button1Text
        )
    }

    /**
     * Both WARNING and EOL count as low. Any other state never triggers an alert.
     */
    private fun isBatteryLow(batteryState: BatteryState): Boolean =
        batteryState == BatteryState.EOL || batteryState == BatteryState.WARNING

    fun showBluetoothDisabledDialog() {
        val title = context.getString(R.string.pairing_connection_lost_title)
        val errorMessage = context.getString(R.string.volumecontrol_bluetoothdisabled_errormessage)
        val continueButtonText = context.getString(R.string.all_continue)

        showWarningDialog(
            "BluetoothDisabled",
            title,
            errorMessage,
            continueButtonText
        )
    }

    fun showSoundProfileMissingDialog() {
        val title = context.getString(R.string.sound_profile_not_applied_title)
        val message = context.getString(R.string.sound_profile_not_applied_description)
        val okButtonText = context.getString(R.string.all_ok)
        showWarningDialog("SoundProfileMissing", title, message, okButtonText)
    }

    /**
     * Displays a dialog informing the user that the sides were disconnected because of being idle,
     * unless a side already was in that state before.
     */
    fun showIdleDisconnectionDialogIfNeeded(oldConnectionStateSideCollection: SideCollection<ConnectionState?>, newConnectionStateSideCollection: SideCollection<ConnectionState>, positiveResponseCallback: () -> Unit) {
        Side.values().forEach { side ->
            platformLogger.log(LogLevel.DEBUGGING, "showIdleDisconnectionDialogIfNeeded:\n$side: oldValue:${oldConnectionStateSideCollection.getSideItem(side).toString()}\n$side: newValue:${newConnectionStateSideCollection.getSideItem(side).toString()}")
            // If any side was already idle-disconnected, the user has been told, so nothing is
            // shown. This return leaves the whole function, not just the lambda.
            if (oldConnectionStateSideCollection.getSideItem(side) == ConnectionState.DISCONNECTED_IDLE) {
                return
            }
        }
        Side.values().forEach { side ->
            if (newConnectionStateSideCollection.getSideItem(side) == ConnectionState.DISCONNECTED_IDLE) {
                val title = context.getString(R.string.idle_title)
                val description = context.getString(R.string.idle_description)
                val reconnectButtonText = context.getString(R.string.idle_reconnect)
                val cancelButtonText = context.getString(R.string.idle_cancel)
                showWarningDialog(
                    "IdleDisconnected",
                    title,
                    description,
                    reconnectButtonText,
                    positiveResponseCallback,
                    cancelButtonText
                )
                // Only one dialog is shown, even when both sides are idle.
                return
            }
        }
    }

    /**
     * Displays a dialog informing the user that the session was disconnected for charging.
     */
    fun showChargingDisconnectionDialogIfNeeded(newConnectionStateSideCollection: SideCollection<ConnectionState>) {
        Side.values().forEach { side ->
            if (newConnectionStateSideCollection.getSideItem(side) == ConnectionState.DISCONNECTED_CHARGING) {
                val title = context.getString(R.string.disconnected_charging_title)
                val description = context.getString(R.string.disconnected_charging_description)
                val okButtonText = context.getString(R.string.all_ok)
                showWarningDialog(
                    "ChargingDisconnected",
                    title,
                    description,
                    okButtonText
                )
                // There is no old-state check here, so every call with a charging side tries to
                // show the dialog. Only the open-dialog check stops duplicates.
                return
            }
        }
    }

    fun showHDAlignmentDialogsIfNeeded(conflicts: HashSet<HDAlignmentConflict>?, positiveResponseCallback: () -> Unit) {
        if (conflicts != null) {
            // Only these three conflict kinds produce a dialog. A null set or any other conflict
            // shows nothing.
            if (conflicts.toSet().intersect(
                    listOf(
                        HDAlignmentConflict.ACTIVE_PROGRAM,
                        HDAlignmentConflict.DYNAMIC_PROGRAM_SEQUENCE,
                        HDAlignmentConflict.STATIC_PROGRAM_SEQUENCE
                    )
                ).isNotEmpty()
            ) {
                val title = context.getString(R.string.hdalignment_activeprogram_title)
                val description = context.getString(R.string.hdalignment_activeprogram_description)
                val okButtonText = context.getString(R.string.hdalignment_activeprogram_synchronize)
                showWarningDialog(
                    "HDAlignment",
                    title,
                    description,
                    okButtonText,
                    positiveResponseCallback
                )
            }
        }
    }

    private fun showWarningDialog(
        tag: String,
        title: String,
        errorMessage: String,
        button1Text: String,
        positiveResponseCallback: () -> Unit = {},
        button2Text: String? = null,
        imageResource: Int = R.drawable.ic_danger
    ) {
        val messageBoxDialogFragment = MessageBoxDialogFragment.newInstance(
            errorMessage, title, button1Text, button2Text, imageResource
        )
        // Any button closes the dialog, but only BUTTON_ONE runs the callback.
        // dismissAllowingStateLoss lets the dismissal happen after the activity has saved its
        // state.
        messageBoxDialogFragment.setDialogObserver {
            if (it == MessageBoxDialogFragment.MessageBoxButton.BUTTON_ONE) {
                positiveResponseCallback.invoke()
            }
            messageBoxDialogFragment.dismissAllowingStateLoss()
        }
        val currentHostingActivity = activityManager.currentActivity
        val fragmentManager = currentHostingActivity.supportFragmentManager
        // The dialog is built before this check but is only shown when the activity is valid and
        // no dialog with the same tag is already open. It is added at once, so repeated calls for
        // one kind never stack.
        if (currentHostingActivity.isValid() && !isDialogAlreadyOpen(tag)) {
            messageBoxDialogFragment.showNow(fragmentManager, "MessageBoxDialogFragment_$tag")
        }
    }

    private fun isDialogAlreadyOpen(tag: String): Boolean {
        // Only the current activity's fragment manager is searched. The tag must be built the same
        // way as in showWarningDialog.
        val fragmentManager = (activityManager.currentActivity as FragmentActivity).supportFragmentManager
        return fragmentManager.findFragmentByTag("MessageBoxDialogFragment_$tag") != null
    }
}
