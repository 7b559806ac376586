/*
 * Runs a short flow that asks whether the user is in the US and, if so, shows a warning whose
 * acknowledgement is saved in the key-value store. Button callbacks become events for
 * FdaWarningWorkflowState, and handleEvent carries out the returned commands in order: storing the
 * flag, redrawing, or finishing. canStart reads the same stored flag, so once the user has
 * continued past the warning the flow is no longer offered. start must come first, because it sets
 * the callback that FinishWorkflow uses.
 */
package com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.fdawarning

import com.galvemex.mobileapps.platformabstraction.KeyValueStore
import com.galvemex.mobileapps.userinterface.workflowengine.SubWorkflowManagerBase
import com.galvemex.mobileapps.userinterface.workflowengine.SubWorkflowType
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.NavigationDirection
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.WorkflowScreen
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.WorkflowScreenControllable

class FdaWarningWorkflowManager(
    private val screenController: WorkflowScreenControllable,
    private val keyValueStore: KeyValueStore,
) : SubWorkflowManagerBase() {

    private companion object {
        @Deprecated("")
        private const val ACKNOWLEDGED_FDA_WARNING_KEY = "acknowledged_fda_warning"
    }

    /**
     * This is a val created once, so the current step is kept across start calls for the whole
     * life of the manager.
     */
    private val workflowState = FdaWarningWorkflowState()

    override fun start(
        reset: Boolean,
        onFinish: () -> Unit,
        onPreviousWorkflowRequested: () -> Unit,
        onSubWorkflowRequested: (SubWorkflowType, Boolean, NavigationDirection) -> Unit,
        initialNavigationDirection: NavigationDirection,
    ) {
        // The caller's callback is wrapped in a new lambda rather than stored directly.
        this.onFinish = { onFinish() }

        if (reset) {
            resetWorkflow()
        }

        updateScreen(0, initialNavigationDirection)
    }

    /**
     * Stays true until the acknowledgement flag has been stored as true.
     */
    override fun canStart(): Boolean = !hasBeenPreviouslyAcknowledged()

    override fun resetWorkflow() {}

    override fun updateScreen(delayInSeconds: Int, navigationDirection: NavigationDirection) {
        val targetScreen = when (workflowState.state) {
            FdaWarningWorkflowState.State.InUsQuestion -> WorkflowScreen.IS_IN_US_QUESTION
            FdaWarningWorkflowState.State.ShowingWarning -> WorkflowScreen.FDA_WARNING
        }
        // The final argument is always false in this flow.
        screenController.showScreen(targetScreen, delayInSeconds, navigationDirection, false)
    }

    fun onContinueClicked() {
        handleEvent(FdaWarningWorkflowState.Event.ContinueSelected)
    }

    fun onLocationIsUs() {
        handleEvent(FdaWarningWorkflowState.Event.InUsSelected)
    }

    fun onLocationIsNotUs() {
        handleEvent(FdaWarningWorkflowState.Event.NotInUsSelected)
    }

    /**
     * Defaults to false when the key has never been written, so a store without the flag still
     * shows the flow.
     */
    fun hasBeenPreviouslyAcknowledged(): Boolean = keyValueStore.retrieveBool(ACKNOWLEDGED_FDA_WARNING_KEY, false)

    private fun handleEvent(event: FdaWarningWorkflowState.Event) {
        // On the warning step, Continue yields store followed by finish, so the flag is written
        // before finish runs.
        workflowState.handleEvent(event).forEach { command ->
            when (command) {
                FdaWarningWorkflowState.Command.FinishWorkflow -> {
                    finish()
                }
                FdaWarningWorkflowState.Command.StoreWarningAcknowledgement -> {
                    keyValueStore.storeBool(ACKNOWLEDGED_FDA_WARNING_KEY, true)
                }
                is FdaWarningWorkflowState.Command.UpdateScreen -> {
                    updateScreen(0, command.navigationDirection)
                }
            }
        }
    }
}
