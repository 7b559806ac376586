/*
 * Tests the pairing workflow manager against FakeDevices and a screen recorder, both resolved from
 * one workflow container. @Before idles the main looper, checks canStart and starts the manager,
 * recording the finish callback and each sub-workflow it asks for. discover and pairBothSides play
 * the device side. The first reports the fixed set to every discovery observer; the second
 * requests pairing and reports success for each side to every pairing observer. Each helper idles
 * afterwards, so work the manager posted to the main looper has run before the asserts.
 */
package com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.pairingworkflow

import android.os.Looper
import com.galvemex.mobileapps.application.ConnectionState
import com.galvemex.mobileapps.audiologicalcore.Side
import com.galvemex.mobileapps.audiologicalcore.SideCollection
import com.galvemex.mobileapps.audiologicalcore.Sides
import com.galvemex.mobileapps.hdpairingservices.DeviceInfo
import com.galvemex.mobileapps.hdpairingservices.FittingDevicesInfo
import com.galvemex.mobileapps.hdpairingservices.PairingErrorCode
import com.galvemex.mobileapps.hdpairingservices.PairingResult
import com.galvemex.mobileapps.userinterface.workflowengine.FakeDevices
import com.galvemex.mobileapps.userinterface.workflowengine.RecordingScreens
import com.galvemex.mobileapps.userinterface.workflowengine.SubWorkflowType
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.NavigationDirection
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.WorkflowScreen
import com.galvemex.mobileapps.userinterface.workflowengine.services.WorkflowService
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.pairingworkflow.pairing.DevicePairingState
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.pairingworkflow.pairing.PairingEventObserver
import com.galvemex.mobileapps.userinterface.workflowengine.workflowContainer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PairingWorkflowManagerTest {

    private val devices = FakeDevices()
    private val screens = RecordingScreens()
    private val container = workflowContainer(devices, screens, PairingWorkflowManager::class.java)
    private val manager = container.resolve(PairingWorkflowManager::class.java)
    private val workflowService = container.resolve(WorkflowService::class.java)
    /**
     * The one set used throughout: reported on discovery, chosen for pairing, and compared against
     * the pair requests and the manager's state.
     */
    private val set = FittingDevicesInfo(7, Sides.BOTH,
        arrayListOf(DeviceInfo(Side.LEFT, "ConCPlus1 L 1001", "1001"), DeviceInfo(Side.RIGHT, "ConCPlus1 R 1002", "1002")), arrayListOf())
    private var finished = false
    /**
     * The SubWorkflowType the manager last asked for through its third callback, or null when none
     * was asked for since the last reset.
     */
    private var requested: SubWorkflowType? = null

    @Before
    fun start() {
        // Idled before canStart so that whatever the container set going on the main looper has
        // run first.
        idle()
        assertTrue(manager.canStart())
        manager.start(true, { finished = true }, {}, { type, _, _ -> requested = type }, NavigationDirection.FORWARD)
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun discover() {
        // toList copies the observers, so one that unregisters during its callback does not break
        // the iteration.
        devices.discoveryObservers.toList().forEach { it.deviceDiscovered(set) }
        idle()
    }

    private fun pairBothSides() {
        manager.pair(set)
        // Each Side is reported successful to every pairing observer, so an observer registered
        // beforehand sees both sides paired.
        Side.values().forEach { side -> devices.pairingObservers.toList().forEach { it.onPairDeviceResult(PairingResult(side, PairingErrorCode.NONE)) } }
        idle()
    }

    @Test
    fun searchesPairsTheChosenSetAndFinishesWithTheFittedDevicesOnceConnected() {
        // No supported set is connected to the phone, so the search is manual.
        assertEquals(WorkflowScreen.SEARCHING, screens.last)
        assertTrue(devices.scanning)
        // Start cleared existing pairings exactly once before searching.
        assertEquals(1, devices.removals)

        discover()
        assertEquals(WorkflowScreen.DISCOVERED_DEVICES, screens.last)
        assertEquals(listOf(set), manager.getAllDiscoveredDevices())

        var reported: SideCollection<DevicePairingState>? = null
        manager.addPairingObserver(object : PairingEventObserver {
            override fun onPairingResult(pairingState: SideCollection<DevicePairingState>) { reported = pairingState }
        })
        pairBothSides()
        assertEquals(listOf(set), devices.pairRequests)
        // Pairing stopped the scan that start began.
        assertFalse(devices.scanning)
        assertEquals(WorkflowScreen.PAIRING, screens.last)
        assertEquals(set, manager.pairingDevices)
        assertEquals(listOf(DevicePairingState.PairedSuccessfully, DevicePairingState.PairedSuccessfully), reported?.toList())

        // Next finalizes the pairing; the workflow ends only when the connection state is final.
        manager.onNextButtonClick()
        // Next finalized the pairing once, but the finish waits until both sides report CONNECTED
        // below.
        assertEquals(1, devices.finalized)
        assertFalse(finished)
        devices.factoryState = false
        devices.connect(ConnectionState.CONNECTED, ConnectionState.CONNECTED)
        idle()
        assertTrue(finished)
        // Finishing the pairing is recorded in the workflow service as the self-fitting workflow
        // being finished.
        assertTrue(workflowService.isWorkflowFinished(SubWorkflowType.SELF_FITTING_WORKFLOW))
    }

    @Test
    fun canStartOnlyWithoutBinauralPairingAndWithBluetoothNotOff() {
        devices.binauralPaired = true
        // The query is re-run after each flag change and idled, so canStart sees the new answer.
        workflowService.queryHasBinauralPairedDevices(null)
        idle()
        assertFalse(manager.canStart())

        devices.binauralPaired = false
        workflowService.queryHasBinauralPairedDevices(null)
        // Even without binaural pairing, Bluetooth off alone makes canStart false.
        devices.switchAdapter(false)
        idle()
        assertFalse(manager.canStart())
    }

    @Test
    fun bluetoothOffWhileSearchingAsksToEnableItAndAfterPairingMeansTheConnectionIsLost() {
        devices.switchAdapter(false)
        idle()
        // Bluetooth off while searching asks for the enable-Bluetooth sub-workflow and stops the
        // scan.
        assertEquals(SubWorkflowType.ENABLE_BLUETOOTH_WORKFLOW, requested)
        assertFalse(devices.scanning)

        devices.switchAdapter(true)
        // Restarted by hand after Bluetooth returns. requested is cleared afterwards so the later
        // assert sees only a new request.
        manager.start(true, { finished = true }, {}, { type, _, _ -> requested = type }, NavigationDirection.FORWARD)
        requested = null
        discover()
        pairBothSides()
        devices.switchAdapter(false)
        idle()
        // Once paired, Bluetooth off shows the connection-lost screen instead of asking to enable
        // Bluetooth.
        assertEquals(WorkflowScreen.CONNECTION_LOST, screens.last)

        // Trying again without Bluetooth asks to enable it first.
        manager.onNextButtonClick()
        assertEquals(SubWorkflowType.ENABLE_BLUETOOTH_WORKFLOW, requested)
        assertFalse(finished)
    }
}
