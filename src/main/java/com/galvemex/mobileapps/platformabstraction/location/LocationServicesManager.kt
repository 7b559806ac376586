/*
 * Wraps the system location setting. A receiver registered at construction rechecks the setting on
 * each providers-changed broadcast and notifies the observers only when the on/off state differs
 * from the last one seen. enable cannot switch location on by itself; it opens the system location
 * settings screen for the user. The copy-on-write list lets observers be added or removed while a
 * notification loop runs.
 */
package com.galvemex.mobileapps.platformabstraction.location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import com.galvemex.mobileapps.platformabstraction.LocationServicesObserver
import java.util.concurrent.CopyOnWriteArrayList

/** Reads the system location switch and tells the observers when it flips. */
class LocationServicesManager(private val context: Context) : com.galvemex.mobileapps.platformabstraction.LocationServicesManager {

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val observers = CopyOnWriteArrayList<LocationServicesObserver>()
    /**
     * Seeded at construction, so a first broadcast that leaves the state unchanged notifies
     * nobody.
     */
    private var lastEnabled = isEnabled

    init {
        ContextCompat.registerReceiver(context, object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val enabled = isEnabled
                // Providers-changed broadcasts also arrive for changes to single providers, and
                // this check drops those that leave the overall state as it was.
                if (enabled != lastEnabled) {
                    lastEnabled = enabled
                    observers.forEach { it.onEnabledStateChanged(enabled) }
                }
            }
        }, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION), ContextCompat.RECEIVER_EXPORTED)
    }

    override val isEnabled: Boolean
        get() = LocationManagerCompat.isLocationEnabled(locationManager)

    override fun enable() {
        // The new-task flag lets a non-activity context start the settings screen.
        context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun registerObserver(observer: LocationServicesObserver) {
        // Adding the same observer twice keeps one entry, so it is notified once.
        observers.addIfAbsent(observer)
    }

    override fun unregisterObserver(observer: LocationServicesObserver) {
        observers.remove(observer)
    }
}
