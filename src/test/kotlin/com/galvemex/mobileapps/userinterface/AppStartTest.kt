/*
 * Checks the cold start on a fresh install. A lifecycle callback records when each activity class
 * first starts, and the test then waits for the privacy notice and measures the time from the
 * splash's start to the notice's start. The callback must be registered before `host.start()`, or
 * the splash's start would go unrecorded.
 */
package com.galvemex.mobileapps.userinterface

import android.app.Activity
import android.os.Bundle
import com.galvemex.mobileapps.userinterface.onboardingworkflow.privacy.PrivacyPolicyActivity
import com.galvemex.mobileapps.userinterface.startup.RoutingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start as README's "Start" runs it: Robolectric creates the manifest's Application, the
 * launcher opens RoutingActivity, and on a fresh install the splash routes after 1.5 s to the
 * privacy notice. Prints what a user sees on each screen.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun onAFreshInstallTheSplashRoutesToThePrivacyNoticeAfterOneAndAHalfSeconds() {
        val host = AppHost()
        val startedAt = HashMap<Class<*>, Long>()
        host.app.registerActivityLifecycleCallbacks(object : android.app.Application.ActivityLifecycleCallbacks {
            // putIfAbsent keeps only the first start of each class, so a later restart of the same
            // activity does not move its timestamp.
            override fun onActivityStarted(activity: Activity) { startedAt.putIfAbsent(activity.javaClass, System.nanoTime()) }
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })

        // Started only after the callback is in place; otherwise RoutingActivity's start would be
        // missing from startedAt.
        host.start()
        println("At the start:\n${host.describe()}")
        assertEquals(listOf(RoutingActivity::class.java), host.history)
        host.waitFor(PrivacyPolicyActivity::class.java)
        // Nanoseconds to whole milliseconds; for example, a gap of 1_523_400_000 ns gives 1523.
        // getValue throws if either activity never started.
        val splash = (startedAt.getValue(PrivacyPolicyActivity::class.java) - startedAt.getValue(RoutingActivity::class.java)) / 1_000_000
        println("After the splash's $splash ms:\n${host.describe()}")

        // The lower bound fails if routing happens before the splash delay, and the upper bound
        // allows for a slow test machine.
        assertTrue("the splash showed for $splash ms", splash in 1500..4000)
        assertEquals(listOf(RoutingActivity::class.java, PrivacyPolicyActivity::class.java), host.history)
        assertTrue(host.shows("I accept the license agreement and the privacy policy"))
        assertEquals(emptyList<String>(), host.problems())
    }
}
