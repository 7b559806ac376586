/*
 * Usage time as a HealthValue; Gson fills the time field from the JSON key "total".
 */
package com.galvemex.backend.common

import com.google.gson.annotations.SerializedName

data class UsageTime(@SerializedName("total") val time: Int) : HealthValue
