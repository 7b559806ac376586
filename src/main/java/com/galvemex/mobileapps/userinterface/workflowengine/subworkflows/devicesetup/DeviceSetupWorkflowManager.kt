/*
 * Drives a four-step device setup flow by turning button callbacks into events for
 * DeviceSetupWorkflowState and carrying out the commands it returns. Each public handler goes
 * through executeEvent, which lets the state object move to its next step and then either redraws
 * the screen or finishes the workflow. start must run before any handler, because it stores the
 * onFinish callback that finish relies on and shows the first screen. The flow is offered only
 * while the service reports no binaural paired devices.
 */
package com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.devicesetup

import com.galvemex.mobileapps.userinterface.workflowengine.SubWorkflowManagerBase
import com.galvemex.mobileapps.userinterface.workflowengine.SubWorkflowType
import com.galvemex.mobileapps.userinterface.workflowengine.onboardingmanagers.OnboardingConfiguration
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.NavigationDirection
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.WorkflowScreen
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.WorkflowScreenControllable
import com.galvemex.mobileapps.userinterface.workflowengine.services.WorkflowService

class DeviceSetupWorkflowManager(
    private val screenController: WorkflowScreenControllable,
    private val workflowService: WorkflowService
) : SubWorkflowManagerBase() {
    /**
     * This is a var so that resetWorkflow can swap in a fresh instance, which starts at
     * DevicePairingSetup; every screen decision reads its state.
     */
    private var workflowState: DeviceSetupWorkflowState = DeviceSetupWorkflowState()

    /**
     * The finish callback is stored first so that a later FinishWorkflow command has something to
     * call. When reset is false, a reused manager resumes on the step it last reached.
     */
    override fun start(reset: Boolean, onFinish: () -> Unit, onPreviousWorkflowRequested: () -> Unit, onSubWorkflowRequested: (SubWorkflowType, Boolean, NavigationDirection) -> Unit, initialNavigationDirection: NavigationDirection) {
        this.onFinish = onFinish
        if (reset) {
            resetWorkflow()
        }

        updateScreen(0, initialNavigationDirection)
    }

    /**
     * Returns false as soon as the service reports binaural paired devices, so setup is skipped in
     * that case.
     */
    override fun canStart(): Boolean {
        return !workflowService.hasBinauralPairedDevices
    }

    override fun updateScreen(delayInSeconds: Int, navigationDirection: NavigationDirection) {
        // Maps each step to exactly one screen. The when has no else, so adding a State subclass
        // without a screen here fails to compile.
        val targetScreen = when (workflowState.state) {
            DeviceSetupWorkflowState.State.DevicePairingSetup -> WorkflowScreen.DEVICE_SELECTION
            DeviceSetupWorkflowState.State.PlugInCharger -> WorkflowScreen.PLUG_IN_CHARGER
            DeviceSetupWorkflowState.State.TakeOutEarbuds -> WorkflowScreen.REMOVE_DEVICES
            DeviceSetupWorkflowState.State.EnablePairingMode -> WorkflowScreen.ENABLE_PAIRING
        }
        // The final argument is true only while the onboarding configuration is
        // RETRYING_PLACEMENT.
        screenController.showScreen(targetScreen, delayInSeconds, navigationDirection, workflowService.onboardingConfiguration == OnboardingConfiguration.RETRYING_PLACEMENT)
    }

    override fun resetWorkflow() {
        workflowState = DeviceSetupWorkflowState()
    }

    /**
     * Commands run in list order, after the state has already moved, so UpdateScreen shows the new
     * step. For example, Next on PlugInCharger moves to TakeOutEarbuds and then shows
     * REMOVE_DEVICES going forward.
     */
    private fun executeEvent(event: DeviceSetupWorkflowState.Event) {
        workflowState.handleEvent(event).forEach {
            when (it) {
                is DeviceSetupWorkflowState.Command.UpdateScreen -> {
                    updateScreen(0, it.navigationDirection)
                }
                DeviceSetupWorkflowState.Command.FinishWorkflow -> {
                    finish()
                }
            }
        }
    }

    fun onNextButtonClick() {
        executeEvent(DeviceSetupWorkflowState.Event.NextButtonClick)
    }

    fun onPreviousButtonClick() {
        executeEvent(DeviceSetupWorkflowState.Event.BackButtonClick)
    }

    fun onEnablePairingMode() {
        executeEvent(DeviceSetupWorkflowState.Event.EnablePairingClick)
    }
}
