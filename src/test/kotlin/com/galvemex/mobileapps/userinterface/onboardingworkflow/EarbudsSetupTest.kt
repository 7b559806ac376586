/*
 * Drives the app through the onboarding screens that follow sign-in, using the FreshStart host to
 * tap by text, answer permission prompts and outside intents, and wait for screens. Each test
 * reaches its start screen by the same taps a user makes. Bluetooth and location are switched
 * through both EarbudsStandIn and the Robolectric shadows, always together. Assertions cover which
 * activity comes to the front, which permissions are requested and which system intents are sent.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import com.galvemex.mobileapps.userinterface.AppHost
import com.galvemex.mobileapps.userinterface.appService
import com.galvemex.mobileapps.userinterface.onboardingworkflow.bluetoothadapter.BluetoothAdapterActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.classicbluetooth.ClassicBluetoothActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.deviceselection.DeviceSelectionActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.enablepairingmode.EnablePairingModeActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.plugincharger.PlugInChargerActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.removedevices.RemoveDevicesActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.location.error.LocationErrorActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.location.permission.LocationPermissionActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.location.turnon.TurnOnLocationActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.automaticsearching.AutomaticSearchingActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.privacy.PrivacyPolicyActivity
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.NavigationDirection
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.locationworkflow.LocationWorkflowManager
import com.galvemex.mobilecore.EarbudsStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Getting the earbuds ready from a fresh start: device setup, the phone's Bluetooth, location, the classic Bluetooth connection. */
@RunWith(RobolectricTestRunner::class)
class EarbudsSetupTest : FreshStart() {
    /**
     * The shared route from launch to device selection: privacy accepted, welcome read and signed
     * in, safety acknowledged and setup begun. It ends on DeviceSelectionActivity, where the last
     * test of FirstStepsTest also ends.
     */
    private fun AppHost.walkToDeviceSetup() {
        start().acceptPrivacy()
        readWelcomeAndSignIn()
        acknowledgeSafetyAndSetUp()
    }

    @Test
    fun deviceSetupStepsOnWithNextAndBackIncludingTheNoBlueLightBranch() {
        host.walkToDeviceSetup()
        // what the user taps (null: the back arrow), and the screen it leads to
        listOf<Pair<String?, Class<out Activity>>>(
            "Continue" to PlugInChargerActivity::class.java, null to DeviceSelectionActivity::class.java,
            "Continue" to PlugInChargerActivity::class.java, "Continue" to RemoveDevicesActivity::class.java,
            "No flashing light" to EnablePairingModeActivity::class.java, null to RemoveDevicesActivity::class.java,
            "No flashing light" to EnablePairingModeActivity::class.java, "Continue" to ClassicBluetoothActivity::class.java
        ).forEach { (tap, screen) ->
            if (tap == null) host.tapBackArrow() else host.click(tap)
            // Each tap waits for its screen before the next one, so a wrong branch fails at the
            // step where it turns off. The list covers going back from PlugInCharger and from
            // EnablePairingMode, and reaching EnablePairingMode through "No flashing light" twice.
            host.waitFor(screen)
        }
    }

