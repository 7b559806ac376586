/*
 * Fetches usage percentages and wearing time from the hearing instruments and publishes the merged
 * result as LiveData. Registering the connection observer starts the flow: when both sides report
 * connected, the availability setter starts two async requests. Each callback folds its part into
 * the shared current state and posts it. Callers must pair subscribeToData with
 * unsubscribeFromData.
 */
package com.galvemex.mobileapps.userinterface.settings.hearingaids.usage

import androidx.lifecycle.MutableLiveData
import com.galvemex.mobileapps.application.ConnectionService
import com.galvemex.mobileapps.application.ConnectionState
import com.galvemex.mobileapps.application.HIUsage
import com.galvemex.mobileapps.application.HIUsageReceiver
import com.galvemex.mobileapps.application.HIUsageService
import com.galvemex.mobileapps.application.HiConnectionObserver
import com.galvemex.mobileapps.application.OtcWearingTimeReceiver
import com.galvemex.mobileapps.application.OtcWearingTimeResult
import com.galvemex.mobileapps.application.OtcWearingTimeService

/**
 * Repository to query the usage information from the right and left hearing instrument.
 */
internal class UsageRepository(
    private val hiUsageService: HIUsageService,
    private val otcWearingTimeService: OtcWearingTimeService,
    private val connectionService: ConnectionService
) : UsageStatsAvailability {

    /**
     * All four fields start null, meaning nothing has been received yet.
     */
    private var usageState = UsageStatistics(null, null, null, null)
    /**
     * Used for a missing wearing time and as the average when neither side reports a value.
     */
    private var DEFAULT_USAGE_VALUE = 0.00

    /**
     * Seeded with the current state on first access.
     */
    val usageStatistics by lazy {
         MutableLiveData(usageState)
    }
    /**
     * Only true starts a fetch, and every true assignment fetches again; false and null do
     * nothing.
     */
    override var isUsageStatsAvailable: Boolean? = null
        set(value) {
            if (value == true) {
                fetchUsageData()
            }
        }
    /**
     * The observer sees only the availability interface, not the whole repository.
     */
    private val connectionObserver = ConnectionObserver(this)

    fun subscribeToData() {
        connectionService.registerHiConnectionObserverAsync(connectionObserver)
    }

    fun unsubscribeFromData() {
        connectionService.unregisterHiConnectionObserverAsync(connectionObserver)
    }

    private fun fetchUsageData() {
        hiUsageService.getAsync(object : HIUsageReceiver {
            override fun receive(leftResult: HIUsage?, rightResult: HIUsage?) {
                // Averages over the sides that reported: left 40 and right 60 give 50, only one
                // side with 30 gives 30, and neither gives 0.0.
                val inQuiet = listOfNotNull(leftResult?.conversationInQuietPercentage, rightResult?.conversationInQuietPercentage)
                val inNoise = listOfNotNull(leftResult?.conversationInNoisePercentage, rightResult?.conversationInNoisePercentage)
                val others = listOfNotNull(leftResult?.otherSituationsPercentage, rightResult?.otherSituationsPercentage)
                // setUsage carries over the current wearing time, so the usage and wearing-time
                // callbacks can arrive in either order without erasing each other's fields.
                reportState(
                    usageState.setUsage(
                    getAverageUsage(inQuiet),
                    getAverageUsage(inNoise),
                    getAverageUsage(others),
                    usageState
                ))
            }
        })

        otcWearingTimeService.getWearingTimeAsync(object : OtcWearingTimeReceiver {
            override fun receive(result: OtcWearingTimeResult?) {
                // A null result leaves the wearing time null, while a result with a null wearing
                // time becomes 0.0.
                result?.let {
                    reportState(
                        usageState.setWearingTime(
                            it.wearingTime ?: DEFAULT_USAGE_VALUE,
                            usageState
                        )
                    )
                }
            }
        })
    }

    private fun reportState(state: UsageStatistics) {
        usageState = state
        // postValue allows calls from background callbacks; if several states are posted before
        // the main thread runs, observers see only the latest.
        usageStatistics.postValue(usageState)
    }

    private fun getAverageUsage(values: List<Double>): Double {
        var result: Double = DEFAULT_USAGE_VALUE
        if(values.isNotEmpty()) {
            result = values.sum() / values.size
        }
        return result
    }

    private class ConnectionObserver(private val usageStatsAvailability: UsageStatsAvailability) :
        HiConnectionObserver() {
        override fun onConnectionStateChanged(
            leftConnectionState: ConnectionState?,
            rightConnectionState: ConnectionState?,
            connectCanExecute: Boolean
        ) {
            // Both sides must be CONNECTED; one disconnected or null side gives false.
            usageStatsAvailability.isUsageStatsAvailable = (leftConnectionState == ConnectionState.CONNECTED) && (rightConnectionState == ConnectionState.CONNECTED)
        }
    }
}
