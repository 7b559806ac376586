/*
 * Checks the two unpairing paths: removal from the manage devices screen, and Disconnect on the
 * Earbuds tab. Each confirmed path must end at device selection with no earbud bonded, while a
 * cancelled removal keeps both bonded. The bonded property reads the bonding state from
 * EarbudsStandIn each time it is used, so its count reflects the moment of the assertion.
 */
package com.galvemex.mobileapps.userinterface.settings.hearingaids

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.deviceselection.DeviceSelectionActivity
import com.galvemex.mobileapps.userinterface.settings.SettingsSpinnerFragment
import com.galvemex.mobileapps.userinterface.settings.appsettings.managedevices.ManageDevicesActivity
import com.galvemex.mobilecore.EarbudsStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** My devices (ManageDevicesActivity) and the Earbuds tab's Disconnect: both unpair and restart the setup. */
@RunWith(RobolectricTestRunner::class)
class ManageDevicesTest : EarbudsTabTest() {
    /**
     * A getter rather than a stored list, so each use filters the earbuds anew by whether their
     * address is bonded.
     */
    private val bonded get() = EarbudsStandIn.earbuds.filter { EarbudsStandIn.isBonded(it.address) }

    @Test
    fun removingThePairedEarbudsAfterConfirmingUnpairsThemAndRestartsTheSetup() {
        host.startAtEarbudsTab()
        host.click("Manage devices")
        host.waitUntil { front is ManageDevicesActivity && shows("EB1 Left") && shows("EB1 Right") }

        // The first Remove opens the confirmation; the second, the dialog's own Remove, confirms
        // it.
        host.click("Remove")
        assertTrue(host.describe(), host.shows("Remove this device from the app?"))
        host.click("Remove")
        host.waitFor(DeviceSelectionActivity::class.java)
        assertTrue(bonded.isEmpty())
    }

    @Test
    fun cancellingTheRemovalKeepsThePairing() {
        host.startAtEarbudsTab()
        host.click("Manage devices")
        host.waitFor(ManageDevicesActivity::class.java)
        host.click("Remove")
        host.click("Cancel")
        // The fixed wait gives a wrongly continued removal time to show before both pairings are
        // counted.
        host.runFor(2000)
        assertTrue(host.front is ManageDevicesActivity)
        assertEquals(2, bonded.size)
    }

    @Test
    fun disconnectingFromTheEarbudsTabAsksThenBlocksTheScreenWhileItUnpairs() {
        host.startAtEarbudsTab()
        host.click("Disconnect")
        assertTrue(host.describe(), host.shows("Do you want to disconnect your earbuds?"))
        // Records every fragment started after the confirmation, to catch the spinner even if it
        // is gone by the time the unpairing ends.
        val started = mutableListOf<Fragment>()
        (host.front as FragmentActivity).supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentStarted(fm: FragmentManager, f: Fragment) { started += f }
        }, false)
        host.click("Disconnect")
        // The spinner must not be cancelable, so the user cannot dismiss it while the unpairing
        // runs.
        assertTrue(started.any { it is SettingsSpinnerFragment && !it.isCancelable })
        host.waitFor(DeviceSelectionActivity::class.java)
        assertTrue(bonded.isEmpty())
    }
}
