/*
 * Loads the screens' resources inside a plain Application, without the app's container. Navigation
 * graphs are inflated with a hand-built navigator provider, and menu item ids are read by
 * inflating into a PopupMenu's menu. The tests then check that every tab and every action the
 * screens navigate by points to a node in the graph.
 */
package com.galvemex.mobileapps.userinterface

import android.os.Bundle
import android.widget.PopupMenu
import android.widget.FrameLayout
import com.airbnb.lottie.LottieCompositionFactory
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The resources the screens load: navigation graphs, tab menus and the Bluetooth-off animation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UiResourcesTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * NavInflater looks up a navigator for each element name in the graph XML, so both the graph
     * navigator and a "fragment" navigator must be registered before inflating.
     */
    private fun inflate(graphRes: Int): NavGraph {
        val provider = NavigatorProvider()
        provider.addNavigator(NavGraphNavigator(provider))
        // Destinations only, so a plain navigator stands for FragmentNavigator
        provider.addNavigator("fragment", object : Navigator<NavDestination>() {
            override fun createDestination() = NavDestination("fragment")
            override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) = destination
            override fun popBackStack() = true
        })
        return NavInflater(context, provider).inflate(graphRes)
    }

    /**
     * The PopupMenu is never shown; it only supplies a Menu and a MenuInflater. The ids come back
     * in inflation order, which the order assertion below relies on.
     */
    private fun menuIds(menuRes: Int): List<Int> {
        val popup = PopupMenu(context, FrameLayout(context))
        popup.menuInflater.inflate(menuRes, popup.menu)
        return (0 until popup.menu.size()).map { popup.menu.getItem(it).itemId }
    }

    @Test
    fun mainGraphHoldsTheTabsAndTheActionsTheViewModelsNavigateBy() {
        val graph = inflate(R.xml.nav_graph)
        assertEquals(R.id.navigation_sound, graph.startDestinationId)
        // every tab of the bottom menu is a destination of the graph, in the order the activity assumes
        assertEquals(listOf(R.id.navigation_sound, R.id.navigation_earbuds, R.id.navigation_support, R.id.navigation_profile),
            menuIds(R.menu.bottom_nav_menu))
        menuIds(R.menu.bottom_nav_menu).forEach { assertNotNull(graph.findNode(it)) }
        // Each source tab maps to the action ids that must exist on it; getAction(...)!! fails the
        // test if any of them is missing.
        val actions = mapOf(
            R.id.navigation_earbuds to listOf(R.id.to_earbuds_controls, R.id.to_earbuds_serial_numbers),
            R.id.navigation_profile to listOf(R.id.to_account_information, R.id.to_licences, R.id.to_error))
        // Each action's destinationId must resolve to a node, so an action whose target is not in
        // the graph fails here.
        for ((from, ids) in actions) for (id in ids) {
            val target = graph.findNode(from)!!.getAction(id)!!.destinationId
            assertNotNull(graph.findNode(target))
        }
        // Follows the earbuds tab's action to its target, then checks that the target itself has
        // the settings action.
        val controls = graph.findNode(graph.findNode(R.id.navigation_earbuds)!!.getAction(R.id.to_earbuds_controls)!!.destinationId)!!
        assertNotNull(controls.getAction(R.id.to_earbuds_controls_settings))
        val account = graph.findNode(graph.findNode(R.id.navigation_profile)!!.getAction(R.id.to_account_information)!!.destinationId)!!
        listOf(R.id.to_license, R.id.to_data_collection, R.id.to_error).forEach { assertNotNull(account.getAction(it)) }
    }

    @Test
    fun firstTimeUseTabsMatchTheirGraph() {
        val graph = inflate(R.xml.first_time_use_nav_graph)
        menuIds(R.menu.first_time_use_nav_menu).forEach { assertNotNull(graph.findNode(it)) }
    }

    @Test
    fun bluetoothOffAnimationIsAValidLottieComposition() {
        // The synchronous load returns either a composition or an exception; the exception's text
        // becomes the failure message when value is null.
        val result = LottieCompositionFactory.fromRawResSync(context, R.raw.btoff_animation)
        assertNotNull(result.exception?.toString(), result.value)
    }
}
