/*
 * Lists release severities; Gson maps each to the same text its value holds.
 */
package com.galvemex.backend.common

import com.google.gson.annotations.SerializedName

enum class ReleaseSeverity(val value: String) {
    @SerializedName("Normal")
    NORMAL("Normal"),

    @SerializedName("High")
    HIGH("High")
}
