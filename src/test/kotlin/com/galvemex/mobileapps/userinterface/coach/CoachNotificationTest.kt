package com.galvemex.mobileapps.userinterface.coach

import android.content.Intent
import com.galvemex.mobileapps.userinterface.AppHost
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.coach.dialog.CoachNotificationFragment
import com.galvemex.mobileapps.userinterface.releaseEarbuds
import com.galvemex.mobileapps.userinterface.remotecontrol.navigation.NavigationActivity
import com.galvemex.mobileapps.userinterface.startWithPairedEarbuds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** Coach messages that reach the screen in front as the coach broadcast, and their buttons. */
@RunWith(RobolectricTestRunner::class)
class CoachNotificationTest {
    private val host = AppHost()

    @Before
    fun start() {
        host.startWithPairedEarbuds()
        host.waitFor(NavigationActivity::class.java)
    }

    private fun coach(actionType: String, actionValue: String, type: String = "coach") {
        val content = hashMapOf("notificationType" to type, "contentTitle" to "Tip", "contentBody" to "Wear them daily", "actionType" to actionType, "actionValue" to actionValue)
        host.app.sendBroadcast(Intent("IntentActionCoachNotification").putExtra("NotificationContent", content))
        host.settle()
    }

    private fun showsCoach() = host.describe().contains(CoachNotificationFragment::class.java.simpleName)

    @Test
    fun aCoachMessageShowsAndItsLinkOpens() {
        coach("NavigateToUrl", "https://example.com/tip")
        assertTrue(host.shows("Tip") && host.shows("Wear them daily"))
        host.click("OPEN LINK")
        assertEquals("https://example.com/tip", host.external.single().dataString)
        assertFalse(showsCoach())
    }

    @Test
    fun theReviewRequestGoesToThePlayReviewLibrary() {
        coach("AppStore", "SubmitReview")
        host.click("CLOSE")
        // Without the Play Store here, the library refuses the request and no review flow starts.
        assertTrue(ShadowLog.getLogsForTag("PlayCore").any { it.msg.contains("requestInAppReview") })
        assertFalse(showsCoach())
        assertTrue(host.front is NavigationActivity)
    }

    @Test
    fun otherNotificationsAndTheCloseButtonShowOrDoNothing() {
        coach("NavigateToUrl", "https://example.com/tip", type = "news")
        assertFalse(showsCoach())
        coach("NavigateToUrl", "https://example.com/tip")
        host.click(R.id.cancel_button)
        assertFalse(showsCoach())
        assertTrue(host.external.isEmpty())
    }

    @After
    fun tearDown() = host.releaseEarbuds()
}
