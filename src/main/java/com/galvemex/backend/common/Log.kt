package com.galvemex.backend.common

/**
 * Represents a complete set of logging data, including logging metadata and log entries.
 *
 * @property interval Specifies the date and time of the first recorded log item and the date and time of the last log item.
 * @property reconstructedTime Time reconstructed from the time stamps and uptime fields of the log items.
 * @property logItems Contains data collected by sensors in the hearing device.
 */
data class Log(
    val interval: HealthInterval,
    val reconstructedTime: ReconstructedTime,
    val logItems: LogItems
)
