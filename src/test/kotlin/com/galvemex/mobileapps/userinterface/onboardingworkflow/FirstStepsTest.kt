/*
 * Runs the app from launch through its first onboarding screens with the FreshStart host, tapping
 * by visible text. It checks both the screen shown and what the app stored: consent in
 * UserConsent, sign-in and the safety acknowledgement in KeyValueStore, and the welcome workflow
 * as finished in WorkflowService. The outcome of sign-in is chosen through the
 * msal.standin.outcome system property. It is set before the step that signs in and cleared after
 * each test.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow

import com.galvemex.mobileapps.applicationstaterepository.UserConsent
import com.galvemex.mobileapps.platformabstraction.KeyValueStore
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.appService
import com.galvemex.mobileapps.userinterface.onboardingworkflow.authentication.AuthenticationActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.authentication.NoNetworkActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.authentication.NotSignedInActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.authentication.ServerErrorActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.deviceselection.DeviceSelectionActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.firsttimeuse.FirstTimeUseActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.privacy.LicenseActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.privacy.PrivacyPolicyActivity
import com.galvemex.mobileapps.userinterface.onboardingworkflow.welcome.WelcomeActivity
import com.galvemex.mobileapps.userinterface.workflowengine.SubWorkflowType
import com.galvemex.mobileapps.userinterface.workflowengine.services.WorkflowService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Onboarding's first steps from a fresh start: privacy consent, welcome slides, sign-in, first-time use. */
@RunWith(RobolectricTestRunner::class)
class FirstStepsTest : FreshStart() {
    /**
     * A system property outlives the test that set it, so it is cleared here even when a test
     * fails partway.
     */
    @After
    fun clearTheSignInOutcome() {
        System.clearProperty("msal.standin.outcome")
    }

    @Test
    fun privacyConsentNeedsAcceptOpensTheLicenceAndPolicyAndStoresDataSharing() {
        host.start().waitFor(PrivacyPolicyActivity::class.java)
        // Continue starts disabled; nothing has been ticked yet.
        assertFalse(host.view("Continue").isEnabled)

        host.clickLink("License agreement")
        host.waitFor(LicenseActivity::class.java)
        // The licence screen shows a title and a web page named after the tapped link. The
        // description is the assertion message, so a failure prints what was on screen.
        assertTrue(host.describe(), host.shows("Licenses") && host.describe().contains("web page \"License agreement\""))
        // The back button, found by id, returns to the privacy policy before the second link is
        // tried.
        host.click(R.id.back_button)
        host.waitFor(PrivacyPolicyActivity::class.java)
        host.clickLink("privacy policy")
        host.waitFor(LicenseActivity::class.java)
        assertTrue(host.describe(), host.shows("Privacy policy") && host.describe().contains("web page \"Privacy policy\""))
        host.click(R.id.back_button)

        host.waitFor(PrivacyPolicyActivity::class.java)
        host.click("Share anonymous usage data to improve the app (optional)")
        // Ticking only the optional sharing box leaves Continue disabled; the licence and policy
        // box is the required one.
        assertFalse(host.view("Continue").isEnabled)
        host.click("I accept the license agreement and the privacy policy")
        host.click("Continue")
        host.waitFor(WelcomeActivity::class.java)
        // The sharing box was ticked, so opt-out is stored as off.
        assertFalse(host.appService<UserConsent>().isOptOutEnabled)
    }

    @Test
    fun theWelcomeSlidesEndWithASignInThatIsStored() {
        host.start().acceptPrivacy()
        // Each of the first two slides waits until its title shows and Log in does not, so
        // Continue is tapped on the right slide and never on the last one.
        for (title in listOf("Easier communication", "Your sound profile")) {
            host.waitUntil { shows(title) && !shows("Log in") }
            host.click("Continue")
        }
        // The last slide shows Log in instead of Continue; waiting for the first title to be gone
        // keeps this from matching while the first slide is still up.
        host.waitUntil { shows("Security and comfort") && !shows("Easier communication") }
        host.click("Log in")
        host.waitFor(FirstTimeUseActivity::class.java)
        // The screen just before FirstTimeUse in the history must be AuthenticationActivity, so
        // sign-in ran in between.
        assertEquals(AuthenticationActivity::class.java, host.history[host.history.size - 2])
        assertTrue(host.appService<KeyValueStore>().retrieveBool("createdAccountOrLoggedIn", false))
        assertTrue(host.appService<WorkflowService>().isWorkflowFinished(SubWorkflowType.WELCOME_WORKFLOW))
    }

    @Test
    fun aServerErrorAClosedSignInAndNoNetworkEachOfferToTryAgain() {
        host.start().acceptPrivacy()
        // With "server_error", sign-in ends on ServerErrorActivity instead of going on.
        System.setProperty("msal.standin.outcome", "server_error")
        host.readWelcomeAndSignIn(expect = ServerErrorActivity::class.java)

        // With "cancel", Retry ends on NotSignedInActivity.
        System.setProperty("msal.standin.outcome", "cancel")
        host.click("Retry")
        host.waitFor(NotSignedInActivity::class.java)

        // With the outcome cleared, sign-in would succeed, but going offline first sends Log in to
        // the no-network screen.
        System.clearProperty("msal.standin.outcome")
        host.online = false
        host.click("Log in")
        host.waitFor(NoNetworkActivity::class.java)
        assertTrue(host.shows("No network connection"))

        // Back online, Retry completes sign-in, reaches first-time use and stores the sign-in
        // flag.
        host.online = true
        host.click("Retry")
        host.waitFor(FirstTimeUseActivity::class.java)
        assertTrue(host.appService<KeyValueStore>().retrieveBool("createdAccountOrLoggedIn", false))
    }

    @Test
    fun firstTimeUseShowsTheSafetyInformationUntilAcknowledgedThenSetsUp() {
        host.start().acceptPrivacy()
        host.readWelcomeAndSignIn()
        // The safety information is up right after sign-in, before anything is tapped.
        assertTrue(host.describe(), host.shows("Safety information"))
        host.click("I understand")
        assertFalse(host.shows("Safety information"))
        // Acknowledging hides it and stores the flag; only then does Continue lead to device
        // selection.
        assertTrue(host.appService<KeyValueStore>().retrieveBool("acknowledged_safety_information", false))
        host.click("Continue")
        host.waitFor(DeviceSelectionActivity::class.java)
    }
}
