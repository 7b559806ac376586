package com.galvemex.mobileapps.platformabstraction

interface WebConnectivity {
    val isConnectedToInternet: Boolean

    /** The observer hears of every change of the connection, with NONE when it is lost. */
    fun registerObserver(observer: WebConnectivityObserver)
    fun unregisterObserver(observer: WebConnectivityObserver)
}

enum class WebConnectionType {
    NONE,
    WIFI,
    CELLULAR,
    OTHER
}

abstract class WebConnectivityObserver {
    abstract fun onConnectivityStateChanged(webConnectionType: WebConnectionType?)
}
