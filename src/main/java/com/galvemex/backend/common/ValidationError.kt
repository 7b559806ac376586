/*
 * Enumerates the password validation failure codes, each carrying the same snake_case string as
 * its wire value.
 */
package com.galvemex.backend.common

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName annotations make Gson read and write the snake_case strings instead of the
 * constant names, while value exposes the same text to code.
 */
enum class ValidationError(val value: String) {
    @SerializedName("not_strong_enough")
    NOT_STRONG_ENOUGH("not_strong_enough"),

    @SerializedName("common_pattern_or_sequence")
    COMMON_PATTERN_OR_SEQUENCE("common_pattern_or_sequence"),

    @SerializedName("word_or_date")
    WORD_OR_DATE("word_or_date"),

    @SerializedName("too_common")
    TOO_COMMON("too_common"),

    @SerializedName("domain_pattern")
    DOMAIN_PATTERN("domain_pattern"),

    @SerializedName("breach_detected")
    BREACH_DETECTED("breach_detected"),

    @SerializedName("too_short")
    TOO_SHORT("too_short")
}
