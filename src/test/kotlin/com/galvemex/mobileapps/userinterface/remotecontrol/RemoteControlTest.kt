package com.galvemex.mobileapps.userinterface.remotecontrol

import com.galvemex.mobileapps.userinterface.AppHost
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.placementintroduction.PlacementIntroductionActivity
import com.galvemex.mobileapps.userinterface.remotecontrol.navigation.NavigationActivity
import com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol.SoundControlFragment
import com.galvemex.mobileapps.userinterface.releaseEarbuds
import com.galvemex.mobileapps.userinterface.startWithPairedEarbuds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The main screen with its Sound, Earbuds, Support and Profile tabs, on the paired stand-in earbuds. */
@RunWith(RobolectricTestRunner::class)
class RemoteControlTest {
    private val host = AppHost()

    @After
    fun tearDown() = host.releaseEarbuds()

    @Test
    fun aReturningUserStartsAtTheSoundTab() {
        host.startWithPairedEarbuds()
        host.waitFor(NavigationActivity::class.java)
        assertEquals(R.id.navigation_sound, (host.front as NavigationActivity).navView!!.selectedItemId)
        assertTrue(host.describe(), host.describe().contains(SoundControlFragment::class.java.simpleName))
        assertEquals(emptyList<String>(), host.problems())
    }

    @Test
    fun pairedEarbudsWithoutSoundProfileGoOnAtPlacement() {
        host.startWithPairedEarbuds(fitted = false)
        host.waitFor(PlacementIntroductionActivity::class.java)
        assertEquals(emptyList<String>(), host.problems())
    }
}
