/*
 * Groups version and branding strings, a fitting blob string, tuning partitions and files; all
 * fields are required.
 */
package com.galvemex.backend.common

data class FirmwareUpdateDataOld(
   val privateLabel: String,
   val mainbrand: String,
   val oldHiVersion: String,
   val newHiVersion: String,
   val fittingBlob: String,
   val identification: String,
   val tuningPartitions: List<Partition>,
   val files: List<File>
)
