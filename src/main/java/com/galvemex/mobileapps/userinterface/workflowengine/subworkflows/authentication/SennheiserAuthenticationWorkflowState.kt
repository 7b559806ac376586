/*
 * A finite state machine for the sign-in workflow: handleEvent takes an event, may move to a new
 * state and returns the commands the caller must carry out. Events that do not apply to the
 * current state return an empty list and leave the state unchanged. Finalized is terminal, while
 * SignInCancelled, NoNetwork and ServerError are recovery states that lead back to SigningIn.
 */
package com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.authentication

import com.galvemex.mobileapps.userinterface.workflowengine.StateType
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.NavigationDirection

/**
 * Starts in SigningIn unless another state is passed, for example Landing so that the landing
 * screen comes first.
 */
open class SennheiserAuthenticationWorkflowState(
    protected val initialState: State = State.SigningIn
) : StateType<SennheiserAuthenticationWorkflowState.Event, SennheiserAuthenticationWorkflowState.Command> {

    sealed class State {
        object Landing : State()
        object SigningIn : State()
        object SignInCancelled : State()
        object NoNetwork : State()
        object ServerError : State()
        object Finalized : State()
    }

    sealed class Event {
        object PreviousButtonClick : Event()
        object SignInClosed : Event()
        object SignInCompleted : Event()
        object ProceedRequested : Event()
        object TriedRequestWithNoConnection : Event()
        object ServerRespondedWithError : Event()
    }

    /**
     * Instructions for the manager to carry out; UpdateScreen carries the navigation direction for
     * the screen switch.
     */
    sealed class Command {
        object StoreFinishedTag : Command()
        object FinishWorkflow : Command()
        class UpdateScreen(val navigationDirection: NavigationDirection) : Command()
    }

    /**
     * Only this class and its subclasses may change it; others read it, for example to pick the
     * screen to show.
     */
    var state: State = initialState
        protected set

    override fun handleEvent(event: Event): Collection<Command> {
        return when (state) {
            is State.Landing -> {
                when (event) {
                    is Event.ProceedRequested -> {
                        state = State.SigningIn
                        listOf(Command.UpdateScreen(navigationDirection = NavigationDirection.FORWARD))
                    }
                    else -> listOf()
                }
            }
            is State.SigningIn -> {
                when (event) {
                    is Event.SignInClosed, is Event.PreviousButtonClick -> {
                        state = State.SignInCancelled
                        listOf(Command.UpdateScreen(navigationDirection = NavigationDirection.FORWARD))
                    }
                    is Event.SignInCompleted -> {
                        state = State.Finalized
                        // StoreFinishedTag comes first so the flag is saved before the workflow
                        // finishes.
                        listOf(
                            Command.StoreFinishedTag,
                            Command.FinishWorkflow
                        )
                    }
                    is Event.TriedRequestWithNoConnection -> {
                        state = State.NoNetwork
                        listOf(Command.UpdateScreen(navigationDirection = NavigationDirection.FORWARD))
                    }
                    is Event.ServerRespondedWithError -> {
                        state = State.ServerError
                        listOf(Command.UpdateScreen(navigationDirection = NavigationDirection.FORWARD))
                    }
                    else -> listOf()
                }
            }
            is State.SignInCancelled, State.NoNetwork, State.ServerError -> {
                when (event) {
                    is Event.PreviousButtonClick, is Event.ProceedRequested -> {
                        state = State.SigningIn
                        listOf(Command.UpdateScreen(navigationDirection = NavigationDirection.BACKWARDS))
                    }
                    else -> listOf()
                }
            }
            is State.Finalized -> listOf()
        }
    }

}
