package com.galvemex.mobileapps.userinterface.settings.hearingaids

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.fragment.app.FragmentActivity
import com.galvemex.mobileapps.userinterface.AppHost
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.remotecontrol.navigation.NavigationActivity
import com.galvemex.mobileapps.userinterface.releaseEarbuds
import com.galvemex.mobileapps.userinterface.startWithPairedEarbuds
import org.junit.After

/** Tests on the Earbuds tab: each test's app lets go of the stand-in earbuds at its end. */
abstract class EarbudsTabTest {
    protected val host = AppHost()

    @After
    fun releaseEarbuds() = host.releaseEarbuds()
}

/** A returning user with paired, fitted earbuds opens the Earbuds tab of the main screen. */
fun AppHost.startAtEarbudsTab(): AppHost {
    startWithPairedEarbuds()
    waitFor(NavigationActivity::class.java)
    click("Earbuds")
    return this
}

/** The fragment the Earbuds tab shows now (the navigation graph's current destination). */
val AppHost.tabFragment
    get() = (front as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!

/** Taps the back arrow at the top of the shown tab page (its first image button). */
fun AppHost.tapBackArrow() {
    fun find(view: View): View? = view as? ImageButton
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
    find(tabFragment.requireView())!!.performClick()
    settle()
}
