/*
 * Groups identification fields that Gson serializes under the PascalCase keys given by each
 * SerializedName annotation.
 */
package com.galvemex.mobileapps.application.impl.EventReport.Payload

import com.google.gson.annotations.SerializedName

/**
 * Private fields give Kotlin code no getters; Gson reads them by reflection.
 */
data class HIIdentification(
        @SerializedName("AssignedSide") private val assignedSide : String,
        @SerializedName("HiLabel") private val hiLabel : String,
        @SerializedName("HiVersion") private val hiVersion: HIVersion,
        @SerializedName("PrivateLabel") private val privateLabel: Short,
        @SerializedName("ProductDisplayName") private val name: String,
        @SerializedName("SerialNumber") private val serialNumber: String)
