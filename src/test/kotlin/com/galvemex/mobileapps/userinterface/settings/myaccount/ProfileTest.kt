/*
 * Checks the Profile tab: sign-in outcomes, the sound profile update, account information and
 * deletion, network errors, the legal texts and the data collection switches. Sign-in outcomes are
 * chosen through the msal.standin.outcome system property. tearDown clears it after every test,
 * along with releasing the earbuds, because system properties outlive a single test. signedOut and
 * signedIn bring the tab to a known state and return the host, so calls can chain. host.online is
 * switched off and on around a Manage account click to reach the no-network page.
 */
package com.galvemex.mobileapps.userinterface.settings.myaccount

import android.widget.CompoundButton
import com.galvemex.mobileapps.userinterface.AppHost
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.exception.NoNetworkException
import com.galvemex.mobileapps.userinterface.onboardingworkflow.classicbluetooth.ClassicBluetoothActivity
import com.galvemex.mobileapps.userinterface.openTab
import com.galvemex.mobileapps.userinterface.releaseEarbuds
import com.galvemex.mobileapps.userinterface.settings.accountmanagement.AccountInformationFragment
import com.galvemex.mobileapps.userinterface.settings.accountmanagement.getErrorDataFromExceptionType
import com.galvemex.mobileapps.userinterface.settings.appsettings.DataCollectionActivity
import com.galvemex.mobileapps.userinterface.settings.myaccount.licenses.ProfileLicenseFragment
import com.galvemex.mobileapps.userinterface.showsPage
import com.galvemex.mobileapps.userinterface.touch
import com.galvemex.mobileapps.userinterface.uicomponents.error.GenericErrorFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Profile tab: sign-in, sound profile update, account information and the legal texts. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val host = AppHost()

    @After
    fun tearDown() {
        host.releaseEarbuds()
        // Cleared so one test's sign-in outcome does not carry into the next.
        System.clearProperty("msal.standin.outcome")
    }

    /** The Profile tab once it has found nobody signed in. */
    private fun signedOut() = host.openTab("Profile").apply { waitUntil { shows("Log in") } }

    /**
     * Signs in with the default outcome; the greeting with the user's name marks success.
     */
    private fun signedIn() = signedOut().apply { click("Log in"); waitUntil { shows("Hello Alex Example") } }

    @Test
    fun aSignedInUserConfirmsTheSoundProfileUpdateAndSelfFittingStartsAgain() {
        signedIn()
        host.click("Set up sound profile")
        assertTrue(host.shows("Do you want to update your sound profile?"))
        host.click("Confirm")
        host.waitFor(ClassicBluetoothActivity::class.java)
    }

    @Test
    fun aCancelledSignInLeavesTheUserSignedOut() {
        // Set before the tab opens, so the sign-in attempt ends as cancelled.
        System.setProperty("msal.standin.outcome", "cancel")
        signedOut().click("Log in")
        // A fixed wait gives a late sign-in time to appear before the signed-out state is checked.
        host.runFor(1000)
        assertTrue(host.shows("Log in"))
        assertFalse(host.shows("Hello Alex Example"))
    }

    @Test
    fun whenTheSignInServiceFailsAnErrorOffersRetryAndTheUserStaysSignedOut() {
        // With this outcome the error appears as soon as the tab opens, before any Log in click.
        System.setProperty("msal.standin.outcome", "server_error")
        host.openTab("Profile")
        host.waitUntil { shows("Error") }
        assertTrue(host.shows("Retry") && host.shows("Cancel"))
        host.click("Cancel")
        assertTrue(host.shows("Log in"))
    }

    @Test
    fun onlyAMissingNetworkGetsTheNoNetworkErrorTexts() {
        // getErrorDataFromExceptionType picks texts by exception type: NoNetworkException gets the
        // no-network title, and another exception, here IllegalStateException, gets the generic
        // one.
        assertEquals(R.string.authentication_no_network_title, getErrorDataFromExceptionType(NoNetworkException()).titleResId)
        assertEquals(R.string.generic_error_title, getErrorDataFromExceptionType(IllegalStateException()).titleResId)
    }

    @Test
    fun accountInformationShowsTheUserAndLogsOutAfterConfirmation() {
        signedIn().click("My account")
        host.waitUntil { shows("alex.example@example.com") }
        assertTrue(host.shows("Alex Example"))
        host.click("Log out")
        host.click("Cancel")
        // Cancel keeps the user on the account information page.
        assertTrue(host.describe().contains(AccountInformationFragment::class.java.simpleName))
        host.click("Log out")
        // Clicking by id confirms the logout in the dialog.
        host.click(R.id.button_one)
        host.waitUntil { shows("Log in") }
        assertFalse(host.shows("Hello Alex Example"))
    }

    @Test
    fun deletingTheAccountLogsOut() {
        signedIn().click("My account")
        host.click("Delete account")
        host.waitUntil { shows("Log in") }
    }

    @Test
    fun managingTheAccountOfflineShowsTheNoNetworkErrorPageAndRetryWorksOnlineAgain() {
        signedIn().click("My account")
        host.click("Manage account")
        // A fixed wait lets the online account management load before its email is checked.
        host.runFor(1000)
        assertTrue(host.shows("alex.example@example.com"))
        // With the network off, the next Manage account click must end on the generic error page
        // with the no-network text.
        host.online = false
        host.click("Manage account")
        host.waitUntil { describe().contains(GenericErrorFragment::class.java.simpleName) }
        assertTrue(host.shows("No network connection"))
        host.online = true
        host.click("Retry")
        host.waitUntil { shows("alex.example@example.com") }
    }

    @Test
    fun theLegalTextsShowInTheWebViewAndUpLeavesThem() {
        host.openTab("Profile").click("Privacy policy")
        assertTrue(host.describe(), host.showsPage("Privacy policy"))
        // The back button returns to the Profile tab before the next entry is opened.
        host.click(R.id.back_button)
        host.click("Licenses")
        assertTrue(host.showsPage("License agreement"))
        host.click(R.id.back_button)
        host.click("My account")
        // Licenses opened from My account is a different fragment, ProfileLicenseFragment, and
        // Navigate up returns from it to account information.
        host.click("Licenses")
        assertTrue(host.describe().contains(ProfileLicenseFragment::class.java.simpleName))
        assertTrue(host.showsPage("License agreement"))
        host.click("Navigate up")
        assertTrue(host.describe().contains(AccountInformationFragment::class.java.simpleName))
    }

    @Test
    fun theDataCollectionSwitchesSetTheOptOutAndSharingTurnsCrashReportingOn() {
        host.openTab("Profile").click("Data collection")
        host.waitFor(DataCollectionActivity::class.java)
        // The app's consent object is read once and reused, so the later checks see every change
        // made to it.
        val consent = host.app.userConsent
        // Opt-out starts on with the switch off; touching the switch turns opt-out off and
        // Crashlytics collection on.
        assertTrue(consent.isOptOutEnabled)
        assertFalse(host.view<CompoundButton>(R.id.data_collection_opt_in_switch).isChecked)
        host.touch(host.view(R.id.data_collection_opt_in_switch))
        assertFalse(consent.isOptOutEnabled)
        assertTrue(FirebaseCrashlytics.getInstance().collectionEnabled)
        host.back()
        host.click("My account")
        host.click("Data collection")
        // This screen uses another switch id; it shows unchecked while sharing is on, and touching
        // it sets the opt-out again and turns collection off.
        assertFalse(host.view<CompoundButton>(R.id.opt_in_switch).isChecked)
        host.touch(host.view(R.id.opt_in_switch))
        assertTrue(consent.isOptOutEnabled)
        assertFalse(FirebaseCrashlytics.getInstance().collectionEnabled)
    }
}
