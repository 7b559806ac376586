/*
 * Turns the backend's firmware update description into the decoded data a device update needs:
 * three lists of memory blocks, four boot selection byte arrays and the target version string. All
 * conversion happens once in the constructor, so a constructed instance holds only decoded data.
 * Any field that cannot be converted aborts construction with an Exception whose message names
 * that field.
 */
package com.galvemex.firmwareupdate

import com.galvemex.backend.common.FirmwareUpdateDataNew
import com.galvemex.mobilecore.MemoryBlock

data class UpdateDataDevice @Throws(Exception::class) constructor(
    val newFWVersion: String,
    val firmwareUpdateDataNew: FirmwareUpdateDataNew,
) {
    val newVersion: String
    val connectivityApp: List<MemoryBlock>
    val mainApp: List<MemoryBlock>
    val highLevelFiles: List<MemoryBlock>
    val oldMainAppConnectivityLevel: ByteArray
    val bootSelectionParametersConnectivityApp: ByteArray
    val finalMainAppConnectivityLevel: ByteArray
    val finalMainAppFullyBooted: ByteArray

    init {
        // Read once so all four boot selection arrays share one layout: 44 bytes for variant 0 or
        // below, and 108 bytes above it.
        val bootSelectionCommandVariant = firmwareUpdateDataNew.bootSelectionCommandVariant

        newVersion = newFWVersion

        // A null result means at least one block failed to decode, and the elvis turns it into an
        // exception naming the list.
        connectivityApp = firmwareUpdateDataNew.connectivityApp.toMemoryBlockList()
            ?: throw Exception("Failed init: connectivityApp")

        mainApp = firmwareUpdateDataNew.mainApp.toMemoryBlockList()
            ?: throw Exception("Failed init: mainApp")

        highLevelFiles = firmwareUpdateDataNew.highLevelFiles.toMemoryBlockList()
            ?: throw Exception("Failed init: highLevelFiles")

        // Decoding or buffer overflow errors raised inside toBootSelectionData propagate directly
        // out of the constructor.
        oldMainAppConnectivityLevel =
            firmwareUpdateDataNew.bootSelectionParametersOldMainAppConnectivityLevel.toBootSelectionData(
                bootSelectionCommandVariant)
            ?: throw Exception("Failed init: oldMainAppConnectivityLevel")

        bootSelectionParametersConnectivityApp =
            firmwareUpdateDataNew.bootSelectionParametersConnectivityApp.toBootSelectionData(
                bootSelectionCommandVariant)
            ?: throw Exception("Failed init: bootSelectionParametersConnectivityApp")

        finalMainAppConnectivityLevel =
            firmwareUpdateDataNew.bootSelectionParametersFinalMainAppConnectivityLevel.toBootSelectionData(
                bootSelectionCommandVariant)
            ?: throw Exception("Failed init: bootSelectionParametersFinalMainAppConnectivityLevel")

        finalMainAppFullyBooted =
            firmwareUpdateDataNew.bootSelectionParametersFinalMainAppFullyBooted.toBootSelectionData(
                bootSelectionCommandVariant)
            ?: throw Exception("Failed init: bootSelectionParametersFinalMainAppFullyBooted")
    }

}
