/*
 * Drives the fitting end of onboarding on an AppHost that streams to the EarbudsStandIn earbuds.
 * Each test checks both the screens reached and the values written into each earbud's device
 * objects. The helpers share one host. objects reads one device object as one byte list per
 * earbud. tapWhenEnabled waits out buttons that stay disabled while the earbuds are adjusted.
 * whenCreated changes the earbuds at the moment a given activity is created. The earbuds are
 * released after every test, and each test ends by asserting the host recorded no problems.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow

import android.app.Activity
import android.media.AudioManager
import android.os.Bundle
import android.view.View
import com.galvemex.mobileapps.application.impl.DeviceObjects
import com.galvemex.mobileapps.userinterface.AppHost
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.onboardingworkflow.calibration.CalibrationActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.acousticswitching.SelfFittingAcousticSwitchingActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.introduction.SelfFittingIntroductionActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.loudness.SelfFittingLoudnessActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.quality.SelfFittingQualityActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.setupcomplete.SelfFittingSetupCompleteActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.placementcheckcompleted.PlacementCheckCompletedActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.placementcheckmusic.PlacementCheckMusicIntroductionActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.placementcheckmusic.PlacementCheckMusicSideActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.placementintroduction.PlacementIntroductionActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.placementstep.PlacementStepActivity
import com.galvemex.mobileapps.userinterface.releaseEarbuds
import com.galvemex.mobileapps.userinterface.remotecontrol.navigation.NavigationActivity
import com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol.SoundControlFragment
import com.galvemex.mobileapps.userinterface.settings.NoConnectionFragment
import com.galvemex.mobileapps.userinterface.settings.selffitting.SettingsSelfFittingAcousticSwitchingActivity
import com.galvemex.mobileapps.userinterface.settings.selffitting.SettingsSelfFittingFailedRetryActivity
import com.galvemex.mobileapps.userinterface.settings.selffitting.SettingsSelfFittingIntroductionActivity
import com.galvemex.mobileapps.userinterface.settings.selffitting.SettingsSelfFittingLoudnessActivity
import com.galvemex.mobileapps.userinterface.settings.selffitting.SettingsSelfFittingQualityActivity
import com.galvemex.mobileapps.userinterface.settings.hearingaids.soundprofile.SoundProfileIntroductionActivity
import com.galvemex.mobileapps.userinterface.startWithPairedEarbuds
import com.galvemex.mobileapps.userinterface.streamToEarbuds
import com.galvemex.mobilecore.EarbudsStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The end of onboarding on the stand-in earbuds: placement, calibration and self-fitting, as a
 * user with paired but unfitted earbuds goes through them, and again from the earbuds settings.
 */
