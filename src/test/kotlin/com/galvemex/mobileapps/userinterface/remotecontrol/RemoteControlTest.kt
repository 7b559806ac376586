package com.galvemex.mobileapps.userinterface.remotecontrol

import android.view.View
import com.galvemex.mobileapps.application.ProgramType
import com.galvemex.mobileapps.application.impl.DeviceObjects
import com.galvemex.mobileapps.application.impl.StepRange
import com.galvemex.mobileapps.application.impl.decodePrograms
import com.galvemex.mobileapps.userinterface.AppHost
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.placementintroduction.PlacementIntroductionActivity
import com.galvemex.mobileapps.userinterface.releaseEarbuds
import com.galvemex.mobileapps.userinterface.remotecontrol.navigation.NavigationActivity
import com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol.ProgramPickerTabLayout
import com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol.SoundControlFragment
import com.galvemex.mobileapps.userinterface.settings.hearingaids.HearingAidsFragment
import com.galvemex.mobileapps.userinterface.settings.myaccount.MyAccountFragment
import com.galvemex.mobileapps.userinterface.settings.support.SupportFragment
import com.galvemex.mobileapps.userinterface.startWithPairedEarbuds
import com.galvemex.mobileapps.userinterface.whileEarbudsHoldTheirAnswers
import com.galvemex.mobilecore.EarbudsStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen with its Sound, Earbuds, Support and Profile tabs, on the paired stand-in earbuds. */
@RunWith(RobolectricTestRunner::class)
class RemoteControlTest {
    private val host = AppHost()

    @After
    fun tearDown() = host.releaseEarbuds()

    private fun startAtTheSoundTab() {
        host.startWithPairedEarbuds()
        host.waitFor(NavigationActivity::class.java)
        host.waitUntil { tabsUnlocked() }
    }

    private fun shows(fragment: Class<*>) = host.describe().lineSequence().first().contains(fragment.simpleName)

    private fun tabs() = host.view<ProgramPickerTabLayout>(R.id.sound_control_tabs)

    private fun tabsUnlocked() = (0 until tabs().tabCount).all { tabs().getTabAt(it)!!.view.isClickable }

    private fun activeProgram(side: Int = 0) =
        decodePrograms(EarbudsStandIn.earbuds[side].objects.getValue(DeviceObjects.PROGRAMS)).single { it.isActive && !it.isEnvironment }.type

    private fun volume(side: Int = 0) = StepRange.decode(EarbudsStandIn.earbuds[side].objects.getValue(DeviceObjects.VOLUME)).current

    @Test
    fun aReturningUserStartsAtTheSoundTab() {
        host.startWithPairedEarbuds()
        host.waitFor(NavigationActivity::class.java)
        assertEquals(R.id.navigation_sound, (host.front as NavigationActivity).navView!!.selectedItemId)
        assertTrue(host.describe(), shows(SoundControlFragment::class.java))
        assertEquals(emptyList<String>(), host.problems())
    }

    @Test
    fun pairedEarbudsWithoutSoundProfileGoOnAtPlacement() {
        host.startWithPairedEarbuds(fitted = false)
        host.waitFor(PlacementIntroductionActivity::class.java)
        assertEquals(emptyList<String>(), host.problems())
    }

    @Test
    fun theTabsSwitchTheirPagesTheEarbudsTabShowsTheUpdateAndBackAsksToExit() {
        startAtTheSoundTab()
        val navigation = host.front as NavigationActivity
        // the stand-in earbuds run 1.0.0.0, for which the app carries 1.1.0.0
        host.waitUntil { shadowOf(navigation.navView!!.menu.getItem(1).icon).createdFromResId == R.drawable.navigation_earbuds_notifification_badge }

        for ((tab, page) in listOf(R.id.navigation_earbuds to HearingAidsFragment::class.java, R.id.navigation_support to SupportFragment::class.java,
                R.id.navigation_profile to MyAccountFragment::class.java)) {
            host.click(tab)
            assertTrue(host.describe(), shows(page))
        }
        host.back()
        assertTrue(host.describe(), host.shows(navigation.getString(R.string.exit_dialog_message)))
        host.click(navigation.getString(R.string.all_no))
        assertFalse(navigation.isFinishing)

        host.click(R.id.navigation_sound)
        host.back()
        host.click(navigation.getString(R.string.all_yes))
        assertTrue(navigation.isFinishing)
    }

    @Test
    fun aSoundModeTabAsksTheEarbudsToSwitchAndStaysLockedUntilTheyConfirm() {
        startAtTheSoundTab()
        host.whileEarbudsHoldTheirAnswers {
            host.click(host.front.getString(R.string.communication_program_name))
            assertEquals(1, tabs().selectedTabPosition)
            assertFalse(tabsUnlocked())
        }
        host.waitUntil { tabsUnlocked() }
        assertEquals(listOf(ProgramType.AUTO, ProgramType.AUTO), listOf(activeProgram(0), activeProgram(1)))
        assertTrue(host.describe(), host.shows(host.front.getString(R.string.communication_program_activated)))
    }

    @Test
    fun plusAndMinusStepTheVolumeWithinItsRange() {
        startAtTheSoundTab()
        assertTrue(host.describe(), host.shows("50%"))
        host.click(R.id.sound_control_increase_value_button)
        host.waitUntil { volume() == 1 && volume(1) == 1 }
        assertTrue(host.describe(), host.shows("60%"))

        repeat(5) { host.click(R.id.sound_control_increase_value_button) }
        host.waitUntil { volume() == 5 }
        assertTrue(host.describe(), host.shows("100%"))
        host.click(R.id.sound_control_increase_value_button)
        host.runFor(500)
        assertEquals(5, volume())
        assertTrue(host.describe(), host.shows("100%"))

        host.click(host.front.getString(R.string.communication_program_name))
        host.waitUntil { tabsUnlocked() && activeProgram() == ProgramType.AUTO }
        host.click(R.id.sound_control_decrease_value_button)
        host.waitUntil { volume() == 4 }
        assertTrue(host.describe(), host.shows("4"))
    }
}
