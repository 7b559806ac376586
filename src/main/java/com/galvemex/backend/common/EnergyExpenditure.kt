/*
 * Four integer values implementing HealthValue; Gson maps the resting field to the JSON key bmr.
 */
package com.galvemex.backend.common

import com.google.gson.annotations.SerializedName

data class EnergyExpenditure (
    val exerciseMinutesAutomatic: Int,
    val exerciseMinutesManual: Int,
    @SerializedName(value = "bmr")
    val resting: Int,
    val normal: Int
) : HealthValue
