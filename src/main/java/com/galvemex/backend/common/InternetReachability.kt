package com.galvemex.backend.common

/**
 * Publishes the device's internet reachability (Wi-Fi, cellular with carrier and technology, or
 * interrupted) to registered observers.
 */
interface InternetReachability {
    fun getObservable(): Observable<InternetReachabilityData>
}
