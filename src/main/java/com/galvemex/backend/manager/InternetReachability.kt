/*
 * Tracks which kind of network the device is using and publishes it through an Observable that
 * starts out as INTERRUPTED. The object registers itself as a ConnectivityManager callback for
 * cellular, Wi-Fi and ethernet as soon as it is built. Each callback maps a network's capabilities
 * to a reachability type, then hands the publishing step to a single-threaded dispatcher, so
 * observers see updates in arrival order. Cellular results also carry the carrier name and radio
 * technology read from TelephonyManager.
 */
package com.galvemex.backend.manager

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.telephony.TelephonyManager
import android.util.Log
import com.galvemex.backend.common.InternetReachabilityData
import com.galvemex.backend.common.InternetReachabilityType
import com.galvemex.backend.common.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class InternetReachability(context: Context) : ConnectivityManager.NetworkCallback(),
    com.galvemex.backend.common.InternetReachability {

    companion object {
        private val TAG = com.galvemex.backend.common.InternetReachability::class.java.simpleName
    }

    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    /**
     * Observers see INTERRUPTED until the first network callback is handled.
     */
    private val observable = Observable<InternetReachabilityData>(InternetReachabilityData(InternetReachabilityType.INTERRUPTED))

    override fun getObservable() = observable

    /**
     * One at a time, so connectivity changes are handled in the order they arrive.
     */
    private val dispatcher = Dispatchers.Default.limitedParallelism(1)

    init {
        // Registration happens in init, so callbacks can start arriving as soon as construction
        // finishes.
        connectivityManager.registerNetworkCallback(NetworkRequest.Builder().apply {
            addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
        }.build(), this)
    }

    // region Private

    // ConnectivityManager

    private fun didChangeConnectivity(networkCapabilities: NetworkCapabilities?) {
        // The capabilities are read on the callback thread and passed in, and the coroutine only
        // classifies and publishes that snapshot.
        GlobalScope.launch(dispatcher) {
            val reachability = getReachability(networkCapabilities)

            Log.i(TAG, "didChangeConnectivity() reachability=$reachability")

            // Cellular results take a detour so that carrier and technology are added, and every
            // other type is published as is.
            if (reachability == InternetReachabilityType.WWAN) {
                didChangeTelephony()
            } else {
                getObservable().notify(InternetReachabilityData(reachability))
            }
        }
    }

    // TelephonyManager

    private fun didChangeTelephony() {
        // This runs inside the serialized coroutine, so the telephony reads and the notify cannot
        // interleave with another update.
        val carrier = getCarrier()
        val technology = getTechnology()

        Log.i(TAG, "didChangeTelephony() carrier=$carrier technology=$technology")

        getObservable().notify(InternetReachabilityData(InternetReachabilityType.WWAN, carrier, technology))
    }

    private fun getReachability(networkCapabilities: NetworkCapabilities? = null): InternetReachabilityType {
        Log.i(TAG, "getReachability()")

        return if (networkCapabilities != null) {
            // Cellular is checked first, so a network that reports both cellular and Wi-Fi counts
            // as WWAN. Ethernet gives OTHER, and null capabilities give INTERRUPTED.
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                InternetReachabilityType.WWAN
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                InternetReachabilityType.WIFI
            } else {
                InternetReachabilityType.OTHER
            }
        } else {
            InternetReachabilityType.INTERRUPTED
        }
    }

    private fun getCarrier(): String {
        Log.i(TAG, "getCarrier()")

        return telephonyManager.networkOperatorName
    }

    private fun getTechnology(): String {
        Log.i(TAG, "getTechnology()")

        // Network types that are not listed, for example NETWORK_TYPE_NR, produce "?(n)" with the
        // raw integer in place of n.
        return when (val networkType = telephonyManager.networkType) {
            // 2G: GPRS/EDGE/CDMA/1xRTT/iDEN
            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN -> "2G"
            // 3G: UMTS/EVDO/HSPA
            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP -> "3G"
            // 4G: LTE
            TelephonyManager.NETWORK_TYPE_LTE -> "4G"
            // Unknown
            else -> "?($networkType)"
        }
    }

    // endregion

    // region NetworkCallback

    override fun onAvailable(network: Network) {
        super.onAvailable(network)

        // If getNetworkCapabilities returns null for this network, the change is published as
        // INTERRUPTED.
        didChangeConnectivity(
            connectivityManager.getNetworkCapabilities(network)
        )
    }

    override fun onLost(network: Network) {
        super.onLost(network)

        // Look for any other network that is still connected
        val connectedNetwork = connectivityManager.allNetworks.firstOrNull {
            // A network counts as connected when its capabilities are non-null, because
            // getReachability returns INTERRUPTED only for null.
            getReachability(connectivityManager.getNetworkCapabilities(it)) != InternetReachabilityType.INTERRUPTED
        }

        // If there is no connected network, report the change for the lost network
        if (connectedNetwork == null) {
            // When the lost network's capabilities come back null, observers get INTERRUPTED.
            didChangeConnectivity(
                connectivityManager.getNetworkCapabilities(network)
            )
        } else {
            // The first surviving network is published instead, so losing Wi-Fi while cellular
            // stays up reports WWAN rather than INTERRUPTED.
            didChangeConnectivity(
                connectivityManager.getNetworkCapabilities(connectedNetwork)
            )
        }
    }

    // endregion
}
