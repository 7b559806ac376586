/*
 * Page of tracking items with a continuation token; they default to an empty array and null.
 */
package com.galvemex.backend.common

data class HealthDataTracking(
    val items: Array<HealthDataTrackingDTO> = arrayOf(),
    val continuationToken: String? = null
)
