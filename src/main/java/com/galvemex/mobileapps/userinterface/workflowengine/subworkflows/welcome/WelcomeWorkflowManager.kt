/*
 * Drives the welcome step of the workflow engine. start wraps the caller's onFinish so the welcome
 * workflow is first recorded as finished in WorkflowService, then shows the WELCOME screen at
 * once. canStart returns false once that record exists, so the step is offered only until it has
 * finished once. finishAndSkipAuth also sets a stored created-account-or-logged-in flag before
 * finishing.
 */
package com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.welcome

import com.galvemex.mobileapps.platformabstraction.KeyValueStore
import com.galvemex.mobileapps.userinterface.workflowengine.SubWorkflowManagerBase
import com.galvemex.mobileapps.userinterface.workflowengine.SubWorkflowType
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.NavigationDirection
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.WorkflowScreen
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.WorkflowScreenControllable
import com.galvemex.mobileapps.userinterface.workflowengine.services.WorkflowService

class WelcomeWorkflowManager(
    private val screenController: WorkflowScreenControllable,
    private val workflowService: WorkflowService,
    private val keyValueStore: KeyValueStore): SubWorkflowManagerBase() {

    /**
     * Empty, so passing reset = true to start has no effect on this workflow.
     */
    override fun resetWorkflow() {

    }

    override fun updateScreen(delayInSeconds: Int, navigationDirection: NavigationDirection) {
        screenController.showScreen(WorkflowScreen.WELCOME, delayInSeconds, navigationDirection, false)
    }

    fun finishAndSkipAuth() {
        // The flag is written before finish() is called, so it is already stored when the wrapped
        // onFinish runs.
        keyValueStore.storeBool(CREATED_ACCOUNT_OR_LOGGED_IN_KEY, true);
        finish()
    }

    override fun start(
        reset: Boolean,
        onFinish: () -> Unit,
        onPreviousWorkflowRequested: () -> Unit,
        onSubWorkflowRequested: (SubWorkflowType, Boolean, NavigationDirection) -> Unit,
        initialNavigationDirection: NavigationDirection
    ) {
        if(reset)
            resetWorkflow()

        // Replaces the base onFinish with this wrapper, so start must run before finish or
        // finishAndSkipAuth for the finished state to be recorded.
        this.onFinish = {
            workflowService.storeWorkflowFinished(SubWorkflowType.WELCOME_WORKFLOW)
            onFinish()
        }

        // Zero delay: the welcome screen appears as soon as the workflow starts, in the direction
        // the caller supplied.
        updateScreen(0, initialNavigationDirection)
    }

    override fun canStart(): Boolean {
        return !workflowService.isWorkflowFinished(SubWorkflowType.WELCOME_WORKFLOW)
    }

    private companion object {
        // Set when the user created an account or logged in, so that the authentication is skipped.
        @Deprecated("exists on Android")
        const val CREATED_ACCOUNT_OR_LOGGED_IN_KEY =
            "createdAccountOrLoggedIn"
    }
}
