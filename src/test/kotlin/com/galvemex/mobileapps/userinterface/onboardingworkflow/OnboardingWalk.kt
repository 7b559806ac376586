package com.galvemex.mobileapps.userinterface.onboardingworkflow

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.widget.ImageButton
import com.galvemex.mobileapps.userinterface.AppHost
import com.galvemex.mobileapps.userinterface.appService
import com.galvemex.mobileapps.userinterface.onboardingworkflow.classicbluetooth.ClassicBluetoothActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.deviceselection.DeviceSelectionActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.firsttimeuse.FirstTimeUseActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.connecting.PairingConnectingActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.privacy.PrivacyPolicyActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.placementintroduction.PlacementIntroductionActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.welcome.WelcomeActivity
import com.galvemex.mobileapps.userinterface.releaseEarbuds
import com.galvemex.mobileapps.userinterface.workflowengine.services.WorkflowService
import com.galvemex.mobilecore.EarbudsStandIn
import org.junit.After
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.AudioDeviceInfoBuilder
import org.robolectric.util.ReflectionHelpers

/*
 * Onboarding as a user walks it, from the screen the step before left in front. Each step taps
 * what a user taps; walkToPlacement takes a fresh start up to placement's introduction.
 */

/** The privacy notice: ticks "accept" and continues to the welcome slides. */
fun AppHost.acceptPrivacy() {
    waitFor(PrivacyPolicyActivity::class.java)
    click("I accept the license agreement and the privacy policy")
    click("Continue")
    waitFor(WelcomeActivity::class.java)
}

/** The three welcome slides; the last one's "Log in" signs in the MSAL stand-in's account. */
fun AppHost.readWelcomeAndSignIn(expect: Class<out Activity> = FirstTimeUseActivity::class.java) {
    click("Continue")
    click("Continue")
    click("Log in")
    waitFor(expect)
}

/** First-time use: acknowledges the safety information and sets the earbuds up. */
fun AppHost.acknowledgeSafetyAndSetUp() {
    click("I understand")
    click("Continue")
    waitFor(DeviceSelectionActivity::class.java)
}

/**
 * Device setup: the earbuds chosen, the charger plugged in, the earbuds taken out; they go into
 * pairing mode (their light flashes blue) and the user says so.
 */
fun AppHost.prepareEarbuds() {
    click("Continue")
    click("Continue")
    EarbudsStandIn.earbuds.forEach { it.enterPairingMode() }
    click("The light is flashing blue")
}

/** The Bluetooth permissions, when the front screen asks for them: the user allows them. */
fun AppHost.allowBluetoothIfAsked() {
    if (app.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) answerPermissions()
}

/**
 * The user pairs the earbuds in the phone's Bluetooth settings, so the phone plays audio on them:
 * they are the product the app supports, their classic Bluetooth name its name and their serial.
 */
fun AppHost.connectEarbudsAsAudioOutput(name: String = "ConCPlus1 ${EarbudsStandIn.left.serialNumber}") {
    EarbudsStandIn.earbuds.forEach { it.bluetoothName = "ConCPlus1 ${it.serialNumber}" }
    addAudioOutput(name)
}

/** An audio output of the phone, [name] as its product name (a Bluetooth headset, a speaker). */
fun AppHost.addAudioOutput(name: String) {
    addAudioOutput(app, name)
    settle()
}

fun addAudioOutput(context: Context, name: String) {
    val device = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP).build()
    val port = ReflectionHelpers.getField<Any>(device, "mPort")
    ReflectionHelpers.setField(port, "mName", name)
    ReflectionHelpers.setField(ReflectionHelpers.getField<Any>(port, "mHandle"), "mId", name.hashCode()) // one device each
    shadowOf(context.getSystemService(AudioManager::class.java)).addOutputDevice(device, true)
}

/** A fresh start walked up to the classic Bluetooth instructions (the phone's Bluetooth on). */
fun AppHost.walkToClassicBluetooth() {
    start()
    acceptPrivacy()
    readWelcomeAndSignIn()
    acknowledgeSafetyAndSetUp()
    prepareEarbuds()
    waitFor(ClassicBluetoothActivity::class.java)
    allowBluetoothIfAsked()
}

/**
 * A fresh start walked up to placement's introduction: the factory-new stand-in earbuds connected
 * as audio output, found by the automatic search and paired.
 */
fun AppHost.walkToPlacement() {
    walkToClassicBluetooth()
    connectEarbudsAsAudioOutput()
    click("Continue")
    waitFor(PairingConnectingActivity::class.java)
    waitUntilPaired()
    click("Continue")
    waitFor(PlacementIntroductionActivity::class.java)
}

/**
 * The pairing's success screen, once the app counts both earbuds as its pair: its threads have
 * passed the news on, as they have long before a user reads the screen and taps Continue.
 */
fun AppHost.waitUntilPaired() = waitUntil { shows("Earbuds connected") && appService<WorkflowService>().hasBinauralPairedDevices }

/** Taps the screen's back arrow (the image button at its top). */
fun AppHost.tapBackArrow() {
    shown(front.window.decorView).first { it is ImageButton }.performClick()
    settle()
}

/** A test class's app, started fresh by each test; its links to the earbuds end after each. */
abstract class FreshStart {
    protected val host = AppHost()

    @After
    fun releaseTheEarbuds() = host.releaseEarbuds()
}
