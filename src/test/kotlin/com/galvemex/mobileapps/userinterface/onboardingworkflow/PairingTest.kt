package com.galvemex.mobileapps.userinterface.onboardingworkflow

import com.galvemex.mobileapps.application.ConnectionState
import com.galvemex.mobileapps.application.impl.DeviceLink
import com.galvemex.mobileapps.application.impl.DeviceObjects
import com.galvemex.mobileapps.audiologicalcore.Side
import com.galvemex.mobileapps.userinterface.appService
import com.galvemex.mobileapps.userinterface.onboardingworkflow.bluetoothadapter.BluetoothAdapterActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.automaticsearching.AutomaticSearchingActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.connecting.PairingConnectingActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.connectionlost.ConnectionLostActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.discovery.PairingDiscoveryActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.searching.SearchingActivity
import com.galvemex.mobileapps.userinterface.remotecontrol.navigation.NavigationActivity
import com.galvemex.mobileapps.userinterface.workflowengine.SubWorkflowType
import com.galvemex.mobileapps.userinterface.workflowengine.onboardingmanagers.OnboardingConfiguration
import com.galvemex.mobileapps.userinterface.workflowengine.services.WorkflowService
import com.galvemex.mobilecore.EarbudsStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Pairing the stand-in earbuds from a fresh start, and what their factory state decides after it. */
@RunWith(RobolectricTestRunner::class)
class PairingTest : FreshStart() {
    @Test
    fun theConnectedSetIsFoundAutomaticallyPairedAndNewEarbudsGoOnToPlacement() {
        host.walkToPlacement()
        // With one matching set as audio output, the app goes by automatic search straight to
        // connecting, and the manual search screen must not appear in the history.
        assertTrue(host.history.containsAll(listOf(AutomaticSearchingActivity::class.java, PairingConnectingActivity::class.java)))
        assertFalse(SearchingActivity::class.java in host.history)
        val workflows = host.appService<WorkflowService>()
        assertEquals(OnboardingConfiguration.WITH_NEW_DEVICES, workflows.onboardingConfiguration)
        assertFalse(workflows.isWorkflowFinished(SubWorkflowType.SELF_FITTING_WORKFLOW))
        assertTrue(EarbudsStandIn.earbuds.all { it.isPairedWithPhone })
    }

    @Test
    fun withTwoSetsConnectedTheUserSearchesAndPicksTheSetFromTheList() {
        host.walkToClassicBluetooth()
        host.connectEarbudsAsAudioOutput()
        // A second audio output under another product name. Its id comes from the name's hash, so
        // it counts as a separate device and the app shows the manual search list.
        host.addAudioOutput("Conv Clear 4711")
        host.click("Continue")
        host.waitFor(PairingDiscoveryActivity::class.java)
        assertTrue(SearchingActivity::class.java in host.history)
        // Both earbuds are listed under the name plus serial that connectEarbudsAsAudioOutput gave
        // them, and the test taps Connect only after it is enabled.
        host.waitUntil { shows("ConCPlus1 EB1L0001") && shows("ConCPlus1 EB1R0001") && view("Connect").isEnabled }
        host.click("Connect")
        host.waitFor(PairingConnectingActivity::class.java)
        host.waitUntil { shows("Earbuds connected") }
    }

    @Test
    fun theRadioGoingOffDuringPairingLosesTheConnectionAndTryingAgainAsksToTurnItOn() {
        host.walkToClassicBluetooth()
        host.connectEarbudsAsAudioOutput()
        host.click("Continue")
        host.waitFor(PairingConnectingActivity::class.java)
        // The radio goes off while the connecting screen is up. Continue on the lost-connection
        // screen then leads to the adapter screen, since Bluetooth is still off.
        EarbudsStandIn.bluetoothEnabled = false
        host.waitFor(ConnectionLostActivity::class.java)
        host.click("Continue")
        host.waitFor(BluetoothAdapterActivity::class.java)
    }

    @Test
    fun anEarbudLosingItsLinkBeforeThePairingEndsLosesTheConnectionAndTryingAgainSearches() {
        host.walkToClassicBluetooth()
        host.connectEarbudsAsAudioOutput()
        host.click("Continue")
        host.waitFor(PairingConnectingActivity::class.java)
        // Waits until the left side is connected, so the drop breaks an established link rather
        // than an attempt still in progress.
        host.waitUntil { appService<DeviceLink>().state(Side.LEFT) == ConnectionState.CONNECTED }
        EarbudsStandIn.left.dropConnection()
        host.waitFor(ConnectionLostActivity::class.java)
        host.click("Continue")
        // Trying again restarts at the automatic search, checked as the newest entry in the
        // history.
        host.waitUntil { history.last() == AutomaticSearchingActivity::class.java }
    }

    @Test
    fun earbudsAlreadyFittedSkipPlacementAndEndOnboardingAtTheMainScreen() {
        // Written on both earbuds before the walk, so the app reads this factory state when it
        // pairs; with this value the test expects the earbuds to count as already fitted.
        EarbudsStandIn.earbuds.forEach { it.setObject(DeviceObjects.FACTORY_STATE, byteArrayOf(0)) }
        host.walkToClassicBluetooth()
        host.connectEarbudsAsAudioOutput()
        host.click("Continue")

        host.waitFor(PairingConnectingActivity::class.java)
        host.waitUntilPaired()
        host.click("Continue")
        // Continue leads to the main screen instead of placement, and self fitting is recorded as
        // finished.
        host.waitFor(NavigationActivity::class.java)
        assertTrue(host.appService<WorkflowService>().isWorkflowFinished(SubWorkflowType.SELF_FITTING_WORKFLOW))
    }
}
