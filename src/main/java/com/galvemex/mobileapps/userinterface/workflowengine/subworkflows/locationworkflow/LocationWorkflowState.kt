/*
 * A small state machine. handleEvent looks at the current state and the event, may move to a new
 * state, and returns the commands the caller must carry out. An event not handled in the current
 * state changes nothing and returns an empty list. From INIT the services-enabled result chooses
 * the turn-on prompt or the permission prompt. A granted permission leads to FINALIZED, which
 * ignores every event. Each error state returns to its prompt when the user taps try-again or
 * previous.
 */
package com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.locationworkflow

import com.galvemex.mobileapps.userinterface.workflowengine.StateType
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.NavigationDirection

/**
 * This state object handles "Location Workflow" specific events. Its API directly determines which
 * actions are allowed on this workflow and encapsulates all related business rules.
 */
internal class LocationWorkflowState : StateType<LocationWorkflowState.Event, LocationWorkflowState.Command> {

    enum class State {
        INIT,
        TURN_LOCATION_SERVICES_ON_PROMPT,
        TURNING_ON_LOCATION_SERVICES,
        LOCATION_PERMISSION_PROMPT,
        LOCATION_TURNED_OFF_ERROR,
        PERMISSION_DENIED_ERROR,
        FINALIZED
    }

    private val initialState = State.INIT
    /**
     * Only handleEvent changes it. The manager reads it to pick the screen.
     */
    var state = initialState
        private set

    sealed class Event {
        internal class LocationServicesTurnedOnResult(val isTurnedOn: Boolean) : Event()
        object TurnOnLocationServicesButtonClick : Event()
        class PermissionRequestResult(val isGranted: Boolean) : Event()
        object TryAgainButtonClick : Event()
        object PreviousButtonClicked : Event()
    }

    sealed class Command {
        internal class UpdateScreen(val navigationDirection: NavigationDirection) : Command()
        object FinishWorkflow : Command()
        object ShowPreviousWorkflow : Command()
        object TurnOnLocationServices : Command()
    }

    override fun handleEvent(event: Event): Collection<Command> {
        val commands = ArrayList<Command>()
        when (state) {
            State.INIT -> {
                // Only this event leaves INIT; clicks that arrive first are dropped.
                if (event is Event.LocationServicesTurnedOnResult) {
                    if (event.isTurnedOn) {
                        state = State.LOCATION_PERMISSION_PROMPT
                        commands.add(Command.UpdateScreen(NavigationDirection.FORWARD))
                    } else {
                        state = State.TURN_LOCATION_SERVICES_ON_PROMPT
                        commands.add(Command.UpdateScreen(NavigationDirection.FORWARD))
                    }
                }

            }
            State.TURN_LOCATION_SERVICES_ON_PROMPT -> {
                if (event is Event.TurnOnLocationServicesButtonClick) {
                    // The state changes before the enable request, so the result that follows is
                    // handled in TURNING_ON_LOCATION_SERVICES.
                    state = State.TURNING_ON_LOCATION_SERVICES
                    commands.add(Command.TurnOnLocationServices)

                } else if (event is Event.PreviousButtonClicked) {
                    // The state is left unchanged; the manager leaves this workflow instead.
                    commands.add(Command.ShowPreviousWorkflow)
                }
            }
            State.TURNING_ON_LOCATION_SERVICES -> {
                if (event is Event.TurnOnLocationServicesButtonClick) {
                    // A repeated click sends the enable request again without changing state.
                    commands.add(Command.TurnOnLocationServices)
                } else if (event is Event.PreviousButtonClicked) {
                    commands.add(Command.ShowPreviousWorkflow)
                } else if (event is Event.LocationServicesTurnedOnResult) {
                    if (event.isTurnedOn) {
                        state = State.LOCATION_PERMISSION_PROMPT
                        commands.add(Command.UpdateScreen(NavigationDirection.FORWARD)) // Displays the 'ask for permission' screen
                    } else {
                        // For example, if the services stay off, the result is false and the
                        // LOCATION_ERROR screen is shown.
                        state = State.LOCATION_TURNED_OFF_ERROR
                        commands.add(Command.UpdateScreen(NavigationDirection.FORWARD))
                    }
                }
            }
            State.LOCATION_PERMISSION_PROMPT -> {
                if (event is Event.PermissionRequestResult) {
                    if (event.isGranted) {
                        state = State.FINALIZED
                        commands.add(Command.FinishWorkflow)
                    } else {
                        state = State.PERMISSION_DENIED_ERROR
                        commands.add(Command.UpdateScreen(NavigationDirection.BACKWARDS))
                    }
                } else if (event is Event.PreviousButtonClicked) {
                    commands.add(Command.ShowPreviousWorkflow)
                }
            }
            State.LOCATION_TURNED_OFF_ERROR -> {
                // Here previous behaves like try-again and goes back to the prompt instead of
                // leaving the workflow.
                if (event is Event.TryAgainButtonClick || event is Event.PreviousButtonClicked) {
                    state = State.TURN_LOCATION_SERVICES_ON_PROMPT
                    commands.add(Command.UpdateScreen(NavigationDirection.BACKWARDS))
                }
            }
            State.PERMISSION_DENIED_ERROR -> {
                // Returns to the permission prompt, where a new PermissionRequestResult is
                // expected.
                if (event is Event.TryAgainButtonClick || event is Event.PreviousButtonClicked) {
                    state = State.LOCATION_PERMISSION_PROMPT
                    commands.add(Command.UpdateScreen(NavigationDirection.BACKWARDS))
                }
            }
            // Terminal state: FinishWorkflow has already been issued, so later events produce no
            // commands.
            State.FINALIZED -> Unit /* sink state */

        }
        return commands
    }

}
