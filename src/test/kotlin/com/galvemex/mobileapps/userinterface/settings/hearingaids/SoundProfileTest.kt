package com.galvemex.mobileapps.userinterface.settings.hearingaids

import android.content.Intent
import android.media.AudioDeviceInfo
import android.media.AudioManager
import com.galvemex.mobileapps.userinterface.onboardingworkflow.calibration.CalibrationActivity
import com.galvemex.mobileapps.userinterface.remotecontrol.navigation.NavigationActivity
import com.galvemex.mobileapps.userinterface.settings.hearingaids.soundprofile.SoundProfileIntroductionActivity
import com.galvemex.mobileapps.userinterface.startWithPairedEarbuds
import com.galvemex.mobileapps.userinterface.streamToEarbuds
import com.galvemex.mobilecore.EarbudsStandIn
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.AudioDeviceInfoBuilder
import org.robolectric.util.ReflectionHelpers

/**
 * The sound profile introduction, the refitting's first screen once the earbuds play the phone's
 * audio, as a coach message's "show me" opens it: it warns that a new profile replaces the current
 * one before the refitting goes on.
 */
@RunWith(RobolectricTestRunner::class)
class SoundProfileTest : EarbudsTabTest() {
    @Before
    fun openTheIntroduction() {
        // The earbuds are the phone's Bluetooth audio output (classic Bluetooth), so the refitting needs no pairing step.
        val output = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP).build()
        ReflectionHelpers.setField(ReflectionHelpers.getField<Any>(output, "mPort"), "mName", "ConCPlus1 ${EarbudsStandIn.left.serialNumber}")
        shadowOf(host.app.getSystemService(AudioManager::class.java)).addOutputDevice(output, false)
        host.streamToEarbuds().startWithPairedEarbuds()
        host.waitFor(NavigationActivity::class.java)
        val message = hashMapOf("notificationType" to "coach", "contentTitle" to "Your sound", "contentBody" to "Fine-tune it",
            "actionType" to "NavigateToScreen", "actionValue" to "SoundProfile")
        host.app.sendBroadcast(Intent("IntentActionCoachNotification").putExtra("NotificationContent", message))
        host.settle()
        host.click("SHOW ME")
        host.waitFor(SoundProfileIntroductionActivity::class.java)
        assertTrue(host.describe(), host.shows("Create a sound profile for your hearing."))
    }

    @Test
    fun goingBackLeavesTheRefittingForTheEarbudsSettings() {
        host.back()
        host.waitFor(NavigationActivity::class.java)
    }

    @Test
    fun adjustingWarnsThatTheProfileIsReplacedAndOnlyYesGoesOnToCalibration() {
        host.click("Set up sound profile")
        assertTrue(host.describe(), host.shows("A new sound profile replaces your current one."))
        host.click("No")
        assertTrue(host.front is SoundProfileIntroductionActivity && !host.shows("Yes"))

        host.click("Set up sound profile")
        host.click("Yes")
        host.waitFor(CalibrationActivity::class.java)
    }
}
