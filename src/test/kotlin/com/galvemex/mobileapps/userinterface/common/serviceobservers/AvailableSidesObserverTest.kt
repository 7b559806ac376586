/*
 * Checks that AvailableSidesObserver does not call its lambda on the thread that reports the
 * change. The value is posted to the main looper instead. Nothing arrives until that looper is
 * idled, and then the value arrives on the main thread.
 */
package com.galvemex.mobileapps.userinterface.common.serviceobservers

import android.os.Looper
import com.galvemex.mobileapps.audiologicalcore.Sides
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AvailableSidesObserverTest {

    @Test
    fun aServiceCallbackFromAnotherThreadReachesTheViewModelOnTheMainThread() {
        val delivered = mutableListOf<Pair<Sides, Thread>>()
        val observer = AvailableSidesObserver { sides -> delivered.add(sides to Thread.currentThread()) }

        val serviceThread = Thread { observer.onAvailableSidesChanged(Sides.BOTH) }
        serviceThread.start()
        serviceThread.join()
        // Joining means the service thread's call has finished, so the list still being empty
        // shows the value was posted for later, not passed on inline.
        assertEquals(emptyList<Pair<Sides, Thread>>(), delivered)

        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Sides.BOTH to Looper.getMainLooper().thread), delivered)
    }
}
