/*
 * Drives the app's Support tab through an AppHost under Robolectric and checks what leaves the
 * app: each of the three help buttons must send one external intent, in click order, with a Custom
 * Tabs session extra, and the two tinnitus buttons must write their analytics events to the log. A
 * second test opens About and searches the host's description of that screen for the version, the
 * manufacturer, the catalogue fields and the two codes built from them. JUnit builds a new
 * instance for each test, so each test gets its own host, and tearDown releases the earbuds after
 * each one.
 */
package com.galvemex.mobileapps.userinterface.settings.support

import androidx.browser.customtabs.CustomTabsIntent
import com.galvemex.mobileapps.userinterface.AppHost
import com.galvemex.mobileapps.userinterface.openTab
import com.galvemex.mobileapps.userinterface.releaseEarbuds
import com.galvemex.mobileapps.userinterface.settings.appsettings.about.AboutActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** The Support tab: FAQ and tinnitus pages in Custom Tabs, and About. */
@RunWith(RobolectricTestRunner::class)
class SupportTest {
    private val host = AppHost()

    @Test
    fun theFaqAndTinnitusPagesOpenInCustomTabsAndTheTinnitusVisitsAreLogged() {
        host.openTab("Support")
        // The developer menu must stay hidden on this tab before any button is pressed.
        assertFalse(host.shows("Developer menu"))
        for (button in listOf("FAQ", "Tinnitus relief", "Manage tinnitus")) host.click(button)
        assertEquals(
            listOf("https://example.com/support/faq", "https://example.com/audio-vitality", "https://example.com/tinnitus"),
            host.external.map { it.dataString }
        )
        // A Custom Tab is told apart from a plain view intent by the session extra that
        // CustomTabsIntent puts on its intent.
        assertTrue(host.external.all { it.hasExtra(CustomTabsIntent.EXTRA_SESSION) })
        val logged = ShadowLog.getLogs().map { it.msg }
        // Matched by prefix, so the logged line may carry more after the event name; the FAQ
        // button is not required to log anything.
        assertTrue(listOf("access_tinnitus_audio_vitality", "access_tinnitus_silent_cloud").all { event -> logged.any { it.startsWith("Analytics: $event") } })
    }

    @Test
    fun aboutShowsTheVersionManufacturerAndTheCodesMadeFromThem() {
        host.openTab("Support").click("About")
        // About is its own activity, so its description is read only once that activity is up.
        host.waitFor(AboutActivity::class.java)
        val about = host.describe()
        // The two bracketed codes repeat the GTIN and the version, and the REF without its dash,
        // so each field is checked both alone and inside a code.
        for (field in listOf("Version: 1.3.0", "Galvemex", "GTIN: 04000000000001", "REF: EB-0001", "(01)04000000000001(8012)1.3.0", "(11)230101(10)EB0001")) {
            assertTrue("$field in\n$about", about.contains(field))
        }
    }

    @After
    fun tearDown() = host.releaseEarbuds()
}
