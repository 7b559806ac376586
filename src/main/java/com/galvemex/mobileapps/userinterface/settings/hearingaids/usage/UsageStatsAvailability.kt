/*
 * Lets the connection observer report availability to its owner.
 */
package com.galvemex.mobileapps.userinterface.settings.hearingaids.usage

internal interface UsageStatsAvailability {
    var isUsageStatsAvailable: Boolean?
}
