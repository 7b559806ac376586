/*
 * Holds one device's raw identification, tuning partitions, fitting blob and numbered files, and
 * converts them into a FirmwareUpdateDataOld record in which every byte array becomes Base64 text.
 */
package com.galvemex.firmwareupdate

import android.util.Base64
import com.galvemex.backend.common.File
import com.galvemex.backend.common.FirmwareUpdateDataOld
import com.galvemex.backend.common.Partition

/**
 * Preparation data for a single device.
 */
data class PreparationDataDevice(val identification: ByteArray, val tuningPartitions: Map<Int, ByteArray>, val fittingBlob: ByteArray, val files: Map<Int, ByteArray>) {
    /**
     * The label and version strings pass through unchanged. Each map entry keeps its integer key
     * and becomes a Partition or File item, in the map's iteration order.
     */
    fun firmwareUpdateDataOld(privateLabel: String, mainbrand: String, oldVersion: String, newVersion: String): FirmwareUpdateDataOld {
        val fittingBlobBase64 = Base64.encodeToString(fittingBlob, Base64.DEFAULT)
        val identificationBase64 = Base64.encodeToString(identification, Base64.DEFAULT)
        val partitions = tuningPartitions.map {
            Partition(it.key, Base64.encodeToString(it.value, Base64.DEFAULT))
        }
        val files = files.map {
            File(it.key, Base64.encodeToString(it.value, Base64.DEFAULT))
        }
        return FirmwareUpdateDataOld(
                privateLabel,
                mainbrand,
                oldVersion,
                newVersion,
                fittingBlobBase64,
                identificationBase64,
                partitions,
                files
        )
    }

}
