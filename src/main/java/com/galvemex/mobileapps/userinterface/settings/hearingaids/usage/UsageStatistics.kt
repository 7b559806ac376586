/*
 * Immutable snapshot of wearing time and three situation percentages; each setter returns a new
 * copy that replaces its own fields and keeps the rest. Both setters copy the kept fields from
 * lastState, not from this, so the caller chooses the base state.
 */
package com.galvemex.mobileapps.userinterface.settings.hearingaids.usage

internal data class UsageStatistics(val wearingTime: Double?, val lowBackgroundNoiseUse: Double?, val highBackgroundNoiseUse: Double?, val otherSituationsUse: Double?) {
    fun setWearingTime(wearingTime: Double, lastState: UsageStatistics): UsageStatistics {
        return UsageStatistics(
            wearingTime,
            lastState.lowBackgroundNoiseUse,
            lastState.highBackgroundNoiseUse,
            lastState.otherSituationsUse
        )
    }
    fun setUsage(lowBackgroundNoiseUse: Double, highBackgroundNoiseUse: Double, otherSituationsUse: Double, lastState: UsageStatistics): UsageStatistics {
        return UsageStatistics(
            lastState.wearingTime,
            lowBackgroundNoiseUse,
            highBackgroundNoiseUse,
            otherSituationsUse
        )
    }
}
