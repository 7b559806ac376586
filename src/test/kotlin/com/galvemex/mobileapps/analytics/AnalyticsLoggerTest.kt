/*
 * Checks analytics through a bootstrapped container. Events sent with logEventAsync only run when
 * the core queue is drained, and they then appear as log lines under the "PlatformLogger" tag. The
 * tracking id is kept across containers, while each container's AnalyticsLogger has its own
 * session UUID.
 */
package com.galvemex.mobileapps.analytics

import com.galvemex.mobileapps.analytics.impl.Event
import com.galvemex.mobileapps.analytics.impl.EventParametersBuilder
import com.galvemex.mobileapps.analytics.impl.Parameter
import com.galvemex.mobileapps.bootstrapper.impl.bootstrappedContainer
import com.galvemex.mobileapps.bootstrapper.impl.drainCoreQueue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AnalyticsLoggerTest {

    @Test
    fun aDispatchedEventIsLoggedWithItsParametersAndTheSession() {
        // Clears earlier log lines so that only this test's output is compared below.
        ShadowLog.clear()
        val container = bootstrappedContainer()
        val sessionUuid = container.resolve(AnalyticsLogger::class.java).sessionUuid

        container.resolve(AnalyticsDispatcher::class.java).logEventAsync(Event.totalOnboardingTime, EventParametersBuilder().apply {
            withDouble(Parameter("time_seconds"), 61.5)
        })
        // The dispatch is queued, and draining runs it before the log is read; without this the
        // log would still be empty.
        container.drainCoreQueue()

        // session_uuid is added to the event's own parameters in the logged line.
        assertEquals(listOf("Analytics: total_onboarding_time {session_uuid=$sessionUuid, time_seconds=61.5}"),
            ShadowLog.getLogsForTag("PlatformLogger").map { it.msg })
    }

    @Test
    fun theTrackingIdStaysWhileEachRunHasItsOwnSession() {
        val ids = mutableListOf<String?>()
        val sessions = mutableListOf<String>()
        repeat(2) {
            val container = bootstrappedContainer()
            val logger = container.resolve(AnalyticsLogger::class.java)
            sessions.add(logger.sessionUuid)
            logger.getTrackingIdAsync(object : TrackingIdReceiver() {
                override fun receive(trackingId: String?) {
                    ids.add(trackingId)
                }
            })
            container.drainCoreQueue()
        }

        // 36 characters is the length of a UUID's usual text form.
        assertEquals(36, ids[0]!!.length)
        // The second container returns the same tracking id as the first, but it gets a different
        // session UUID.
        assertEquals(ids[0], ids[1])
        assertNotEquals(sessions[0], sessions[1])
    }
}
