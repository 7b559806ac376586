/*
 * Drives single workflow managers, each resolved from its own workflowContainer, through their
 * buttons, and checks the recorded screens, the finish callback and canStart. Device setup is
 * walked forward and back. The Bluetooth adapter step is run with the fake adapter off and then
 * switched on. Privacy and location are checked against FakeDevices' accepted flag and against the
 * permissions and location setting that Robolectric shadows. finished and previous are set by the
 * callbacks that the start extension passes in.
 */
package com.galvemex.mobileapps.userinterface.workflowengine

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.NavigationDirection
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.NavigationDirection.BACKWARDS
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.NavigationDirection.FORWARD
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.WorkflowScreen
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.bluetoothadapterworkflow.BluetoothAdapterWorkflowManager
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.devicesetup.DeviceSetupWorkflowManager
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.locationworkflow.LocationWorkflowManager
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.privacyworkflow.PrivacyWorkflowManager
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.privacyworkflow.PrivacyWorkflowStateProvider
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.privacyworkflow.PrivacyWorkflowStateProviderImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SubWorkflowManagersTest {

    private val devices = FakeDevices()
    private val screens = RecordingScreens()
    private var finished = false
    private var previous = false

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Passes true as the first argument and ignores the three arguments of the third callback.
     */
    private fun SubWorkflowManager.start(direction: NavigationDirection = FORWARD) =
        start(true, { finished = true }, { previous = true }, { _, _, _ -> }, direction)

    @Test
    fun deviceSetupStepsForwardOnNextAndBackOnPrevious() {
        val manager = workflowContainer(devices, screens, DeviceSetupWorkflowManager::class.java)
            .resolve(DeviceSetupWorkflowManager::class.java)
        assertTrue(manager.canStart())
        manager.start()
        // Previous on the first screen records nothing, so the list starts with DEVICE_SELECTION.
        manager.onPreviousButtonClick()
        manager.onNextButtonClick()
        manager.onNextButtonClick()
        // Trace: start shows DEVICE_SELECTION, two Next clicks reach PLUG_IN_CHARGER and
        // REMOVE_DEVICES, onEnablePairingMode shows ENABLE_PAIRING, and Previous goes back to
        // REMOVE_DEVICES.
        manager.onEnablePairingMode()
        manager.onPreviousButtonClick()
        assertEquals(listOf(
            WorkflowScreen.DEVICE_SELECTION to FORWARD, WorkflowScreen.PLUG_IN_CHARGER to FORWARD,
            WorkflowScreen.REMOVE_DEVICES to FORWARD, WorkflowScreen.ENABLE_PAIRING to FORWARD,
            WorkflowScreen.REMOVE_DEVICES to BACKWARDS), screens.shown)
        assertFalse(finished)
        // Next from REMOVE_DEVICES, reached backwards, ends the workflow.
        manager.onNextButtonClick()
        assertTrue(finished)
    }

    @Test
    fun theBluetoothStepRunsWhileTheAdapterIsOffAndFinishesOnceItIsOn() {
        // Set before the container is built, and idle() runs before canStart, so the manager sees
        // the adapter as off.
        devices.adapterEnabled = false
        val manager = workflowContainer(devices, screens, BluetoothAdapterWorkflowManager::class.java)
            .resolve(BluetoothAdapterWorkflowManager::class.java)
        idle()
        assertTrue(manager.canStart())
        manager.start()
        assertEquals(WorkflowScreen.ENABLE_BLUETOOTH_ADAPTER, screens.last)
        // Next while the adapter is still off neither finishes nor moves on.
        manager.onNextButtonClick()
        assertFalse(finished)

        // FakeDevices sets adapterEnabled and reports success at once; idle() then runs whatever
        // the manager posted in reply before Next is pressed.
        manager.onEnableBluetoothButtonClick()
        idle()
        manager.onNextButtonClick()
        assertTrue(finished)
        // With the adapter on, the step is not offered again.
        assertFalse(manager.canStart())
    }

    @Test
    fun privacyAndLocationStepsRunUntilTheirConditionsHold() {
        val container = workflowContainer(devices, screens, PrivacyWorkflowManager::class.java, LocationWorkflowManager::class.java)
            .apply { registerType(PrivacyWorkflowStateProviderImpl::class.java, PrivacyWorkflowStateProvider::class.java) }
        val privacy = container.resolve(PrivacyWorkflowManager::class.java)
        assertTrue(privacy.canStart())
        privacy.start()
        assertEquals(WorkflowScreen.PRIVACY_NOTICE, screens.last)
        // Accepting goes through FakeDevices.setPrivacyPolicyIsAccepted, the only shown code that
        // sets privacyAccepted, after which canStart turns false.
        privacy.onNextButtonClick(true, false)
        assertTrue(devices.privacyAccepted)
        assertFalse(privacy.canStart())

        // Location is asked for while a permission is missing or the location services are off.
        val location = container.resolve(LocationWorkflowManager::class.java)
        val application = RuntimeEnvironment.getApplication()
        // The shadowed location manager is kept so the test can switch location services off
        // below.
        val locationManager = shadowOf(application.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        assertTrue(location.canStart())
        // Once both location permissions are granted it is no longer offered; turning location
        // services off afterwards makes it startable again.
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        assertFalse(location.canStart())
        locationManager.setLocationEnabled(false)
        assertTrue(location.canStart())
    }
}
