/*
 * The manager passes UI, discovery, Bluetooth and pairing events to handleEvent, and only the
 * returned commands act on the outside world. Beside the current State, the machine keeps three
 * caches: the last Bluetooth flag, the last count of complete sets and the last pairing state.
 * Each event first updates those caches and is then sent to the handler for the current state,
 * which may change the state and builds the command list. Every new search clears existing
 * pairings and restarts discovery. Going back to the previous workflow, or leaving for the
 * enable-Bluetooth workflow, returns to INIT, while FINALIZED ignores all events.
 */
package com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.pairingworkflow

import com.galvemex.mobileapps.audiologicalcore.Side
import com.galvemex.mobileapps.audiologicalcore.SideCollection
import com.galvemex.mobileapps.hdpairingservices.FittingDevicesInfo
import com.galvemex.mobileapps.userinterface.workflowengine.StateType
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.NavigationDirection
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.pairingworkflow.pairing.DevicePairingState

/**
 * State machine of the pairing workflow: search (automatic when the configuration names the
 * connected set), the list of discovered sets, pairing, and the loss of a paired connection.
 * handleEvent updates the state and returns the commands the manager executes in order.
 */
class PairingWorkflowState(private val pairingConfiguration: PairingConfiguration) :
    StateType<PairingWorkflowState.Event, PairingWorkflowState.Command> {

    /**
     * The manager can read it, but only handleEvent and its helpers change it. From INIT, only a
     * WorkflowStarted event moves the machine on.
     */
    var state = State.INIT
        private set

    enum class State {
        INIT,
        AUTOMATIC_SEARCHING,
        SEARCHING,
        DISPLAY_DISCOVERED_DEVICES,
        PAIRING,
        PAIRING_COMPLETED,
        CONNECTION_LOST,
        FINALIZED
    }

    sealed class Event {
        object WorkflowStarted : Event()
        object NextButtonClicked : Event()
        object PreviousButtonClicked : Event()
        object PairingWindowExceeded : Event()
        object AllDiscoveredDevicesDisappeared : Event()
        object AppInBackground : Event()
        object AppInForeground : Event()
        class BluetoothStateChanged(val isBluetoothEnabled: Boolean) : Event()
        class DeviceButtonPushed(val deviceHandleId: Int) : Event()
        class DiscoveredDevicesListChanged(val completeSetsCount: Int) : Event()
        class DevicesSetSelected(val devicesInfo: FittingDevicesInfo) : Event()
        class PairingStateReceived(val pairingState: SideCollection<DevicePairingState>) : Event()

        override fun toString(): String = javaClass.simpleName
    }

    sealed class Command {
        object FinishWorkflow : Command()
        object ShowPreviousWorkflow : Command()
        object StartDiscovery : Command()
        object StopDiscovery : Command()
        object ReloadDiscoveredDevices : Command()
        object FinalizePairing : Command()
        object ClearExistingPairings : Command()
        object StartEnableBluetoothWorkflow : Command()
        class UpdateScreen(val delaySeconds: Int, val navigationDirection: NavigationDirection) : Command()
        class HighlightDevicesSet(val deviceHandleId: Int) : Command()
        class TryPairing(val bluetoothDeviceName: String) : Command()
        class PairDevicesSet(val devicesInfo: FittingDevicesInfo) : Command()
        class UpdatePairingStatus(val pairingState: SideCollection<DevicePairingState>) : Command()

        override fun toString(): String = javaClass.simpleName
    }

    /**
     * The machine assumes Bluetooth is on until a BluetoothStateChanged event says otherwise; this
     * flag decides whether Next after a lost connection searches again or asks to enable
     * Bluetooth.
     */
    private var isBluetoothEnabled = true
    /**
     * This event carries no count, so this is the count of complete sets from the last discovery
     * list. The PairingWindowExceeded handling reads it, and startSearching resets it to 0.
     */
    private var completeSetsCount = 0
    /**
     * Holds the previous pairing result, so a side that goes from paired to failed can be spotted.
     * It is null again at each new search and at each set selection.
     */
    private var pairingState: SideCollection<DevicePairingState>? = null

    override fun handleEvent(event: Event): Collection<Command> {
        // Both caches are written before the state dispatch, so states that otherwise ignore these
        // events (INIT, PAIRING, CONNECTION_LOST) still keep the values current.
        if (event is Event.BluetoothStateChanged) {
            isBluetoothEnabled = event.isBluetoothEnabled
        }
        if (event is Event.DiscoveredDevicesListChanged) {
            completeSetsCount = event.completeSetsCount
        }
        return when (state) {
            // Any other event in INIT gives no commands, but the caches above were still updated.
            State.INIT -> if (event is Event.WorkflowStarted) startSearching(NavigationDirection.FORWARD) else emptyList()
            // The three search states share one handler, which checks the state itself for each
            // event.
            State.AUTOMATIC_SEARCHING, State.SEARCHING, State.DISPLAY_DISCOVERED_DEVICES -> handleSearchingEvent(event)
            State.PAIRING, State.PAIRING_COMPLETED -> handlePairingEvent(event)
            // After a lost connection only the two buttons act; Bluetooth and pairing events give
            // nothing until the user chooses.
            State.CONNECTION_LOST -> when (event) {
                // Trying again needs Bluetooth: without it the enable-Bluetooth workflow comes first.
                Event.NextButtonClicked -> if (isBluetoothEnabled) startSearching(NavigationDirection.FORWARD) else enableBluetooth(emptyList())
                Event.PreviousButtonClicked -> {
                    state = State.INIT
                    listOf(Command.ShowPreviousWorkflow)
                }
                else -> emptyList()
            }
            // Terminal: the manager builds a new state machine on its next start.
            State.FINALIZED -> emptyList()
        }
    }

    /**
     * Any event that does not apply to the current search state gives an empty list rather than an
     * error.
     */
    private fun handleSearchingEvent(event: Event): Collection<Command> = when (event) {
        // An automatic search pairs the set of the connected device once it is discovered complete.
        is Event.DiscoveredDevicesListChanged -> when {
            // Stays in AUTOMATIC_SEARCHING, so every later list change with at least one complete
            // set sends another TryPairing. The name is non-null here, because startSearching
            // picks this state only when it is set.
            state == State.AUTOMATIC_SEARCHING ->
                if (event.completeSetsCount > 0) listOf(Command.TryPairing(pairingConfiguration.bluetoothDeviceName.orEmpty())) else emptyList()
            // Example: in SEARCHING, a change to 1 complete set moves to
            // DISPLAY_DISCOVERED_DEVICES, while a change to 0 keeps searching silently.
            state == State.SEARCHING && event.completeSetsCount > 0 -> showDiscoveredDevices()
            // While the list is shown, any change, even one to 0 sets, just reloads it; only
            // AllDiscoveredDevicesDisappeared leaves the list.
            state == State.DISPLAY_DISCOVERED_DEVICES -> listOf(Command.ReloadDiscoveredDevices)
            else -> emptyList()
        }
        is Event.AllDiscoveredDevicesDisappeared -> if (state == State.DISPLAY_DISCOVERED_DEVICES) {
            // Goes back to the search screen with a BACKWARDS transition, because the user is
            // taken back from the list.
            state = State.SEARCHING
            listOf(Command.ReloadDiscoveredDevices, Command.UpdateScreen(0, NavigationDirection.BACKWARDS))
        } else emptyList()
        is Event.DeviceButtonPushed -> if (state == State.DISPLAY_DISCOVERED_DEVICES) listOf(Command.HighlightDevicesSet(event.deviceHandleId)) else emptyList()
        // When the automatic search takes too long, the user picks the set from the list.
        is Event.PairingWindowExceeded -> when {
            // Only the automatic search has a pairing window, so the other search states ignore
            // this event.
            state != State.AUTOMATIC_SEARCHING -> emptyList()
            // Example: if the last list held 2 complete sets, the list is shown; if it held 0, the
            // manual search screen follows with the same discovery still running.
            completeSetsCount > 0 -> showDiscoveredDevices()
            else -> {
                state = State.SEARCHING
                listOf(Command.UpdateScreen(0, NavigationDirection.FORWARD))
            }
        }
        is Event.DevicesSetSelected -> {
            // A set can be picked from any search state. Clearing pairingState means the first
            // result has no previous one to compare with.
            state = State.PAIRING
            pairingState = null
            // Queued in this order: discovery stops first, then pairing of the chosen set starts,
            // then the pairing screen is shown.
            listOf(Command.StopDiscovery, Command.PairDevicesSet(event.devicesInfo), Command.UpdateScreen(0, NavigationDirection.FORWARD))
        }
        is Event.PreviousButtonClicked -> {
            state = State.INIT
            // Discovery is stopped before control goes back to the previous workflow.
            listOf(Command.StopDiscovery, Command.ShowPreviousWorkflow)
        }
        is Event.BluetoothStateChanged -> if (event.isBluetoothEnabled) emptyList() else enableBluetooth(listOf(Command.StopDiscovery))
        // AppInBackground and AppInForeground change nothing: every change of screen pauses an
        // activity, which the app state reports as INACTIVE, handled as the background.
        else -> emptyList()
    }

    /**
     * PAIRING and PAIRING_COMPLETED share this handler; NextButtonClicked acts only once the state
     * is PAIRING_COMPLETED.
     */
    private fun handlePairingEvent(event: Event): Collection<Command> = when (event) {
        is Event.PairingStateReceived -> {
            // Captured before it is overwritten, so the check below can compare each side with its
            // previous result.
            val previousState = pairingState
            pairingState = event.pairingState
            // Sides the set lacks are null and drop out here, so a one-sided set can still count
            // as fully paired.
            val states = event.pairingState.filterNotNull()
            // A side that had paired and then fails has lost its connection; a side failing before
            // it paired is shown as a failed pairing, to be retried.
            val isConnectionLost = Side.values().any {
                // Example: LEFT was PairedSuccessfully and is now PairingFailed, so the connection
                // is lost. If LEFT was Pairing and is now PairingFailed, only the status is
                // updated. In PAIRING_COMPLETED, any failure counts as a lost connection.
                event.pairingState.getSideItem(it) is DevicePairingState.PairingFailed &&
                    (state == State.PAIRING_COMPLETED || previousState?.getSideItem(it) is DevicePairingState.PairedSuccessfully)
            }
            when {
                isConnectionLost -> connectionLost(listOf(Command.UpdatePairingStatus(event.pairingState)))
                // The isNotEmpty check is needed because all() is true for an empty list, which
                // would complete a pairing with no side.
                states.isNotEmpty() && states.all { it is DevicePairingState.PairedSuccessfully } -> {
                    state = State.PAIRING_COMPLETED
                    listOf(Command.UpdatePairingStatus(event.pairingState))
                }
                else -> listOf(Command.UpdatePairingStatus(event.pairingState))
            }
        }
        is Event.NextButtonClicked -> if (state == State.PAIRING_COMPLETED) {
            // FinalizePairing is queued before FinishWorkflow; once FINALIZED, no event gives
            // commands.
            state = State.FINALIZED
            listOf(Command.FinalizePairing, Command.FinishWorkflow)
        } else emptyList()
        // Retrying a pairing searches again from a clean slate.
        is Event.PreviousButtonClicked -> startSearching(NavigationDirection.BACKWARDS)
        is Event.BluetoothStateChanged -> if (event.isBluetoothEnabled) emptyList() else connectionLost(emptyList())
        else -> emptyList()
    }

    /**
     * Used for the first start, for Next after a lost connection and for going back from pairing.
     * Example: automaticPairing true with a Bluetooth name gives AUTOMATIC_SEARCHING; no name, or
     * automaticPairing false, gives SEARCHING.
     */
    private fun startSearching(navigationDirection: NavigationDirection): Collection<Command> {
        state = if (pairingConfiguration.automaticPairing && pairingConfiguration.bluetoothDeviceName != null)
            State.AUTOMATIC_SEARCHING else State.SEARCHING
        // Clears the count and pairing state of the earlier attempt so they don't affect the new
        // search. ClearExistingPairings is queued before StartDiscovery.
        completeSetsCount = 0
        pairingState = null
        return listOf(Command.ClearExistingPairings, Command.StartDiscovery, Command.UpdateScreen(0, navigationDirection))
    }

    /**
     * The reload is queued before the screen update, and the transition is always FORWARD.
     */
    private fun showDiscoveredDevices(): Collection<Command> {
        state = State.DISPLAY_DISCOVERED_DEVICES
        return listOf(Command.ReloadDiscoveredDevices, Command.UpdateScreen(0, NavigationDirection.FORWARD))
    }

    private fun enableBluetooth(commands: Collection<Command>): Collection<Command> {
        // INIT makes the machine ignore everything except WorkflowStarted until it starts again.
        // The commands passed in, such as StopDiscovery, come before the workflow request.
        state = State.INIT
        return commands + Command.StartEnableBluetoothWorkflow
    }

    private fun connectionLost(commands: Collection<Command>): Collection<Command> {
        // The screen update is added after any status command, so the latest pairing status is
        // queued before the screen changes.
        state = State.CONNECTION_LOST
        return commands + Command.UpdateScreen(0, NavigationDirection.FORWARD)
    }
}
