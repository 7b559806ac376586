/*
 * Checks the Earbuds tab's information pages: the controls guide and each of its cards, the serial
 * numbers page, and the usage screen. The usage tests cover the screen's handling of a lost side
 * and the release of its observers on leaving. Pages inside the tab are told apart through
 * tabFragment, the navigation host's current fragment, while usage opens as its own activity. The
 * usage test sets the usage and wearing-time objects on both EarbudsStandIn earbuds before the app
 * starts, so the screen shows figures derived from them.
 */
package com.galvemex.mobileapps.userinterface.settings.hearingaids

import android.view.View
import com.galvemex.mobileapps.application.impl.DeviceObjects
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.settings.hearingaids.earbudscontrols.EarbudsControlsFragment
import com.galvemex.mobileapps.userinterface.settings.hearingaids.earbudscontrols.EarbudsControlsSettingsFragment
import com.galvemex.mobileapps.userinterface.settings.hearingaids.serialnumber.EarbudsSerialNumbersFragment
import com.galvemex.mobileapps.userinterface.settings.hearingaids.usage.UsageActivity
import com.galvemex.mobileapps.userinterface.settings.hearingaids.usage.UsageFragment
import com.galvemex.mobileapps.userinterface.settings.hearingaids.usage.UsageRepository
import com.galvemex.mobileapps.userinterface.settings.hearingaids.usage.UsageViewModel
import com.galvemex.mobilecore.EarbudsStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.nio.ByteBuffer

/** What the Earbuds tab tells about the earbuds: controls guide, serial numbers, usage. */
@RunWith(RobolectricTestRunner::class)
class EarbudsInformationTest : EarbudsTabTest() {
    @Test
    fun theControlsGuideShowsEachCardsGestures() {
        host.startAtEarbudsTab()
        host.click("Earbuds controls")
        host.waitUntil { tabFragment is EarbudsControlsFragment }
        // Maps each card's title to the gestures its settings page must list.
        val cards = mapOf(
            "Communication" to listOf("Switch environment", "Increase volume", "Switch to relax", "Switch clarity boost", "Smart assistant", "Play or pause"),
            "Relax" to listOf("Increase external sound", "Switch to communication"),
            "Stream" to listOf("Increase streamed sound", "Choose relax mode"),
            "Incoming calls" to listOf("Accept call", "Reject call"),
            "Ongoing calls" to listOf("Increase call volume", "End call"))
        for ((card, gestures) in cards) {
            host.click(card)
            host.waitUntil { tabFragment is EarbudsControlsSettingsFragment }
            // Each page must show its own gestures, its title, and the three gesture labels shared
            // by every card.
            assertTrue(host.describe(), (gestures + card + listOf("Short press", "Press and hold", "Double tap")).all(host::shows))
            // Going back through the arrow and waiting for the list again puts each loop turn on
            // the same starting page.
            host.tapBackArrow()
            host.waitUntil { tabFragment is EarbudsControlsFragment }
        }
    }

    @Test
    fun serialNumbersShowTheEarbudsOwn() {
        host.startAtEarbudsTab()
        host.click("Serial numbers")
        // The wait passes only once the serial numbers page shows both serial numbers.
        host.waitUntil { tabFragment is EarbudsSerialNumbersFragment && shows("EB1L0001") && shows("EB1R0001") }
        val page = host.tabFragment.requireView()
        // Both spinners must be GONE, not merely invisible, once the numbers are in.
        assertEquals(listOf(View.GONE, View.GONE), listOf(R.id.left_progress_spinner, R.id.right_progress_spinner).map { page.findViewById<View>(it).visibility })
    }

    @Test
    fun usageAveragesTheSidesAndShowsTheNoConnectionPageWhenOneIsLost() {
        // Expected percentages average each position across the sides: (20+40)/2=30, (30+20)/2=25,
        // (50+40)/2=45.
        EarbudsStandIn.earbuds[0].setObject(DeviceObjects.HI_USAGE, byteArrayOf(20, 30, 50))
        EarbudsStandIn.earbuds[1].setObject(DeviceObjects.HI_USAGE, byteArrayOf(40, 20, 40))
        // putShort writes the value as two big-endian bytes, ByteBuffer's default order. The sides
        // average to (540+780)/2=660, which the expected "11" matches as 660/60.
        EarbudsStandIn.earbuds[0].setObject(DeviceObjects.WEARING_TIME, ByteBuffer.allocate(2).putShort(540).array())
        EarbudsStandIn.earbuds[1].setObject(DeviceObjects.WEARING_TIME, ByteBuffer.allocate(2).putShort(780).array())
        host.startAtEarbudsTab()
        host.click("Usage")
        host.waitUntil { front is UsageActivity && shows("11") && shows("30%") && shows("25%") && shows("45%") }
        assertFalse(host.shows("Earbuds not connected"))

        // Losing one side brings up the reconnecting state; the click below must restore the
        // connection so the Reconnect label goes away.
        EarbudsStandIn.earbuds[1].dropConnection()
        host.waitUntil { shows("Reconnecting") }
        host.click("Reconnect")
        host.waitUntil { !shows("Reconnect") }

        // Leaving the screen stops its view model, which lets go of the statistics again.
        val viewModel = (host.front as UsageActivity).supportFragmentManager.fragments.filterIsInstance<UsageFragment>().single().viewModel
        // Reflection reaches the private usageRepository field, so the statistics' observers can
        // be checked after the screen is gone.
        val statistics = (UsageViewModel::class.java.getDeclaredField("usageRepository").apply { isAccessible = true }.get(viewModel) as UsageRepository).usageStatistics
        // The screen is left and returned to before it closes, so observers added again on return
        // must also be removed by the final back.
        host.leaveAndReturn(100)
        host.back()
        assertFalse(statistics.hasObservers())
    }
}
