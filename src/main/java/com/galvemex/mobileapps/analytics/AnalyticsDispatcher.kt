package com.galvemex.mobileapps.analytics

import com.galvemex.mobileapps.analytics.impl.Event
import com.galvemex.mobileapps.analytics.impl.EventParametersBuilder
import com.galvemex.mobileapps.platformabstraction.SequentialDispatchQueue

/** Hands events to the logger on the "Core" queue, so the caller does not wait for the logging. */
class AnalyticsDispatcher(private val analyticsLogger: AnalyticsLogger, private val dispatchQueue: SequentialDispatchQueue) {

    fun logEventAsync(event: Event, parameters: EventParametersBuilder?) {
        dispatchQueue.dispatch { analyticsLogger.logEvent(event, parameters) }
    }
}
