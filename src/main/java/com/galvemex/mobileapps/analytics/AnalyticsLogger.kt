package com.galvemex.mobileapps.analytics

import android.app.Activity
import android.content.Context
import com.galvemex.mobileapps.analytics.impl.Event
import com.galvemex.mobileapps.analytics.impl.EventParametersBuilder
import com.galvemex.mobileapps.analytics.impl.Parameter
import com.galvemex.mobileapps.platformabstraction.KeyValueStore
import com.galvemex.mobileapps.platformabstraction.LogLevel
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.platformabstraction.SequentialDispatchQueue
import com.galvemex.mobileapps.platformabstraction.UuidFactory

/**
 * Records analytics events with their parameters and this run's session id in the platform log
 * (INFO, which the start's exclude filter lets through).
 */
class AnalyticsLogger(
    context: Context,
    private val platformLogger: PlatformLogger,
    private val keyValueStore: KeyValueStore,
    private val uuidFactory: UuidFactory,
    private val dispatchQueue: SequentialDispatchQueue
) {
    /** The analytics project is the app itself. */
    val projectId: String = context.packageName

    /** New for every run of the app. */
    val sessionUuid: String = uuidFactory.create()

    fun logEvent(event: Event, parameters: EventParametersBuilder?) {
        val values = LinkedHashMap<String, Any?>()
        values[Parameter.sessionUuid.toString()] = sessionUuid
        parameters?.let { values.putAll(it.parameters) }
        platformLogger.log(LogLevel.INFO, "Analytics: ${event.name} $values")
    }

    fun setCurrentScreen(activity: Activity, screenName: ManualScreenName, screenClassOverride: String?) {
        logEvent(Event.screenView, EventParametersBuilder().apply {
            withString(Parameter("screen_name"), screenName.name)
            withString(Parameter("screen_class"), screenClassOverride ?: activity.javaClass.simpleName)
        })
    }

    /** The id that tells this installation apart, made on first use and kept from then on. */
    fun getTrackingIdAsync(receiver: TrackingIdReceiver) {
        dispatchQueue.dispatch {
            val trackingId = keyValueStore.retrieveString(TRACKING_ID_KEY, "").ifEmpty {
                uuidFactory.create().also { keyValueStore.storeString(TRACKING_ID_KEY, it) }
            }
            receiver.receive(trackingId)
        }
    }

    private companion object {
        const val TRACKING_ID_KEY = "AnalyticsTrackingId"
    }
}
