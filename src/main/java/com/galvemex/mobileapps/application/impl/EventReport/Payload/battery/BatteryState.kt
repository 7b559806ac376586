/*
 * Battery report payload: an HIIdentification plus capacity and charge-cycle counts, serialized by
 * Gson under PascalCase keys.
 */
package com.galvemex.mobileapps.application.impl.EventReport.Payload.battery

import com.google.gson.annotations.SerializedName
import com.galvemex.mobileapps.application.impl.EventReport.Payload.HIIdentification
import com.galvemex.mobileapps.application.impl.EventReport.Payload.Payload

/**
 * Omitting the charging state sets it to 1; instances pass wherever a Payload is expected.
 */
data class BatteryState(
        @SerializedName("HiIdentification") private val hiIdentification: HIIdentification,
        @SerializedName("ActualCapacity") private val actualCapacity: Int,
        @SerializedName("FullChargeCycles") private val fullChargeCycles: Int,
        @SerializedName("BatteryChargingState") private val batteryChargingState: Int = 1) : Payload()
