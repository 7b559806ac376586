/*
 * Checks the Earbuds tab's entry list, the badge on its firmware update entry, and where three of
 * its entries lead. Each test starts at the tab through startAtEarbudsTab. Icons are compared by
 * their drawable constant state, because drawables loaded from the same resource share one
 * constant state even though they are different objects.
 */
package com.galvemex.mobileapps.userinterface.settings.hearingaids

import android.widget.Button
import androidx.appcompat.content.res.AppCompatResources
import com.galvemex.mobileapps.userinterface.AppHost
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.onboardingworkflow.classicbluetooth.ClassicBluetoothActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.placementintroduction.PlacementIntroductionActivity
import com.galvemex.mobileapps.userinterface.settings.hearingaids.firmwareupdate.FirmwareUpdateNewVersionAvailableActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Earbuds tab (HearingAidsFragment): its entries and the firmware update badge. */
@RunWith(RobolectricTestRunner::class)
class EarbudsHubTest : EarbudsTabTest() {
    /**
     * compoundDrawables index 2 is the button's right drawable, where the badge is expected; the
     * cast fails if the entry is not a Button.
     */
    private fun AppHost.firmwareIcon() = view("Firmware update").let { it as Button }.compoundDrawables[2].constantState

    private fun AppHost.icon(id: Int) = AppCompatResources.getDrawable(front, id)!!.constantState

    @Test
    fun theEarbudsTabBadgesTheAvailableFirmwareUpdateAndItsEntryStartsTheUpdate() {
        host.startAtEarbudsTab()
        // A fixed wait lets the firmware check finish, so the badge is in place before the icon is
        // compared.
        host.runFor(1000)
        for (entry in listOf("Manage devices", "Sound profile", "Check earbud placement", "Earbuds controls", "Usage", "Serial numbers", "Disconnect"))
            assertTrue(host.describe(), host.shows(entry))
        assertEquals(host.icon(R.drawable.button_notification_badge), host.firmwareIcon())

        host.click("Firmware update")
        host.waitFor(FirmwareUpdateNewVersionAvailableActivity::class.java)
        // The host's list of problems must still be empty after the navigation to the update
        // screen.
        assertEquals(emptyList<String>(), host.problems())
    }

    @Test
    fun adjustingTheTuningStartsTheRefitting() {
        host.startAtEarbudsTab()
        host.click("Sound profile")
        host.waitFor(ClassicBluetoothActivity::class.java)
    }

    @Test
    fun placementTipsStartTheRetriedPlacement() {
        host.startAtEarbudsTab()
        host.click("Check earbud placement")
        host.waitFor(PlacementIntroductionActivity::class.java)
    }
}
