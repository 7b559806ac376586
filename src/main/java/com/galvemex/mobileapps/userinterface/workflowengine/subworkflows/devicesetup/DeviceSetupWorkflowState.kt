/*
 * Holds the current step of device setup and decides, for each button event, the next step and the
 * commands the manager should run. handleEvent switches first on the step and then on the event,
 * updating state before it returns, so a caller that reads state afterwards sees the new step. The
 * forward path is DevicePairingSetup, then PlugInCharger, then TakeOutEarbuds. From there, Next
 * finishes, while the pairing click goes on to EnablePairingMode, where Next also finishes. Back
 * moves one step toward the start and does nothing on the first step.
 */
package com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.devicesetup

import com.galvemex.mobileapps.userinterface.workflowengine.StateType
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.NavigationDirection

internal class DeviceSetupWorkflowState : StateType<DeviceSetupWorkflowState.Event, DeviceSetupWorkflowState.Command> {

    /**
     * The steps are objects, so the when branches match each one by identity.
     */
    sealed class State {
        object DevicePairingSetup : State()
        object PlugInCharger : State()
        object TakeOutEarbuds : State()
        object EnablePairingMode : State()

    }

    sealed class Event {
        object EnablePairingClick : Event()
        object NextButtonClick: Event()
        object BackButtonClick: Event()
    }

    sealed class Command {
        object FinishWorkflow : Command()
        /**
         * This is a class rather than an object because it carries the direction to pass along
         * with the screen change.
         */
        class UpdateScreen(val navigationDirection: NavigationDirection) : Command()
    }

    private val initialState = State.DevicePairingSetup
    /**
     * Only handleEvent changes this value; code outside can only read it.
     */
    var state: State = initialState
        private set

    override fun handleEvent(event: Event): Collection<Command> {
        return when (state) {
            State.DevicePairingSetup -> {
                when (event) {
                    Event.NextButtonClick -> {
                        state = State.PlugInCharger
                        listOf(Command.UpdateScreen(NavigationDirection.FORWARD))
                    }
                    Event.BackButtonClick -> {
                        // Back on the first step returns no commands, so nothing is redrawn and
                        // the state stays where it is.
                        emptyList()
                    }
                    else -> {
                        // A pairing click here leaves the step unchanged and simply shows the
                        // current screen again, going forward.
                        listOf(Command.UpdateScreen(NavigationDirection.FORWARD))
                    }
                }
            }
            State.PlugInCharger -> {
                when(event) {
                    Event.NextButtonClick -> {
                        state = State.TakeOutEarbuds
                        listOf(Command.UpdateScreen(NavigationDirection.FORWARD))
                    }
                    Event.BackButtonClick -> {
                        state = State.DevicePairingSetup
                        listOf(Command.UpdateScreen(NavigationDirection.BACKWARDS))
                    }
                    else -> {
                        listOf(Command.UpdateScreen(NavigationDirection.FORWARD))
                    }
                }
            }
            State.TakeOutEarbuds -> {
                // This when covers all three events, so it needs no else, and adding an Event
                // forces a new branch here.
                when(event) {
                    Event.EnablePairingClick -> {
                        state = State.EnablePairingMode
                        listOf(Command.UpdateScreen(NavigationDirection.FORWARD))
                    }
                    Event.NextButtonClick -> {
                        // Next finishes straight from this step, skipping EnablePairingMode and
                        // leaving state at TakeOutEarbuds.
                        listOf(Command.FinishWorkflow)
                    }
                    Event.BackButtonClick -> {
                        state = State.PlugInCharger
                        listOf(Command.UpdateScreen(NavigationDirection.BACKWARDS))
                    }
                }
            }
            State.EnablePairingMode -> {
                when (event) {
                    Event.NextButtonClick -> {
                        // Finishing does not change state, so later events still see
                        // EnablePairingMode until the manager replaces this object.
                        listOf(Command.FinishWorkflow)
                    }
                    Event.BackButtonClick -> {
                        state = State.TakeOutEarbuds
                        listOf(Command.UpdateScreen(NavigationDirection.BACKWARDS))
                    }
                    else -> {
                        listOf(Command.UpdateScreen(NavigationDirection.FORWARD))
                    }
                }
            }
        }
    }
}
