/*
 * Receives the id from AnalyticsLogger.getTrackingIdAsync, which calls it on its dispatch queue.
 */
package com.galvemex.mobileapps.analytics

abstract class TrackingIdReceiver {
    abstract fun receive(trackingId: String?)
}
