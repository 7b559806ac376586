/*
 * Runs the firmware update as a user would, from the Earbuds tab through the checklist, important
 * information and installing screens, over EarbudsStandIn earbuds. Tests change the earbuds
 * mid-flow to drive the error, resume and restore paths: a dropped link, power, Bluetooth, or a
 * changed volume. Analytics are checked from the Robolectric log. otaEvents reads the
 * PlatformLogger tag and strips the parts that vary between runs, so whole event lists can be
 * compared. install expects the checklist screen to be opening.
 */
package com.galvemex.mobileapps.userinterface.settings.hearingaids.firmwareupdate

import com.galvemex.mobileapps.application.impl.DeviceObjects
import com.galvemex.mobileapps.userinterface.AppHost
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.remotecontrol.navigation.NavigationActivity
import com.galvemex.mobileapps.userinterface.releaseEarbuds
import com.galvemex.mobileapps.userinterface.startWithPairedEarbuds
import com.galvemex.mobileapps.userinterface.startup.RoutingActivity
import com.galvemex.mobilecore.EarbudsStandIn
import com.google.android.material.progressindicator.LinearProgressIndicator
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** The firmware update of the earbuds as a user runs it, over the stand-in earbuds (EB1 1.0.0.0, image to 1.1.0.0). */
@RunWith(RobolectricTestRunner::class)
class FirmwareUpdateFlowTest {
    private val host = AppHost()

    @After
    fun tearDown() = host.releaseEarbuds()

    private fun versions() = EarbudsStandIn.earbuds.map { it.firmwareVersion }

    /** The OTA analytics events logged so far, without their session and duration. */
    private fun otaEvents() = ShadowLog.getLogsForTag("PlatformLogger").map { it.msg }.filter { it.startsWith("Analytics: ota_") }
        .map { it.removePrefix("Analytics: ").replace(Regex("session_uuid=[^,}]*(, )?"), "").replace(Regex("(, )?value=[^,}]*"), "").removeSuffix(" {}") }

    private fun AppHost.openFirmwareUpdate() {
        // Selects the tab by its navigation item id, then opens the update entry by its label.
        click(R.id.navigation_earbuds)
        click("Firmware update")
    }

    /** From the checklist, through the important information, to the installing screen. */
    private fun AppHost.install() {
        // Both Update clicks share one label, so each waits for its own screen first; otherwise a
        // click could land on the previous screen.
        waitFor(FirmwareUpdateChecklistActivity::class.java)
        click("Update")
        waitFor(FirmwareUpdateImportantInformationActivity::class.java)
        click("Update")
        waitFor(FirmwareUpdateInstallingActivity::class.java)
    }

    @Test
    fun updatesBothEarbudsKeepingTheirSettingsThenFindsNoNewerVersion() {
        host.startWithPairedEarbuds()
        host.waitFor(NavigationActivity::class.java)
        assertEquals(listOf("1.0.0.0", "1.0.0.0"), versions())
        // The volume before the update, which must be back once the update ends.
        val volume = EarbudsStandIn.left.objects.getValue(DeviceObjects.VOLUME)

        host.openFirmwareUpdate()
        host.waitFor(FirmwareUpdateNewVersionAvailableActivity::class.java)
        assertTrue(host.shows("Steadier connection to the phone."))
        host.click("Update")
        host.install()
        // Progress above zero proves the transfer to the left earbud has begun.
        host.waitUntil { shows("Updating left earbud") && view<LinearProgressIndicator>(R.id.firmware_update_progress_bar).progress > 0 }
        // The new firmware starts from its own defaults; the backed-up settings come back after it.
        EarbudsStandIn.left.setObject(DeviceObjects.VOLUME, volume.map { (it + 1).toByte() }.toByteArray())
        host.waitUntil { shows("Updating right earbud") }
        host.waitFor(FirmwareUpdateSuccessActivity::class.java)
        assertEquals(listOf("1.1.0.0", "1.1.0.0"), versions())
        assertArrayEquals(volume, EarbudsStandIn.left.objects.getValue(DeviceObjects.VOLUME))
        host.click("Continue")
        host.waitFor(NavigationActivity::class.java)
        // session_uuid and value are stripped from the events. For example, the ota_started event
        // keeps its other fields, while ota_time_taken, left with nothing inside its braces, loses
        // its " {}".
        assertEquals(listOf("ota_started {product_id=EB1;1.0.0.0, next_version=1.1.0.0}", "ota_time_taken", "ota_completed"), otaEvents())

        // A second check after the update finds no newer version and shows the installed one.
        host.openFirmwareUpdate()
        host.waitFor(FirmwareUpdateNoVersionAvailableActivity::class.java)
        assertTrue(host.describe(), host.shows("Your earbuds are up to date") && host.shows("1.1.0.0"))
        host.click(R.id.back_button)
        host.waitFor(NavigationActivity::class.java)
    }

