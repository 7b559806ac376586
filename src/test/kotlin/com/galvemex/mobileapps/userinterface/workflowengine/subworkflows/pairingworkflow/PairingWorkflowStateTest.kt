/*
 * Drives PairingWorkflowState on its own, with no devices or screens. Each handleEvent returns the
 * commands to carry out, and state shows where the machine is. send reduces commands to their
 * class names so a test can compare whole lists. machine takes an optional connected device name,
 * which decides between automatic and manual search at start. pairing brings a machine without one
 * through start, one discovered device and a chosen set into PAIRING.
 */
package com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.pairingworkflow

import com.galvemex.mobileapps.audiologicalcore.SideCollection
import com.galvemex.mobileapps.audiologicalcore.Sides
import com.galvemex.mobileapps.hdpairingservices.FittingDevicesInfo
import com.galvemex.mobileapps.hdpairingservices.PairingErrorCode
import com.galvemex.mobileapps.userinterface.workflowengine.onboardingmanagers.OnboardingConfiguration
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.NavigationDirection
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.pairingworkflow.PairingWorkflowState.Command
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.pairingworkflow.PairingWorkflowState.Event
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.pairingworkflow.PairingWorkflowState.State
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.pairingworkflow.pairing.DevicePairingState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PairingWorkflowStateTest {

    private val set = FittingDevicesInfo(3, Sides.BOTH, arrayListOf(), arrayListOf())
    private val paired = DevicePairingState.PairedSuccessfully
    /**
     * A failure with error code NONE, so the tests rely on the failed state and not on a
     * particular code.
     */
    private val failed = DevicePairingState.PairingFailed(PairingErrorCode.NONE)

    private fun machine(connectedDevice: String?) =
        PairingWorkflowState(PairingConfiguration(OnboardingConfiguration.WITH_NEW_DEVICES, true, connectedDevice))

    /**
     * Only class names are compared, not fields. Where fields matter, a test calls handleEvent and
     * casts, as with TryPairing and UpdateScreen.
     */
    private fun PairingWorkflowState.send(event: Event) = handleEvent(event).map { it.javaClass.simpleName }

    private fun pairing() = machine(null).apply {
        send(Event.WorkflowStarted)
        send(Event.DiscoveredDevicesListChanged(1))
        send(Event.DevicesSetSelected(set))
    }

    @Test
    fun anAutomaticSearchPairsTheConnectedSetAndFallsBackToTheListWhenItTakesTooLong() {
        val machine = machine("ConCPlus1 1001")
        assertEquals(listOf("ClearExistingPairings", "StartDiscovery", "UpdateScreen"), machine.send(Event.WorkflowStarted))
        assertEquals(State.AUTOMATIC_SEARCHING, machine.state)
        // During automatic search an empty list yields no command. The first device found yields a
        // single TryPairing carrying the connected device's name.
        assertEquals(emptyList<String>(), machine.send(Event.DiscoveredDevicesListChanged(0)))
        val tryPairing = machine.handleEvent(Event.DiscoveredDevicesListChanged(1)).single() as Command.TryPairing
        assertEquals("ConCPlus1 1001", tryPairing.bluetoothDeviceName)

        // When the pairing window passes, the machine falls back to showing the discovered list.
        assertEquals(listOf("ReloadDiscoveredDevices", "UpdateScreen"), machine.send(Event.PairingWindowExceeded))
        assertEquals(State.DISPLAY_DISCOVERED_DEVICES, machine.state)
        assertEquals(listOf("HighlightDevicesSet"), machine.send(Event.DeviceButtonPushed(3)))
        machine.send(Event.AllDiscoveredDevicesDisappeared)
        // Losing every discovered device drops to manual SEARCHING, not back to the automatic
        // search it began with.
        assertEquals(State.SEARCHING, machine.state)
    }

    @Test
    fun aSideFailingBeforeItPairedIsRetriedButOneFailingAfterwardsLostItsConnection() {
        val machine = pairing()
        assertEquals(State.PAIRING, machine.state)
        // The first side failed while the other is still Pairing, so only the status is updated
        // and the machine stays in PAIRING.
        assertEquals(listOf("UpdatePairingStatus"), machine.send(Event.PairingStateReceived(SideCollection(failed, DevicePairingState.Pairing))))
        assertEquals(State.PAIRING, machine.state)
        val retry = machine.handleEvent(Event.PreviousButtonClicked)
        assertEquals(listOf("ClearExistingPairings", "StartDiscovery", "UpdateScreen"), retry.map { it.javaClass.simpleName })
        // Previous restarts the search, and its screen update carries BACKWARDS.
        assertEquals(NavigationDirection.BACKWARDS, (retry.last() as Command.UpdateScreen).navigationDirection)
        assertEquals(State.SEARCHING, machine.state)

        val lost = pairing()
        lost.send(Event.PairingStateReceived(SideCollection(paired, DevicePairingState.Pairing)))
        // The first side had already paired and now reports failure. That counts as a lost
        // connection, with a screen update, not as a retry.
        assertEquals(listOf("UpdatePairingStatus", "UpdateScreen"), lost.send(Event.PairingStateReceived(SideCollection(failed, paired))))
        assertEquals(State.CONNECTION_LOST, lost.state)
        // Next on the connection-lost state restarts the search with the same three commands that
        // Previous gives during pairing.
        assertEquals(listOf("ClearExistingPairings", "StartDiscovery", "UpdateScreen"), lost.send(Event.NextButtonClicked))
    }

    @Test
    fun onlyACompletedPairingFinishesOnNext() {
        val machine = pairing()
        // Next yields nothing until both sides are paired.
        assertEquals(emptyList<String>(), machine.send(Event.NextButtonClicked))
        machine.send(Event.PairingStateReceived(SideCollection(paired, paired)))
        assertEquals(State.PAIRING_COMPLETED, machine.state)
        assertEquals(listOf("FinalizePairing", "FinishWorkflow"), machine.send(Event.NextButtonClicked))
        // Once pairing is completed, Previous yields no commands.
        assertEquals(emptyList<String>(), machine.send(Event.PreviousButtonClicked))
    }
}
