/*
 * Checks that ActivityManager takes its current activity from the ActivityWrapper in the container
 * at the time of the call, so a later registration replaces an earlier empty one. It also checks
 * that startActivityClearTop launches from that activity with exactly the clear-top and single-top
 * flags.
 */
package com.galvemex.mobileapps.userinterface.impl

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.galvemex.mobileapps.ditutility.Container
import com.galvemex.mobileapps.userinterface.common.utility.ActivityWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ActivityManagerTest {
    class ScreenActivity : AppCompatActivity()

    @Test
    fun startsFromTheActivityLastRegisteredInTheContainer() {
        val container = Container()
        /**
         * The manager is built before any wrapper is registered, so the wrapper it uses must be
         * looked up when it is called.
         */
        val activityManager = ActivityManager(container)
        container.registerSingletonInstance(ActivityWrapper(null), ActivityWrapper::class.java)
        val activity = Robolectric.buildActivity(ScreenActivity::class.java).setup().get()
        // As Application.registerCurrentActivity does on each resume.
        container.registerSingletonInstance(ActivityWrapper(activity), ActivityWrapper::class.java)

        activityManager.startActivityClearTop(Activity::class.java)

        assertSame(activity, activityManager.currentActivity)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Activity::class.java.name, started.component!!.className)
        /**
         * The flags are compared for equality, so no other intent flag may be set.
         */
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP, started.flags)
    }
}
