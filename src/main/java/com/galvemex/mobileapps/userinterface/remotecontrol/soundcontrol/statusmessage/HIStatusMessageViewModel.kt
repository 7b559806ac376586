/*
 * Turns left and right connection states from ConnectionManager into status-bar instructions, and
 * handles the prompt to resume an interrupted firmware update. Connection changes arrive through
 * connectionStateObserver, which is registered in registerObservers and removed in
 * unregisterObservers. Each change is forwarded to the single hiStatusMessageObserver set by the
 * view. start() asks FirmwareUpdateWorkflowManager about an interrupted update and, if there is
 * one, has the view show a dialog. The dialog's button result returns through the observer built
 * by getContinueFirmwareUpdateDialogObserver.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol.statusmessage

import androidx.fragment.app.DialogFragment
import com.galvemex.mobileapps.application.ConnectionState
import com.galvemex.mobileapps.audiologicalcore.Side
import com.galvemex.mobileapps.audiologicalcore.SideCollection
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.messagebox.MessageBoxDialogFragment
import com.galvemex.mobileapps.userinterface.common.framework.permission.BluetoothPermissionViewModelBase
import com.galvemex.mobileapps.userinterface.common.managers.ConnectionManager
import com.galvemex.mobileapps.userinterface.common.serviceobservers.areBothConnected
import com.galvemex.mobileapps.userinterface.common.serviceobservers.isAnyConnecting
import com.galvemex.mobileapps.userinterface.common.serviceobservers.isAnyDisconnected
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.firmwareupdate.FirmwareUpdateWorkflowManager

class HIStatusMessageViewModel(
        private val connectionManager: ConnectionManager,
        private val firmwareUpdateWorkflowManager: FirmwareUpdateWorkflowManager
) : BluetoothPermissionViewModelBase() {

    /**
     * Holds one view at a time. While it is null, every status and firmware callback is silently
     * skipped.
     */
    var hiStatusMessageObserver: HIStatusMessageObserver? = null

    /**
     * Resource ids rather than strings are passed, and the fragment resolves them with its own
     * context.
     */
    private val connectedStringRes = R.string.pairing_hi_status_connected

    private val connectingStringRes = R.string.pairing__hi_status_connecting

    private val disconnectedStringRes = R.string.connection_failed

    private val reconnectStringRes = R.string.all_retry

    fun onActionItemClick() {
        connectionManager.connect()
    }

    override fun start() {
        super.start()
        // Checked on every start, so the prompt can appear again each time the view model starts
        // while the update is still interrupted.
        if (firmwareUpdateWorkflowManager.isInInterruptedFirmwareUpdateState()) {
            hiStatusMessageObserver?.displayIncompleteFirmwareUpdateDetected()
        }
    }

    fun getContinueFirmwareUpdateDialogObserver(dialog: DialogFragment): MessageBoxDialogFragment.MessageBoxDialogObserver =
            MessageBoxDialogFragment.MessageBoxDialogObserver { button ->
                // Button one continues the interrupted firmware update, any other button declines it
                if (button == MessageBoxDialogFragment.MessageBoxButton.BUTTON_ONE) {
                    firmwareUpdateWorkflowManager.start()
                } else {
                    hiStatusMessageObserver?.onFirmwareUpdateDeclined()
                }
                // The dialog is dismissed after either choice, whether the update is continued or
                // declined.
                dialog.dismiss()
            }

    override fun registerObservers() {
        connectionManager.registerConnectionObserver(connectionStateObserver)
    }

    override fun unregisterObservers() {
        connectionManager.unregisterConnectionObserver(connectionStateObserver)
    }

    private val connectionStateObserver = object : ConnectionManager.ConnectionObserver {
        override fun onConnectionStateChanged(connectionState: SideCollection<ConnectionState>) {
            val leftState = connectionState.getSideItem(Side.LEFT)
            val rightState = connectionState.getSideItem(Side.RIGHT)

            // Order decides overlaps. Both connected wins first, then any side connecting, then
            // any side disconnected. For example, left connecting and right disconnected shows the
            // connecting message without the retry action. If no branch matches, nothing is sent
            // and the view keeps its last state.
            when {
                areBothConnected(leftState, rightState) -> {
                    // The bar is hidden, but the connected text is still set on it.
                    hiStatusMessageObserver?.updateViewOnConnectionEvent(false, false, connectedStringRes, null)
                }
                isAnyConnecting(leftState, rightState) -> {
                    hiStatusMessageObserver?.updateViewOnConnectionEvent(true, false, connectingStringRes, null)
                }
                isAnyDisconnected(leftState, rightState) -> {
                    // The bar is shown with a retry action, which leads to onActionItemClick and
                    // connectionManager.connect().
                    hiStatusMessageObserver?.updateViewOnConnectionEvent(true, true, disconnectedStringRes, reconnectStringRes)
                }
            }
        }
    }
}
