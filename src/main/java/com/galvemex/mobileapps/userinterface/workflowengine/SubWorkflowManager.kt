package com.galvemex.mobileapps.userinterface.workflowengine

import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.NavigationDirection

/**
 * One step of an onboarding workflow, chained by OnboardingWorkflowManagerBase.
 */
interface SubWorkflowManager {
    /**
     * Whether the step applies now; a step that can't start is skipped in the navigation direction.
     */
    fun canStart(): Boolean

    /**
     * Shows the step's screen; the step reports its end through one of the callbacks.
     */
    fun start(reset: Boolean, onFinish: () -> Unit, onPreviousWorkflowRequested: () -> Unit,
              onSubWorkflowRequested: (SubWorkflowType, Boolean, NavigationDirection) -> Unit,
              initialNavigationDirection: NavigationDirection)

    fun resetWorkflow()

    fun updateScreen(delayInSeconds: Int, navigationDirection: NavigationDirection)
}
