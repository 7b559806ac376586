package com.galvemex.mobileapps.application.impl.EventReport.Payload

import com.google.gson.annotations.SerializedName

/**
 * The firmware version of the hearing instrument that an event report is about.
 */
data class HIVersion(@SerializedName("FirmwareVersion") private val firmwareVersion: String)
