/*
 * Pairs a batch of profile items with a nullable continuation token, and overrides equality
 * because arrays otherwise compare by identity.
 */
package com.galvemex.backend.common

data class HealthProfiles(
    val items: Array<HealthProfileItem>,
    val continuationToken: String?
) {
    // Items are compared and hashed by content, not by array identity
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and any other class, so the cast below cannot fail.
        if (javaClass != other?.javaClass) return false

        other as HealthProfiles

        if (continuationToken != other.continuationToken) return false
        if (!items.contentEquals(other.items)) return false

        return true
    }

    override fun hashCode(): Int {
        // A null token hashes to 0, and then the item hash is folded in with multiplier 31.
        var result = continuationToken?.hashCode() ?: 0
        result = 31 * result + items.contentHashCode()
        return result
    }
}
