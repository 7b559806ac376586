/*
 * Runs a one-screen workflow. start records the finish callback and shows the FIRST_TIME_USE
 * screen at once. The next-button handler marks the workflow finished in WorkflowService and then
 * calls finish. canStart stays true only while that finished flag is unset and there are no
 * binaural paired devices, so after one press of the button the workflow no longer qualifies to
 * start.
 */
package com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.firsttimeuse

import com.galvemex.mobileapps.userinterface.workflowengine.SubWorkflowManagerBase
import com.galvemex.mobileapps.userinterface.workflowengine.SubWorkflowType
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.NavigationDirection
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.WorkflowScreen
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.WorkflowScreenControllable
import com.galvemex.mobileapps.userinterface.workflowengine.services.WorkflowService

/**
 * Responsible for the "First Time Use" workflow which is displayed on the first app launch.
 */
class FirstTimeUseWorkflowManager internal constructor(
    private val screenControllable: WorkflowScreenControllable,
    private val workflowService: WorkflowService
) : SubWorkflowManagerBase() {

    /**
     * No per-run state is kept, so there is nothing to reset.
     */
    override fun resetWorkflow() { }

    override fun start(
        reset: Boolean,
        onFinish: () -> Unit,
        onPreviousWorkflowRequested: () -> Unit,
        onSubWorkflowRequested: (SubWorkflowType, Boolean, NavigationDirection) -> Unit,
        initialNavigationDirection: NavigationDirection
    ) {
        // Only the finish callback is kept; reset and the other callbacks are ignored.
        setOnFinish(onFinish)
        updateScreen(0, NavigationDirection.FORWARD)
    }

    override fun canStart(): Boolean {
        // For example, a fresh install with no paired devices gives true; any binaural pairing
        // gives false.
        return !workflowService.isWorkflowFinished(SubWorkflowType.FIRST_TIME_USE_WORKFLOW)
                && !workflowService.hasBinauralPairedDevices
    }

    override fun updateScreen(delayInSeconds: Int, navigationDirection: NavigationDirection) {
        screenControllable.showScreen(WorkflowScreen.FIRST_TIME_USE, delayInSeconds, navigationDirection)
    }

    fun onNextButtonClick() {
        // The flag is stored before finish() so that canStart already reports false when the
        // finish callback runs.
        workflowService.storeWorkflowFinished(SubWorkflowType.FIRST_TIME_USE_WORKFLOW)
        finish()
    }

}