    @Test
    fun anUpdateInterruptedInTheTransferIsOfferedOnTheSoundScreenAndCompletes() {
        host.startWithPairedEarbuds()
        host.waitFor(NavigationActivity::class.java)
        host.openFirmwareUpdate()
        host.waitFor(FirmwareUpdateNewVersionAvailableActivity::class.java)
        host.click("Update")
        // Set before install, so the link drops at the first memory write of the transfer.
        EarbudsStandIn.left.dropsLinkAtNextMemoryWrite = true
        host.install()
        host.waitFor(FirmwareUpdateGenericErrorActivity::class.java)
        assertTrue(host.shows("The firmware could not be installed."))

        // The user leaves the app and starts it again: the Sound screen offers to finish the update.
        host.start()
        // After the restart the Sound screen asks about the interrupted update, and Continue
        // resumes it through the same screens.
        host.waitUntil { shows("An update was interrupted. Do you want to continue it?") }
        host.click("Continue")
        host.install()
        host.waitFor(FirmwareUpdateSuccessActivity::class.java)
        assertEquals(listOf("1.1.0.0", "1.1.0.0"), versions())
        // The first attempt logs its start, error and time; the resumed attempt logs ota_resumed,
        // a new start, its time and completion.
        assertEquals(listOf(
            "ota_started {product_id=EB1;1.0.0.0, next_version=1.1.0.0}",
            "ota_error {error_code=FW_INSTALL_FAILED, message=FIRMWARE_UPDATE_FAILED}", "ota_time_taken",
            // the left earbud, left in the update, reports the version it is being updated to
            "ota_resumed", "ota_started {product_id=EB1;1.1.0.0, next_version=1.1.0.0}", "ota_time_taken", "ota_completed"
        ), otaEvents())
    }

    @Test
    fun aBackupWithTheEarbudsOffEndsOnItsErrorScreenAndRetryGoesOn() {
        host.startWithPairedEarbuds()
        host.waitFor(NavigationActivity::class.java)
        // Both earbuds are off before the update opens, so the backup that the Update click starts
        // fails.
        EarbudsStandIn.earbuds.forEach { it.powerOff() }
        host.openFirmwareUpdate()
        host.waitFor(FirmwareUpdateNewVersionAvailableActivity::class.java)
        host.click("Update")
        host.waitFor(FirmwareUpdateGenericErrorActivity::class.java)
        assertTrue(host.shows("The backup of the earbud settings failed."))
        // Only the last event is checked: the backup error with its code and message.
        assertEquals("ota_error {error_code=BACKUP_FAILED, message=Devices Disconnected}", otaEvents().last())

        // The earbuds are back on before Retry, so the retried flow can reach the checklist.
        EarbudsStandIn.earbuds.forEach { it.powerOn() }
        host.click("Retry")
        host.waitFor(FirmwareUpdateChecklistActivity::class.java)
    }

    @Test
    fun withBluetoothOffTheUpdateSaysSoAndEndsAtTheMainScreen() {
        host.startWithPairedEarbuds()
        host.waitFor(NavigationActivity::class.java)
        // The app reports the Bluetooth loss as a lost connection, and that dialog is dismissed
        // before the update is tried.
        EarbudsStandIn.bluetoothEnabled = false
        host.waitUntil { shows("Connection lost") }
        host.click("Continue")
        host.openFirmwareUpdate()
        host.waitUntil { shows("Bluetooth is off. Turn it on to update.") }
        host.click("OK")
        // No firmware update screen opened: the user stays on the main screen.
        assertEquals(listOf(RoutingActivity::class.java, NavigationActivity::class.java), host.history)
        // The main screen is still in front after the Bluetooth message is closed.
        assertTrue(host.front is NavigationActivity)
    }
}
