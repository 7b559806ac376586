/*
 * Pairs an array of health records with an optional continuation token, and gives the pair
 * content-based equality and hashing.
 */
package com.galvemex.backend.common

data class HealthMetricData<T : HealthValue>(
    val items: Array<HealthRecord<T>>,
    val continuationToken: String? = null
) {
    // Items are compared by content rather than by array reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as HealthMetricData<*>

        if (!items.contentEquals(other.items)) return false
        return continuationToken == other.continuationToken
    }

    override fun hashCode(): Int {
        // The hash starts from contentHashCode, so arrays equal by content hash alike, matching
        // equals; a null token adds 0.
        var result = items.contentHashCode()
        result = 31 * result + (continuationToken?.hashCode() ?: 0)
        return result
    }
}