@RunWith(RobolectricTestRunner::class)
class FittingOnboardingTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets a host of its own.
     */
    private val host = AppHost().streamToEarbuds()
    /**
     * The music stream volume read here is the value calibration sets and the refit restores.
     */
    private val audio = host.app.getSystemService(AudioManager::class.java)

    @After
    fun tearDown() = host.releaseEarbuds()

    /**
     * getValue throws when an earbud has no object with that id. The result holds one byte list
     * per earbud, in the order of EarbudsStandIn.earbuds.
     */
    private fun objects(id: Int) = EarbudsStandIn.earbuds.map { it.objects.getValue(id).toList() }

    /** Taps [id] once it is enabled (a button waits while the earbuds are being adjusted). */
    private fun tapWhenEnabled(id: Int) {
        // Waiting on the view's own enabled state keeps the tap from landing on a disabled button,
        // which would ignore it.
        host.waitUntil { view<View>(id).isEnabled }
        host.click(id)
    }

    /** The user opens [item] on the Earbuds tab of the main screen. */
    private fun openEarbudsSettings(item: String) {
        // The Earbuds tab is chosen by its navigation id, then the item by its text.
        host.click(R.id.navigation_earbuds)
        host.click(item)
    }

    /** Fitted earbuds: "Check earbud placement" on the Earbuds tab, past the introduction and the three steps. */
    private fun retryPlacementPastItsSteps() {
        // Without fitted = false the app opens on the main screen rather than in placement.
        host.startWithPairedEarbuds()
        host.waitFor(NavigationActivity::class.java)
        openEarbudsSettings("Check earbud placement")
        host.waitFor(PlacementIntroductionActivity::class.java)
        // Four taps: one on the introduction and one on each of the three steps, which leads on to
        // the music introduction.
        repeat(4) { host.click("Continue") }
    }

    /** "Sound profile" on the Earbuds tab, past the sound profile introduction's reset warning. */
    private fun refit() {
        openEarbudsSettings("Sound profile")
        host.waitFor(SoundProfileIntroductionActivity::class.java)
        host.click("Set up sound profile")
        host.click("Yes")
    }

    /** Runs [action] when an activity of [type] is created, before the app goes on. */
    private fun whenCreated(type: Class<out Activity>, action: () -> Unit) =
        host.app.registerActivityLifecycleCallbacks(object : android.app.Application.ActivityLifecycleCallbacks {
            // Only creation is acted on, and the action runs inside onActivityCreated, so it
            // happens before that activity starts.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { if (type.isInstance(activity)) action() }
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })

    @Test
    fun placementCalibrationAndSelfFittingEndOnTheSoundTab() {
        // With fitted = false the app goes straight into placement after launch.
        host.startWithPairedEarbuds(fitted = false)
        host.waitFor(PlacementIntroductionActivity::class.java)
        host.click("Continue")
        // Each of the three steps is checked by its title before Continue moves past it.
        for (step in 1..3) {
            assertTrue(host.shows("Step $step"))
            host.click("Continue")
        }
        // The music check: gestures off and microphones muted while the music plays in each ear.
        host.waitFor(PlacementCheckMusicIntroductionActivity::class.java)
        // The side screen follows the introduction on its own, with no tap.
        host.waitFor(PlacementCheckMusicSideActivity::class.java)
        assertEquals(listOf(listOf<Byte>(0), listOf<Byte>(0)), objects(DeviceObjects.GESTURES))
        assertEquals(listOf(listOf<Byte>(1), listOf<Byte>(1)), objects(DeviceObjects.MIC_ATTENUATION))
        assertTrue(host.shows("Playing music in the left earbud"))
        // Dislike on the left opens an adjust screen; "Check again" plays the left side again, and
        // like then moves on to the right.
        host.click(R.id.sound_test_dislike_btn)
        assertTrue(host.shows("Adjust the left earbud"))
        host.click("Check again")
        host.click(R.id.sound_test_like_btn)
        assertTrue(host.shows("Playing music in the right earbud"))
        host.click(R.id.sound_test_like_btn)
        host.waitFor(PlacementCheckCompletedActivity::class.java)
        host.click("Continue")
        // Leaving the completed check puts both values back on both earbuds: gestures to 1 and mic
        // attenuation to 0.
        assertEquals(listOf(listOf<Byte>(1), listOf<Byte>(1)), objects(DeviceObjects.GESTURES))
        assertEquals(listOf(listOf<Byte>(0), listOf<Byte>(0)), objects(DeviceObjects.MIC_ATTENUATION))

        // Calibration: the noise plays at 60 % (too loud, 61 dB), then 30 %, then the volume
        // that the two readings put at 55 dB.
        host.waitFor(CalibrationActivity::class.java)
        host.click("Continue")
        host.waitFor(SelfFittingIntroductionActivity::class.java)
        // Read once the next screen is up, so calibration has finished setting the volume.
        assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC))

        // Self-fitting starts once the earbuds play the sample, then loudness and quality reach them.
        host.waitFor(SelfFittingLoudnessActivity::class.java)
        // Loudness 5 and quality 2 come back later as the two bytes of XDOM_CHARACTERISTIC on each
        // earbud.
        tapWhenEnabled(R.id.loudness5)
        tapWhenEnabled(R.id.next_button)
        host.waitFor(SelfFittingQualityActivity::class.java)
        tapWhenEnabled(R.id.quality2)
        tapWhenEnabled(R.id.next_button)
        host.waitFor(SelfFittingAcousticSwitchingActivity::class.java)
        host.waitFor(SelfFittingSetupCompleteActivity::class.java)
        // The two bytes are the chosen loudness, then the chosen quality, written to both earbuds.
        assertEquals(listOf(listOf<Byte>(5, 2), listOf<Byte>(5, 2)), objects(DeviceObjects.XDOM_CHARACTERISTIC))
        // FACTORY_STATE reads 0 on both earbuds once setup is complete.
        assertEquals(listOf(listOf<Byte>(0), listOf<Byte>(0)), objects(DeviceObjects.FACTORY_STATE))

        host.click("Continue")
        host.waitFor(NavigationActivity::class.java)
        // Finishing opens the main screen with the Sound tab selected and the sound control
        // fragment shown.
        assertEquals(R.id.navigation_sound, (host.front as NavigationActivity).navView!!.selectedItemId)
        assertTrue(host.describe().contains(SoundControlFragment::class.java.simpleName))
        // History positions 1 and 2 hold the placement introduction and its step screen, so
        // placement came right after the first recorded screen.
        assertEquals(listOf(PlacementIntroductionActivity::class.java, PlacementStepActivity::class.java),
            host.history.subList(1, 3))
        assertEquals(emptyList<String>(), host.problems())
    }

    @Test
    fun retryPlacementFromTheEarbudsSettingsRunsPlacementAlone() {
        retryPlacementPastItsSteps()
        host.waitFor(PlacementCheckMusicSideActivity::class.java)
        // Liking both sides skips the adjust screen.
        repeat(2) { host.click(R.id.sound_test_like_btn) }
        host.waitFor(PlacementCheckCompletedActivity::class.java)
        host.click("Continue")
        host.waitFor(NavigationActivity::class.java)
        // Placement started from settings ends back on the main screen, with no calibration or
        // self-fitting after it.
        assertEquals(NavigationActivity::class.java, host.history.last())
        assertEquals(emptyList<String>(), host.problems())
    }

    @Test
    fun theMusicIntroductionMovesOnOnceTwoSecondsAfterItIsShownAndNotAfterBack() {
        retryPlacementPastItsSteps()
        host.waitFor(PlacementCheckMusicIntroductionActivity::class.java)
        // Going back before two seconds have passed stops the move on: 2.5 s later the app is
        // still on step 3.
        host.back()
        host.runFor(2500)
        assertTrue(host.front is PlacementStepActivity && host.shows("Step 3"))

        host.click("Continue")
        host.waitFor(PlacementCheckMusicIntroductionActivity::class.java)
        // 1500 ms away plus 1000 ms after the return makes 2500 ms since the screen first
        // appeared. It is still in front, so the two seconds start again on return instead of
        // counting the time away.
        host.leaveAndReturn(1500)
        host.runFor(1000)
        assertTrue(host.front is PlacementCheckMusicIntroductionActivity)
        // It moves on once two seconds have passed since the return.
        host.waitFor(PlacementCheckMusicSideActivity::class.java)
        // 2.5 s later the left side is still playing, so the side screen does not move on by
        // itself.
        host.runFor(2500)
        assertTrue(host.shows("Playing music in the left earbud"))
        assertEquals(emptyList<String>(), host.problems())
    }

    @Test
    fun refittingFromTheEarbudsSettingsSavesAgainAfterAFailedSaveAndReappliesTheCalibration() {
        host.startWithPairedEarbuds()
        host.waitFor(NavigationActivity::class.java)
        refit()
        host.waitFor(CalibrationActivity::class.java)
        host.click("Continue")
        host.waitFor(SettingsSelfFittingIntroductionActivity::class.java)
        host.waitFor(SettingsSelfFittingLoudnessActivity::class.java)
        // Loudness 3 and quality 6 should reach both earbuds as bytes 3 and 6.
        tapWhenEnabled(R.id.loudness3)
        tapWhenEnabled(R.id.next_button)
        host.waitFor(SettingsSelfFittingQualityActivity::class.java)
        tapWhenEnabled(R.id.quality6)
        // The right earbud goes off as the acoustic switching opens: the save fails, the user retries.
        whenCreated(SettingsSelfFittingAcousticSwitchingActivity::class.java) { EarbudsStandIn.right.powerOff() }
        // Next creates the acoustic switching screen, and that creation powers off the right
        // earbud.
        tapWhenEnabled(R.id.next_button)
        host.waitFor(SettingsSelfFittingFailedRetryActivity::class.java)
        EarbudsStandIn.right.powerOn()
        // Continue is tapped only once the no-connection fragment is gone, that is, once the app
        // sees the right earbud again.
        host.waitUntil { !describe().contains(NoConnectionFragment::class.java.simpleName) }
        host.click("Continue")
        host.waitFor(NavigationActivity::class.java)
        // The retried save wrote the new values to both earbuds, including the one that had been
        // off.
        assertEquals(listOf(listOf<Byte>(3, 6), listOf<Byte>(3, 6)), objects(DeviceObjects.XDOM_CHARACTERISTIC))

        // The next refit sets the calibrated volume at once, without measuring again.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0)
        refit()
        host.waitFor(CalibrationActivity::class.java)
        host.click("Continue")
        host.waitFor(SettingsSelfFittingIntroductionActivity::class.java)
        // Same value as after the first calibration.
        assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        assertEquals(emptyList<String>(), host.problems())
    }
}
