/*
 * Builds one report per battery state: logBatteryState wraps its arguments into a payload, and log
 * adds a time stamp and the payload's class name, then appends the line while holding a lock on
 * the File object, so calls on the same logger never interleave lines.
 */
package com.galvemex.mobileapps.application.impl

import android.content.Context

import com.galvemex.mobileapps.application.impl.EventReport.Payload.HIIdentification
import com.galvemex.mobileapps.application.impl.EventReport.Payload.HIVersion
import com.galvemex.mobileapps.application.impl.EventReport.Payload.Payload
import com.galvemex.mobileapps.application.impl.EventReport.Payload.battery.BatteryState
import com.galvemex.mobileapps.application.impl.EventReport.TimestampFormatter
import com.galvemex.mobileapps.audiologicalcore.Side
import com.google.gson.Gson
import com.google.gson.JsonObject

import java.io.File

/**
 * Appends each event report as one JSON line to EventReports.log in the app's files folder: the
 * UTC time stamp, the payload's type and the payload.
 */
class DataLogger(context: Context) : com.galvemex.mobileapps.application.DataLogger() {
    private val file = File(context.filesDir, "EventReports.log")
    private val gson = Gson()

    override fun logBatteryState(side: Side, hiLabel: String, productName: String, serialNumber: String,
                                 privateLabel: Short, firmwareVersion: String, actualCapacity: Int, fullChargeCycles: Int) {
        // The side goes in by its enum name, such as "LEFT".
        val identification = HIIdentification(side.name, hiLabel, HIVersion(firmwareVersion), privateLabel, productName, serialNumber)
        log(BatteryState(identification, actualCapacity, fullChargeCycles))
    }

    private fun log(payload: Payload) {
        val report = JsonObject()
        report.addProperty("Timestamp", TimestampFormatter.roundTrip.UtcNow())
        // A BatteryState payload is tagged "BatteryState", so readers can tell payload kinds apart
        // by this field.
        report.addProperty("Type", payload.javaClass.simpleName)
        report.add("Payload", gson.toJsonTree(payload))
        // JsonObject.toString writes compact JSON, so each report takes exactly one line of the
        // file.
        synchronized(file) { file.appendText(report.toString() + "\n") }
    }
}