    @Test
    fun withBluetoothOffTheUserAllowsItsPermissionsAndTurnsItOn() {
        // Bluetooth is off on both the EarbudsStandIn and the shadow adapter before launch, so the
        // app finds it off from its first check.
        EarbudsStandIn.bluetoothEnabled = false
        shadowOf(host.app.getSystemService(BluetoothManager::class.java).adapter).setEnabled(false)
        host.walkToDeviceSetup()
        host.prepareEarbuds()
        host.waitFor(BluetoothAdapterActivity::class.java)
        // While Bluetooth is off the screen offers no Continue.
        assertFalse(host.shows("Continue"))

        // the screen asks to connect to devices at once, and to find them once the user taps
        assertEquals(listOf(Manifest.permission.BLUETOOTH_CONNECT), shadowOf(host.front).lastRequestedPermission.requestedPermissions.toList())
        // Answers the pending request; the location test passes allow = false for the refusing
        // form.
        host.answerPermissions()
        host.click("Turn on Bluetooth")
        assertEquals(listOf(Manifest.permission.BLUETOOTH_SCAN), shadowOf(host.front).lastRequestedPermission.requestedPermissions.toList())
        host.answerPermissions()
        // With both permissions answered, the app asks the system to enable Bluetooth with an
        // ACTION_REQUEST_ENABLE intent, which the host records in external.
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, host.external.last().action)
        // the system's prompt: the user allows it and the radio comes on
        EarbudsStandIn.bluetoothEnabled = true
        shadowOf(host.app.getSystemService(BluetoothManager::class.java).adapter).setEnabled(true)
        // The radio is switched on before the result comes back, so the screen finds Bluetooth on
        // when RESULT_OK arrives.
        host.answerExternal(Activity.RESULT_OK)
        // The same activity stays in front and only its text changes, so this waits on the text,
        // not on a screen class.
        host.waitUntil { shows("Bluetooth is on") }
        host.click("Continue")
        // Continue is tapped only after the text confirms Bluetooth is on; it then leads on to the
        // classic Bluetooth screen.
        host.waitFor(ClassicBluetoothActivity::class.java)
    }

    @Test
    fun locationAsksToTurnItOnThenForItsPermissionAndOffersToTryAgainAfterARefusal() {
        // Below Android 12 onboarding runs this step between Bluetooth and pairing; on sdk 35 it is not in the map.
        val location = shadowOf(host.app.getSystemService(LocationManager::class.java))
        // Location is off before launch, so the workflow opens on the screen to turn it on rather
        // than on the permission request.
        location.setLocationEnabled(false)
        host.start().waitFor(PrivacyPolicyActivity::class.java)
        // The workflow is taken from the app's services and started by hand. Only its finish
        // callback records anything; the other callbacks do nothing.
        val manager = host.appService<LocationWorkflowManager>()
        // canStart is true while location is off and not yet allowed, and false at the end once
        // both are done.
        assertTrue(manager.canStart())
        var finished = false
        manager.start(true, { finished = true }, {}, { _, _, _ -> }, NavigationDirection.FORWARD)
        host.waitFor(TurnOnLocationActivity::class.java)

        host.click("Turn on location")
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, host.external.last().action)
        location.setLocationEnabled(true)
        host.app.sendBroadcast(Intent(LocationManager.PROVIDERS_CHANGED_ACTION)) // as the system tells of it
        // With location on and the change broadcast, the workflow moves on to asking for the
        // permission.
        host.waitFor(LocationPermissionActivity::class.java)

        host.click("Allow location")
        // Refusing leads to the error screen, whose Retry returns to the permission request.
        host.answerPermissions(allow = false)
        host.waitFor(LocationErrorActivity::class.java)
        host.click("Retry")
        host.waitFor(LocationPermissionActivity::class.java)
        host.click("Allow location")
        host.answerPermissions()
        // Granting on the second try ends the workflow: the finish callback has run and canStart
        // now gives false.
        assertTrue(finished)
        assertFalse(manager.canStart())
    }

    @Test
    fun classicBluetoothGoesOnOnlyOnceASupportedDeviceIsTheAudioOutput() {
        host.walkToClassicBluetooth()
        // Continue stays disabled until the earbuds are the audio output; another output, here a
        // speaker, is not enough.
        assertFalse(host.view("Continue").isEnabled)
        host.addAudioOutput("Living room speaker")
        assertFalse(host.view("Continue").isEnabled)
        host.connectEarbudsAsAudioOutput()
        assertTrue(host.view("Continue").isEnabled)
        host.click("Continue")
        // Arrival at AutomaticSearchingActivity is checked in the history of shown screens, not as
        // the front screen.
        host.waitUntil { AutomaticSearchingActivity::class.java in history }
    }
}
