/*
 * Answers firmware update queries from image data read through an embedded content provider rather
 * than from a server. Both calls look up JSON text through a LocalFirmwareImageProvider, parse it
 * with Gson into the same types the backend returns, and map each missing or unparsable step to a
 * LocalFirmwareError sent as a GenericError. The callback is invoked before the method returns.
 */
package com.galvemex.firmwareproviders

import android.content.Context
import com.google.gson.Gson
import com.galvemex.backend.common.FirmwareUpdateAvailability
import com.galvemex.backend.common.FirmwareUpdateDataNew
import com.galvemex.backend.common.FirmwareUpdateDeviceDetails
import com.galvemex.backend.common.ResponseResult
import com.galvemex.firmwareupdate.PreparationDataDevice
import com.galvemex.localFirmwareImageProvider.EmbeddedImageContentProvider
import com.galvemex.localFirmwareImageProvider.LocalFirmwareImageProvider

class LocalFirmwareProvider(val context : Context) : FirmwareProvider {

    /**
     * Joins product and version in error messages, as in "A;1.2", and fetchFirmware uses it to
     * split its inputs.
     */
    private val FIRMWARE_SEPARATOR = ";"

    private val embeddedImageContentProvider = EmbeddedImageContentProvider(context)

    /**
     * Created once per instance over the content provider above; every lookup in both calls goes
     * through it.
     */
    private val localFirmwareImageProvider = LocalFirmwareImageProvider(embeddedImageContentProvider)

    override fun checkNextFirmwareVersion(firmwareUpdateDeviceDetails: FirmwareUpdateDeviceDetails, callback : (ResponseResult<FirmwareUpdateAvailability>) ->Unit) {

        val productId = firmwareUpdateDeviceDetails.hiType
        val oldVersion = firmwareUpdateDeviceDetails.currentHiVersion

        // A null result means no newer version is known for this product and version, reported as
        // NoFirmwareFound with the message product;version.
        val nextVersion = localFirmwareImageProvider.getNextVersion(productId,oldVersion)
        if(nextVersion == null){
            callback(LocalFirmwareError.NoFirmwareFound( "${firmwareUpdateDeviceDetails.hiType}$FIRMWARE_SEPARATOR${firmwareUpdateDeviceDetails.currentHiVersion}").toGeneralError())
            return
        }

        val imageInfo = localFirmwareImageProvider.getImageInfo(productId,oldVersion,nextVersion)
        if(imageInfo == null ){
            callback(LocalFirmwareError.InfoFileMissing("${firmwareUpdateDeviceDetails.hiType}$FIRMWARE_SEPARATOR${firmwareUpdateDeviceDetails.currentHiVersion}").toGeneralError() )
            return
        }

        try {
            // An exception thrown here becomes InfoFileCorrupt, whose message names the next
            // version rather than the current one.
            val availability = Gson().fromJson(imageInfo,FirmwareUpdateAvailability::class.java)
            callback(ResponseResult.Success(availability))
        }catch (e: Exception){
            callback(LocalFirmwareError.InfoFileCorrupt("${firmwareUpdateDeviceDetails.hiType}$FIRMWARE_SEPARATOR$nextVersion").toGeneralError() )
        }


    }

    override fun fetchFirmware(preparationDataDevice: PreparationDataDevice,
        privateLabel: String,
        mainBrand: String,
        oldProductionVersion: String,
        newProductVersion: String,
        callback : (ResponseResult<FirmwareUpdateDataNew>) ->Unit) {
        // Takes the text before the first separator as the product, so "A;1.2" gives "A".
        val productID = oldProductionVersion.split(FIRMWARE_SEPARATOR).firstOrNull()
        if(productID == null ){
            callback(LocalFirmwareError.ProductNotFound("$oldProductionVersion->$newProductVersion").toGeneralError() )
            return
        }
        // Needs at least two parts and takes the last, so "A;1.2" gives "1.2", while "A" alone
        // gives VersionNotFound.
        val oldVersion = oldProductionVersion.split(FIRMWARE_SEPARATOR).takeIf { it.lastIndex >= 1 }?.last()
        if(oldVersion == null ){
            callback(LocalFirmwareError.VersionNotFound("Old Version not found: $oldProductionVersion").toGeneralError() )
            return
        }

        // Only the version part of the new string is used; the product comes from the old string.
        val newVersion = newProductVersion.split(FIRMWARE_SEPARATOR).takeIf { it.lastIndex >= 1 }?.last()
        if(newVersion == null ){
            callback(LocalFirmwareError.VersionNotFound("New Version not found: $newProductVersion").toGeneralError() )
            return
        }
        // preparationDataDevice, privateLabel and mainBrand play no part in the local lookup.
        val result = localFirmwareImageProvider.getImageContents(productID, oldVersion, newVersion)

        if(result == null){
            callback(LocalFirmwareError.ImageFileMissing("$oldVersion$FIRMWARE_SEPARATOR$newVersion").toGeneralError())
            return
        }

        try {
            val firmwareUpdateData = Gson().fromJson(result,FirmwareUpdateDataNew::class.java)
            callback(ResponseResult.Success(firmwareUpdateData))
        }catch (e: Exception){
            callback(LocalFirmwareError.ImageFileCorrupt("$oldVersion$FIRMWARE_SEPARATOR$newVersion").toGeneralError() )
        }


    }
}
