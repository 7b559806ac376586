/*
 * Checks that creating UncaughtExceptionHandlerContentProvider installs a new default
 * uncaught-exception handler. That handler logs the throwable once under the tag
 * CaliforniaExceptionHandler and then passes the same throwable to the handler that was in place
 * before.
 */
package com.galvemex.mobileapps.userinterface.exception

import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CaliforniaExceptionHandlerTest {

    @Test
    fun theProviderInstallsAHandlerThatLogsAndHandsOn() {
        val original = Thread.getDefaultUncaughtExceptionHandler()
        var handedOn: Throwable? = null
        // This recording handler is set before the provider is created, so it becomes the handler
        // the installed one must hand on to.
        Thread.setDefaultUncaughtExceptionHandler { _, throwable -> handedOn = throwable }
        Robolectric.setupContentProvider(UncaughtExceptionHandlerContentProvider::class.java)
        val crash = IllegalStateException("boom")

        try {
            Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), crash)
        } finally {
            // Restoring the original in finally keeps the replaced handler from reaching later
            // tests, even if the call throws.
            Thread.setDefaultUncaughtExceptionHandler(original)
        }

        assertSame(crash, handedOn)
        assertTrue(ShadowLog.getLogsForTag("CaliforniaExceptionHandler").single().throwable === crash)
    }
}
