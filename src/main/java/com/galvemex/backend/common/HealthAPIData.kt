/*
 * Bundles one Device with an array of its Log entries.
 */
package com.galvemex.backend.common

data class HealthAPIData(
    val device: Device,
    val logs: Array<Log>
) {
    // Compares the logs by content rather than by array reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as HealthAPIData

        if (device != other.device) return false
        // contentEquals compares the two arrays element by element and in order, so the same logs
        // in a different order are not equal.
        if (!logs.contentEquals(other.logs)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = device.hashCode()
        // Uses contentHashCode so that the hash stays consistent with the content-based equals.
        result = 31 * result + logs.contentHashCode()
        return result
    }
}
