package com.galvemex.mobileapps.platformabstraction

interface LocationServicesManager {
    val isEnabled: Boolean

    /** The system cannot be switched by an app: this opens its location settings for the user. */
    fun enable()
    fun registerObserver(observer: LocationServicesObserver)
    fun unregisterObserver(observer: LocationServicesObserver)
}

interface LocationServicesObserver {
    fun onEnabledStateChanged(isEnabled: Boolean)
}
