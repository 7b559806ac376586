/*
 * A two-step state machine covering the US question and the warning screen. handleEvent switches
 * on the step and then on the event, setting any new step before it returns commands for the
 * manager to run. Answering "in the US" moves to the warning. Answering "not in the US" finishes
 * at once and stores nothing. Continue acts only on the warning step, where it requests the
 * acknowledgement to be stored and then the flow to finish.
 */
package com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.fdawarning

import com.galvemex.mobileapps.userinterface.workflowengine.StateType
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.NavigationDirection

internal class FdaWarningWorkflowState : StateType<FdaWarningWorkflowState.Event, FdaWarningWorkflowState.Command> {

    sealed class State {
        object InUsQuestion : State()
        object ShowingWarning : State()
    }

    sealed class Event {
        object InUsSelected : Event()
        object NotInUsSelected : Event()
        object ContinueSelected : Event()
    }

    sealed class Command {
        /**
         * Carries the direction to pass along with the screen change.
         */
        class UpdateScreen(val navigationDirection: NavigationDirection) : Command()
        object StoreWarningAcknowledgement : Command()
        object FinishWorkflow : Command()
    }

    private val initialState = State.InUsQuestion
    var state: State = initialState
        private set

    override fun handleEvent(event: Event): Collection<Command> {
        return when (state) {
            State.InUsQuestion -> {
                when (event) {
                    Event.InUsSelected -> {
                        state = State.ShowingWarning
                        listOf(Command.UpdateScreen(NavigationDirection.FORWARD))
                    }
                    Event.NotInUsSelected -> {
                        listOf(Command.FinishWorkflow)
                    }
                    // Continue before the question is answered is ignored and nothing is redrawn.
                    Event.ContinueSelected -> emptyList()
                }
            }
            State.ShowingWarning -> {
                when (event) {
                    is Event.ContinueSelected -> {
                        // Store is listed before finish, so the manager saves the acknowledgement
                        // first; location answers given on this step fall to the else and are
                        // ignored.
                        listOf(Command.StoreWarningAcknowledgement, Command.FinishWorkflow)
                    }
                    else -> emptyList()
                }
            }
        }
    }
}
