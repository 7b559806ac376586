/*
 * Reports whether the active network offers internet access, and pushes a connection type to the
 * observers when the default network's capabilities change or it is lost. The callback registered
 * at construction maps capabilities to NONE, WIFI, CELLULAR or OTHER and calls every registered
 * observer. Repeats are not suppressed, so an observer can be told the same type several times in
 * a row.
 */
package com.galvemex.mobileapps.platformabstraction.webconnectivity.impl

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.galvemex.mobileapps.platformabstraction.WebConnectionType
import com.galvemex.mobileapps.platformabstraction.WebConnectivityObserver
import java.util.concurrent.CopyOnWriteArrayList

/** Follows the default network through ConnectivityManager and tells the observers of each change. */
class WebConnectivity(context: Context) : com.galvemex.mobileapps.platformabstraction.WebConnectivity {

    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val observers = CopyOnWriteArrayList<WebConnectivityObserver>()

    init {
        // With no handler given, ConnectivityManager runs these callbacks on its own thread, so
        // observers are called off the main thread.
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) =
                notifyObservers(connectionType(networkCapabilities))

            override fun onLost(network: Network) = notifyObservers(WebConnectionType.NONE)
        })
    }

    /**
     * False when there is no active network, because the null capabilities do not compare equal to
     * true.
     */
    override val isConnectedToInternet: Boolean
        get() = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    override fun registerObserver(observer: WebConnectivityObserver) {
        // A duplicate registration keeps one entry, so each observer is called once per change.
        observers.addIfAbsent(observer)
    }

    override fun unregisterObserver(observer: WebConnectivityObserver) {
        observers.remove(observer)
    }

    private fun notifyObservers(type: WebConnectionType) = observers.forEach { it.onConnectivityStateChanged(type) }

    /**
     * The order decides the result: a Wi-Fi network without the internet capability is NONE, and a
     * network with both Wi-Fi and cellular transports counts as WIFI.
     */
    private fun connectionType(capabilities: NetworkCapabilities) = when {
        !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) -> WebConnectionType.NONE
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> WebConnectionType.WIFI
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> WebConnectionType.CELLULAR
        else -> WebConnectionType.OTHER
    }
}
