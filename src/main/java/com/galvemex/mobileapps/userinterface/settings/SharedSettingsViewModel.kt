/*
 * Watches the connection service for the sides that are available and the sides that are
 * connected, and opens a no-connection fragment in the current activity when the two stop
 * matching. The two observer fields are the only entry points for that data: the
 * hearing-instrument observer converts its states with toConnectedSides and passes them to
 * updateIsConnected, and the available-sides observer stores its value. The subclass lifecycle
 * must call registerObservers before any update can arrive and unregisterObservers to stop them,
 * while stop clears both cached values.
 */
package com.galvemex.mobileapps.userinterface.settings

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import com.galvemex.mobileapps.application.ConnectionService
import com.galvemex.mobileapps.audiologicalcore.Sides
import com.galvemex.mobileapps.userinterface.common.framework.permission.BluetoothPermissionViewModelBase
import com.galvemex.mobileapps.userinterface.common.serviceobservers.AvailableSidesObserver
import com.galvemex.mobileapps.userinterface.common.serviceobservers.HiConnectionObserver
import com.galvemex.mobileapps.userinterface.common.serviceobservers.toConnectedSides
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager

/**
 * Shared functionality of the settings pages: tracks the available and connected sides
 * and shows the no-connection page when a side is lost.
 */
abstract class SharedSettingsViewModel(
        private val activityManager: ActivityManager,
        private val connectionService: ConnectionService,
        private val noConnectionFragmentContainerId: Int
) : BluetoothPermissionViewModelBase() {

    /**
     * Stays null until the first available-sides report arrives; while it is null, connection
     * changes never open the no-connection page.
     */
    protected var availableSides: Sides? = null
    /**
     * Holds the last mismatching connected value that opened the page, not every reported value.
     */
    protected var connectedSides: Sides? = null

    /**
     * The observers are kept in fields so that unregisterObservers can pass the same instances
     * that registerObservers added.
     */
    private val hiConnectionObserver: HiConnectionObserver = HiConnectionObserver { connectionStateSideCollection ->
        updateIsConnected(toConnectedSides(connectionStateSideCollection))
    }

    private val availableSidesObserver: AvailableSidesObserver = AvailableSidesObserver { availableSides ->
        this@SharedSettingsViewModel.updateAvailableSides(availableSides)
    }

    override fun stop() {
        super.stop()

        // Clearing both values means that after a restart nothing is shown until fresh
        // available-sides data arrives, and a mismatch seen before stop can open the page again.
        availableSides = null
        connectedSides = null
    }

    override fun backPressed() {
        activityManager.currentActivity.finish()
    }

    override fun registerObservers() {
        connectionService.registerAvailableSidesObserverAsync(availableSidesObserver)
        connectionService.registerHiConnectionObserverAsync(hiConnectionObserver)
    }

    override fun unregisterObservers() {
        connectionService.unregisterAvailableSidesObserverAsync(availableSidesObserver)
        connectionService.unregisterHiConnectionObserverAsync(hiConnectionObserver)
    }

    private fun showNoConnectionFragment() {
        // The current activity must be an AppCompatActivity, because the cast throws otherwise.
        val activity = activityManager.currentActivity as AppCompatActivity
        // If the current layout has no container with this id, nothing is shown.
        if (activity.findViewById<View>(noConnectionFragmentContainerId) != null) {
            val fragmentManager = activity.supportFragmentManager
            val noConnectionFragment = NoConnectionFragment()
            fragmentManager.beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .replace(noConnectionFragmentContainerId, noConnectionFragment, NoConnectionFragment::class.java.simpleName)
                    .addToBackStack(NoConnectionFragment::class.java.simpleName)
                    .commitAllowingStateLoss()
        }
    }

    private fun updateAvailableSides(availableSides: Sides) {
        this.availableSides = availableSides
    }

    private fun updateIsConnected(connectedSides: Sides?) {
        // For example, if availableSides is A and a report gives B (not A), the page opens and B
        // is stored. A second report of B is skipped, so fragments do not stack up. A report equal
        // to A does nothing and leaves the stored value unchanged.
        if (this.availableSides != null && connectedSides != null && connectedSides != this.availableSides && connectedSides != this.connectedSides) {
            this.connectedSides = connectedSides
            showNoConnectionFragment()
        }
    }
}
