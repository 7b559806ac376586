package com.galvemex.backend.common

/**
 * Carries context information that is uploaded together with a log.
 *
 * @property deviceInfo Describes the hearing device from which the data was received.
 * @property interval Specifies the date and time of the first recorded log item and the date and time of the last log item.
 * @property sequenceNumber (deprecated) Millisecond offset to be added to the value
 *                          of the <see cref="LogItems.sequenceNumber"/> field; the offset shall be aligned with
 *                          the value of the <see cref="HealthInterval.lastLogItemTimeStamp"/> field (*).
 *                          E.g. if the <see cref="HealthInterval.lastLogItemTimeStamp"/> field value is
 *                          April 1, 2017 00:00:00.000 and <see cref="LogItems.sequenceNumber"/> is 3600,
 *                          the correct log item sequence number would be (April 1, 2017 00:00:00.000 + 3600ms)
 *                          = April 1, 2017 00:00:03 600ms.
 *                          An <see cref="HealthInterval.lastLogItemTimeStamp"/> is normally before the current date
 *                          during initial synchronization and the same date as current during regular use.
 *                          (*) This field is obsolete as the log items now directly contain a reconstructed time.
 */
data class LogContext(
    val deviceInfo: Device,
    val interval: HealthInterval,
    val sequenceNumber: Int?,
    val reconstructedTime: ReconstructedTime
)
