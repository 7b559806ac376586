/*
 * Drives the developer menu end to end on Robolectric. Each test starts from the menu screen,
 * which the @Before step reaches through the Support view model, then clicks by visible text
 * through AppHost. Results are checked on the EarbudsStandIn earbuds or in the host's description
 * of the screen. The earbud objects are global state on EarbudsStandIn, so the @After step
 * releases the earbuds after every test. Asynchronous writes are awaited with waitUntil or
 * waitFor, while runFor gives a fixed time where a test must show that nothing changed.
 */
package com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu

import androidx.fragment.app.FragmentActivity
import com.galvemex.mobileapps.application.impl.DeviceObjects
import com.galvemex.mobileapps.userinterface.AppHost
import com.galvemex.mobileapps.userinterface.fields
import com.galvemex.mobileapps.userinterface.openTab
import com.galvemex.mobileapps.userinterface.releaseEarbuds
import com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.analytics.DeveloperAnalyticsActivity
import com.galvemex.mobileapps.userinterface.settings.support.SupportFragment
import com.galvemex.mobilecore.EarbudsStandIn
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The developer menu. Its button on the Support tab stays hidden, so the menu is opened as that
 * button would open it, through the Support view model.
 */
@RunWith(RobolectricTestRunner::class)
class DeveloperMenuTest {
    private val host = AppHost()

    @Before
    fun openDeveloperMenu() {
        host.openTab("Support")
        // The Support tab's front activity must hold exactly one top-level fragment, and its
        // children exactly one SupportFragment; single() fails the setup if there are none or
        // more.
        val support = (host.front as FragmentActivity).supportFragmentManager.fragments.single()
            .childFragmentManager.fragments.filterIsInstance<SupportFragment>().single()
        // The hidden button's click handler is called directly, with the fragment's root view
        // passed as the clicked view.
        support.viewModel.onDeveloperMenuButtonClicked(support.requireView())
        // Every test assumes DeveloperMenuActivity is in front before its first click.
        host.waitFor(DeveloperMenuActivity::class.java)
    }

    @After
    fun tearDown() = host.releaseEarbuds()

    /**
     * True only if every earbud's object under objectId is exactly that one byte. For example,
     * bothHold(FACTORY_STATE, 1) needs byteArrayOf(1) on both sides. getValue throws if an earbud
     * lacks the object.
     */
    private fun bothHold(objectId: Int, value: Int) = EarbudsStandIn.earbuds.all { it.objects.getValue(objectId).contentEquals(byteArrayOf(value.toByte())) }

    @Test
    fun crashingOnPurposeThrows() {
        // The thrown exception escapes host.click, so both its type and its exact message are
        // asserted.
        assertEquals("Developer Crash", assertThrows(RuntimeException::class.java) { host.click("Crash the app") }.message)
    }

    @Test
    fun theFactoryStateAndFlightModeAreSetOnlyWhenConfirmed() {
        host.click("Enable OTC factory state")
        host.click("Cancel")
        host.click("Disable all wireless protocols")
        host.click("Cancel")
        // After both cancels, a fixed wait gives any stray write time to land. The values must
        // then be unchanged: factory state 0 and wireless protocols 1 on both sides.
        host.runFor(1000)
        assertTrue(bothHold(DeviceObjects.FACTORY_STATE, 0) && bothHold(DeviceObjects.WIRELESS_PROTOCOLS, 1))
        host.click("Enable OTC factory state")
        host.click("OK")
        host.waitUntil { bothHold(DeviceObjects.FACTORY_STATE, 1) }
        host.click("Disable all wireless protocols")
        host.click("OK")
        host.waitUntil { bothHold(DeviceObjects.WIRELESS_PROTOCOLS, 0) }
    }

    @Test
    fun metricsAreQueriedPerSideAndATappedMetricShowsItsValues() {
        host.click("Communication statistics")
        host.click("Query")
        // Splitting the description at each "Right" marker gives the text before and after it.
        // Every piece containing "ObjectRead" means both sides have reported that metric.
        host.waitUntil { describe().split("\"Right\"").all { it.contains("\"ObjectRead\"") } }
        host.click("ObjectRead")
        // The description doubles as the failure message, so a miss shows what the screen held.
        assertTrue(host.describe(), host.describe().contains("[succeeded]"))
    }

