package com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.selffittingworkflow

import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.NavigationDirection

/**
 * This class serves as an extension of the [SelfFittingWorkflowState] and handles an extra [SelfFittingWorkflowState.State].
 * Once handled, it exits the extension and continues the workflow.
 */
class SelfFittingWorkflowStateExtension(
    private val info: SelfFittingInfo
) {
    /**
     * Starts in InitialState, and the first event moves it to Finalized. Nothing moves it back.
     */
    private var state: StateExtension = StateExtension.InitialState(info)

    /**
     * The event itself is ignored, and only the current state matters. Every call returns a single
     * forward ExitExtensionState that carries the info given at construction.
     */
    fun handleEvent(event: SelfFittingWorkflowState.Event): Collection<SelfFittingWorkflowState.Command> {
        return when (val state = state) {
            is StateExtension.InitialState -> handleInitialState(state.selfFittingInfo)
            is StateExtension.Finalized -> listOf(
                SelfFittingWorkflowState.Command.ExitExtensionState(
                    state.selfFittingInfo,
                    NavigationDirection.FORWARD
                )
            )
        }
    }

    sealed class StateExtension {
        class Finalized(val selfFittingInfo: SelfFittingInfo) : StateExtension()
        class InitialState(val selfFittingInfo: SelfFittingInfo) : StateExtension()
    }

    private fun handleInitialState(selfFittingInfo: SelfFittingInfo): Collection<SelfFittingWorkflowState.Command> {
        // We are entering the extension here, and must leave the extension after finishing displaying
        state = StateExtension.Finalized(selfFittingInfo)

        return listOf(
            SelfFittingWorkflowState.Command.ExitExtensionState(
                selfFittingInfo,
                NavigationDirection.FORWARD
            )
        )
    }
}
