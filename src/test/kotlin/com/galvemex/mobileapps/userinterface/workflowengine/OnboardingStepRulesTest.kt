/*
 * Checks when the onboarding steps before pairing may start, using a container with the welcome,
 * first-time-use, device-setup, Bluetooth-adapter and classic-Bluetooth managers over FakeDevices.
 * One test finishes the welcome and first-time-use steps once, then expects neither to start again
 * and the login flag to be stored. The other pairs both earbuds with the adapter off and expects
 * every setup step to be skipped, except that classic Bluetooth is offered again under REFITTING
 * until an audio output exists. idle() drains the main looper wherever a queued answer must land
 * before canStart is asked.
 */
package com.galvemex.mobileapps.userinterface.workflowengine

import android.os.Looper
import com.galvemex.mobileapps.platformabstraction.KeyValueStore
import com.galvemex.mobileapps.userinterface.onboardingworkflow.addAudioOutput
import com.galvemex.mobileapps.userinterface.workflowengine.onboardingmanagers.OnboardingConfiguration
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.NavigationDirection
import com.galvemex.mobileapps.userinterface.workflowengine.services.WorkflowService
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.bluetoothadapterworkflow.BluetoothAdapterWorkflowManager
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.classicbluetoothworkflow.ClassicBluetoothWorkflowManager
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.devicesetup.DeviceSetupWorkflowManager
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.firsttimeuse.FirstTimeUseWorkflowManager
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.welcome.WelcomeWorkflowManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** When the onboarding steps before pairing start: once each, and not at all with the earbuds paired. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OnboardingStepRulesTest {
    private val devices = FakeDevices()
    private val container = workflowContainer(devices, RecordingScreens(), WelcomeWorkflowManager::class.java,
        FirstTimeUseWorkflowManager::class.java, DeviceSetupWorkflowManager::class.java, BluetoothAdapterWorkflowManager::class.java,
        ClassicBluetoothWorkflowManager::class.java)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theWelcomeAndFirstTimeUseRunOnceAndSkippingLoginSkipsTheSignIn() {
        val welcome = container.resolve(WelcomeWorkflowManager::class.java)
        val firstTimeUse = container.resolve(FirstTimeUseWorkflowManager::class.java)
        var finished = 0
        for (manager in listOf(welcome, firstTimeUse)) {
            assertTrue(manager.canStart())
            // Both managers are started before either is finished, and finished counts the finish
            // callbacks of both.
            manager.start(true, { finished++ }, {}, { _, _, _ -> }, NavigationDirection.FORWARD)
        }
        // Welcome is left through the skip-auth path and first-time use through Next; together
        // they must leave finished at 2 and the login flag stored.
        welcome.finishAndSkipAuth()
        firstTimeUse.onNextButtonClick()
        assertTrue(finished == 2 && !welcome.canStart() && !firstTimeUse.canStart())
        // the sign-in starts only while this is not stored
        assertTrue(container.resolve(KeyValueStore::class.java).retrieveBool("createdAccountOrLoggedIn", false))
    }

    @Test
    fun withBothEarbudsPairedTheSetupStepsAreSkippedButRefittingWaitsForTheAudioConnection() {
        devices.binauralPaired = true
        devices.adapterEnabled = false
        val workflows = container.resolve(WorkflowService::class.java)
        // The paired state is queried and the managers are resolved before idle() runs the queued
        // work, so every canStart below sees both earbuds as paired.
        workflows.queryHasBinauralPairedDevices(null)
        val steps = listOf(FirstTimeUseWorkflowManager::class.java, DeviceSetupWorkflowManager::class.java,
            BluetoothAdapterWorkflowManager::class.java, ClassicBluetoothWorkflowManager::class.java).map { container.resolve(it) }
        idle()
        // The adapter is off, yet the adapter step is skipped too while both earbuds are paired.
        steps.forEach { assertFalse(it.javaClass.simpleName, it.canStart()) }

        // Refitting makes classic Bluetooth startable again despite the pairing, and once
        // addAudioOutput has been called with a device name it is no longer offered.
        workflows.start(OnboardingConfiguration.REFITTING)
        idle()
        val classicBluetooth = container.resolve(ClassicBluetoothWorkflowManager::class.java)
        assertTrue(classicBluetooth.canStart())
        addAudioOutput(RuntimeEnvironment.getApplication(), "Conv Clear 0815")
        assertFalse(classicBluetooth.canStart())
    }
}