    @Test
    fun resettingTheAnalyticsGivesANewTrackingId() {
        host.click("Analytics")
        // A matching line is just a quoted 36-character run of hex digits and dashes, the UUID
        // form. Two such lines must appear before the ids are read.
        host.waitUntil { describe().lines().count { Regex("\\s*\"[0-9a-f-]{36}\"").matches(it) } == 2 }
        val ids = host.describe().lines().filter { Regex("\\s*\"[0-9a-f-]{36}\"").matches(it) }
        host.click("Reset analytics")
        host.click("OK")
        host.back()
        host.click("Analytics")
        host.waitFor(DeveloperAnalyticsActivity::class.java)
        // The screen shows the new tracking id once it is made.
        host.waitUntil { describe().lines().filter { Regex("\\s*\"[0-9a-f-]{36}\"").matches(it) }.let { it.size == 2 && it[1] != ids[1] } }
        // The first id survives the reset; only the second must differ, which the wait above
        // checks.
        assertEquals(ids[0], host.describe().lines().first { Regex("\\s*\"[0-9a-f-]{36}\"").matches(it) })
    }

    @Test
    fun theSharedClientDataIsReadAndWrittenInHexAndAnOddDigitCountIsNotWritten() {
        host.click("File system")
        host.click("Read")
        val left = EarbudsStandIn.left.objects.getValue(DeviceObjects.SHARED_CLIENT_DATA)
        // The read shows the left bytes as lowercase 0x-prefixed pairs joined by spaces; for
        // example, bytes 10 and 255 show as "0x0a 0xff".
        host.waitUntil { shows(left.joinToString(" ") { "0x%02x".format(it) }) }
        // Field 1 edits the right side. "123" has an odd digit count, so the write must leave the
        // right side's object as it was, asserted below as equal to the left bytes.
        host.fields()[1].setText("123")
        host.click("Write")
        host.runFor(1000)
        assertArrayEquals(left, EarbudsStandIn.right.objects.getValue(DeviceObjects.SHARED_CLIENT_DATA))
        // These 38 hex digits make 19 bytes counting 1 to 19, which the wait below expects on the
        // right side, while the left side keeps its bytes.
        host.fields()[1].setText("0102030405060708090a0b0c0d0e0f10111213")
        host.click("Write")
        host.waitUntil { EarbudsStandIn.right.objects.getValue(DeviceObjects.SHARED_CLIENT_DATA).contentEquals(ByteArray(19) { (it + 1).toByte() }) }
        assertArrayEquals(left, EarbudsStandIn.left.objects.getValue(DeviceObjects.SHARED_CLIENT_DATA))
    }

    @Test
    fun anEditOfTheLeftSharedClientDataIsWritten() {
        host.click("File system")
        // Field 0 edits the left side; "0a0b0c" is written as the bytes 10, 11, 12.
        host.fields()[0].setText("0a0b0c")
        host.click("Write")
        host.waitUntil { EarbudsStandIn.left.objects.getValue(DeviceObjects.SHARED_CLIENT_DATA).contentEquals(byteArrayOf(10, 11, 12)) }
    }

    @Test
    fun restoringPutsTheBackedUpFittingParametersBack() {
        host.click("Firmware update")
        // The backup button stays disabled until the screen is ready, so the test waits before
        // clicking it.
        host.waitUntil { view("Back up fitting parameters").isEnabled }
        // clone takes a copy, so the expected bytes cannot change along with the earbud's own
        // array.
        val volume = EarbudsStandIn.left.objects.getValue(DeviceObjects.VOLUME).clone()
        host.click("Back up fitting parameters")
        host.runFor(1000)
        // Each volume byte is raised by one, giving the restore a visible difference to undo.
        EarbudsStandIn.left.setObject(DeviceObjects.VOLUME, volume.map { (it + 1).toByte() }.toByteArray())
        host.click("Restore fitting parameters")
        host.waitUntil { EarbudsStandIn.left.objects.getValue(DeviceObjects.VOLUME).contentEquals(volume) }
    }
}
