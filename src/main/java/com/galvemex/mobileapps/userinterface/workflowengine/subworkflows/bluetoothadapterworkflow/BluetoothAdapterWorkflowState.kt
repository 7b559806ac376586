/*
 * Implements the Bluetooth-enabling workflow as a state machine that takes events and returns the
 * commands the manager must run. INIT waits for a query or the enable click, ACTIVATING waits for
 * the adapter's result, ACTIVATED waits for the user to continue, and FINALIZED ignores
 * everything. handleEvent updates state before it returns, and any event not handled in the
 * current state yields an empty list.
 */
package com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.bluetoothadapterworkflow

import com.galvemex.mobileapps.userinterface.workflowengine.StateType

class BluetoothAdapterWorkflowState :
    StateType<BluetoothAdapterWorkflowState.Event, BluetoothAdapterWorkflowState.Command> {

    /**
     * Only handleEvent changes it, and a fresh instance starts in INIT.
     */
    var state = State.INIT
        private set

    enum class State {
        INIT,
        ACTIVATING,
        ACTIVATED,
        FINALIZED
    }

    sealed class Event {
        // Query the Bluetooth adapter state
        object QueryStateRequested : Event()

        // Enable Bluetooth Button (on screen) is clicked
        object EnableBluetoothButtonClick : Event()

        // Previous Button or Back Key is clicked
        object PreviousButtonClick : Event()

        // Bluetooth adapter changed its state
        class EnablingResult(val enabled: Boolean) : Event()

        // Next Button is clicked
        object NextButtonClick : Event()
    }

    sealed class Command {
        // Finish the workflow and go to the next workflow
        object FinishWorkflow : Command()

        // Query the Bluetooth adapter state
        object QueryState : Command()

        // Activate the Bluetooth adapter
        object EnableBluetooth : Command()

        // Show the previous workflow
        object ShowPreviousWorkflow : Command()
    }

    override fun handleEvent(event: Event): Collection<Command> =
        when (state) {
            // Terminal state: once NextButtonClick has moved ACTIVATED here, no event produces
            // commands.
            State.FINALIZED -> emptyList()

            State.INIT ->
                when {
                    event is Event.QueryStateRequested -> listOf(Command.QueryState)
                    event is Event.EnableBluetoothButtonClick -> {
                        state = State.ACTIVATING
                        listOf(Command.EnableBluetooth)
                    }
                    // A result can arrive in INIT without an enable click, and true still moves
                    // the state straight to ACTIVATED.
                    event is Event.EnablingResult -> {
                        if (event.enabled) {
                            state = State.ACTIVATED
                            emptyList()
                        } else {
                            // A false result stays in INIT and asks for a fresh query, so the
                            // manager calls isEnabledAsync again.
                            state = State.INIT
                            listOf(Command.QueryState)
                        }
                    }

                    event is Event.PreviousButtonClick ->
                        listOf(Command.ShowPreviousWorkflow)
                    else -> emptyList()
                }

            State.ACTIVATING ->
                when {
                    event is Event.EnablingResult -> {
                        if (event.enabled) {
                            state = State.ACTIVATED
                            emptyList()
                        } else {
                            state = State.INIT
                            listOf(Command.QueryState)
                        }
                    }
                    // Going back from ACTIVATING returns to INIT, where a late result of true
                    // would still move the state to ACTIVATED.
                    event is Event.PreviousButtonClick -> {
                        state = State.INIT
                        listOf(Command.ShowPreviousWorkflow)
                    }
                    else -> emptyList()
                }

            State.ACTIVATED ->
                when {
                    // This is the only path to FINALIZED and the only branch that emits
                    // FinishWorkflow.
                    event is Event.NextButtonClick -> {
                        state = State.FINALIZED
                        listOf(Command.FinishWorkflow)
                    }
                    event is Event.PreviousButtonClick -> {
                        state = State.INIT
                        listOf(Command.ShowPreviousWorkflow)
                    }
                    else -> emptyList()
                }
        }
}
