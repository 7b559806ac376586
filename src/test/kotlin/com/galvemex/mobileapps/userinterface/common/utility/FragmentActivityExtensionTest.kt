/*
 * Exercises the FragmentActivity extensions isStarted, isValid and findChildFragment on activities
 * driven by Robolectric's controller. The lifecycle test walks one activity through create, start,
 * resume, pause, stop and finish, and checks both flags at each point. The search test places a
 * host fragment on the activity and a nested one inside the host's child manager. It then checks
 * what each class lookup returns before and after the nested fragment is removed.
 */
package com.galvemex.mobileapps.userinterface.common.utility

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FragmentActivityExtensionTest {

    /**
     * Two separate empty subclasses let a lookup by class tell the host and the nested fragment
     * apart.
     */
    class HostFragment : Fragment()
    class NestedFragment : Fragment()

    @Test
    fun theActivityIsStartedBetweenStartAndStopAndValidUntilItFinishes() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).create()
        val activity = controller.get()
        assertFalse(activity.isStarted())
        controller.start()
        assertTrue(activity.isStarted())
        controller.resume().pause().stop()
        assertFalse(activity.isStarted())
        /**
         * After stop the activity is no longer started but is still valid; only finish turns
         * isValid false.
         */
        assertTrue(activity.isValid())
        activity.finish()
        assertFalse(activity.isValid())
    }

    @Test
    fun childFragmentsAreFoundAmongTheFragmentsOfTheFragments() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = HostFragment()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        val nested = NestedFragment()
        host.childFragmentManager.beginTransaction().add(nested, "nested").commitNow()

        assertSame(nested, activity.findChildFragment(NestedFragment::class.java))
        // Both fragments are Fragments, yet the host comes back, so a match among the activity's
        // own fragments wins over a deeper one here.
        assertSame(host, activity.findChildFragment(Fragment::class.java))
        host.childFragmentManager.beginTransaction().remove(nested).commitNow()
        assertNull(activity.findChildFragment(NestedFragment::class.java))
        // Removing the nested fragment from the host's child manager leaves the host itself
        // attached, as the single fragment of the activity.
        assertEquals(1, activity.supportFragmentManager.fragments.size)
    }
}
