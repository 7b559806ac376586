/*
 * Drives the classic Bluetooth pairing step of onboarding: it decides whether the step is needed,
 * shows the pairing instructions screen and passes connection changes to an optional status
 * listener. start hands this object to the pairing service as its connection listener and starts
 * listening; both the Next and Previous buttons undo that through cleanUp before leaving the step.
 * Next leaves only once the pairing service reports a classic Bluetooth connection.
 */
package com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.classicbluetoothworkflow

import com.galvemex.mobileapps.userinterface.workflowengine.SubWorkflowManagerBase
import com.galvemex.mobileapps.userinterface.workflowengine.SubWorkflowType
import com.galvemex.mobileapps.userinterface.workflowengine.onboardingmanagers.OnboardingConfiguration
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.NavigationDirection
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.WorkflowScreen
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.WorkflowScreenControllable
import com.galvemex.mobileapps.userinterface.workflowengine.services.ClassicBTPairingService
import com.galvemex.mobileapps.userinterface.workflowengine.services.HIDevicesBluetoothConnectionListener
import com.galvemex.mobileapps.userinterface.workflowengine.services.WorkflowService

open class ClassicBluetoothWorkflowManager(
    private val screenController: WorkflowScreenControllable,
    private val workflowService: WorkflowService,
    private val classicBTPairingService: ClassicBTPairingService,
) : SubWorkflowManagerBase(), HIDevicesBluetoothConnectionListener {
    /**
     * Receives true when the reported device list is non-empty; while it is unassigned, status
     * changes are dropped.
     */
    var hiBluetoothStatusListener: HIBluetoothStatusListener? = null

    /**
     * The step is needed when no binaural devices are paired, or during refitting while no classic
     * Bluetooth connection exists.
     */
    override fun canStart(): Boolean {
        return !workflowService.hasBinauralPairedDevices ||
            (
                workflowService.onboardingConfiguration == OnboardingConfiguration.REFITTING &&
                    !classicBTPairingService.isHDConnectedToClassicBluetooth()
            )
    }

    override fun start(
        reset: Boolean,
        onFinish: () -> Unit,
        onPreviousWorkflowRequested: () -> Unit,
        onSubWorkflowRequested: (SubWorkflowType, Boolean, NavigationDirection) -> Unit,
        initialNavigationDirection: NavigationDirection,
    ) {
        setOnFinish(onFinish)
        setOnPreviousWorkflowRequested(onPreviousWorkflowRequested)
        // Set before listening starts, so changes reported once listening begins reach this
        // object.
        classicBTPairingService.hiDevicesBluetoothConnectionListener = this
        classicBTPairingService.startBTListening()
        // A delay of zero shows the instructions screen at once.
        updateScreen(0, initialNavigationDirection)
    }

    override fun resetWorkflow() {
        // No need to reset anything yet
    }

    override fun updateScreen(
        delayInSeconds: Int,
        navigationDirection: NavigationDirection,
    ) {
        val workflowScreen = WorkflowScreen.CLASSIC_BLUETOOTH_PAIRING_INSTRUCTIONS
        screenController.showScreen(workflowScreen, delayInSeconds, navigationDirection)
    }

    /*
     * HIDevicesBluetoothConnectionListener overrides
     */

    override fun onConnectionChange(devices: List<String>) {
        hiBluetoothStatusListener?.onStatusChange(devices.isNotEmpty())
    }

    fun onNextButtonClick() {
        // Without a connection the click does nothing and the step stays on screen.
        if (classicBTPairingService.isHDConnectedToClassicBluetooth()) {
            cleanUp()
            finish()
        }
    }

    fun onPreviousButtonClick() {
        cleanUp()
        showPreviousWorkflow()
    }

    fun isConnected(callback: (Boolean) -> Unit) {
        // The callback is invoked at once, on the caller's thread, with the current connection
        // state.
        callback(classicBTPairingService.isHDConnectedToClassicBluetooth())
    }

    /**
     * Performs the cleanup needed
     */
    private fun cleanUp() {
        classicBTPairingService.hiDevicesBluetoothConnectionListener = null
        classicBTPairingService.stopBTListening()
    }
}
