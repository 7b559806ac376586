/*
 * Connects the app's firmware-update flow to the FirmwareUpdate library and the local product
 * version database, for hearing devices given as string handles. getNextVersionAsync works out the
 * installed version of the pair and compares it with the newest version stored for the product. It
 * then asks LocalFirmwareProvider for the next version and its localized release notes.
 * updateAsync prepares and runs the update through FirmwareUpdate. Both methods record which
 * serial number belongs to which side in sideSerialMap, which the nested ProgressObserver reads on
 * the main thread to send library progress to the registered observers for each side. Results
 * reach callers only through callbacks, as Result values wrapping FirmwareUpdateProxyError codes.
 */
package com.galvemex.mobileapps.communicationchannelmobilecore.impl.firmwareupdate

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import com.galvemex.backend.common.FirmwareUpdateAvailability
import com.galvemex.backend.common.FirmwareUpdateDeviceDetails
import com.galvemex.backend.common.ReleaseNote
import com.galvemex.backend.common.ResponseResult
import com.galvemex.firmwareproviders.LocalFirmwareProvider
import com.galvemex.firmwareupdate.DeviceFirmwareUpdateState
import com.galvemex.firmwareupdate.FirmwareUpdate
import com.galvemex.firmwareupdate.FirmwareUpdateError
import com.galvemex.firmwareupdate.FirmwareUpdateObserver
import com.galvemex.firmwareupdate.NextFirmwareDetails
import com.galvemex.firmwareupdate.Step
import com.galvemex.mobileapps.audiologicalcore.Side
import com.galvemex.mobileapps.audiologicalcore.SideCollection
import com.galvemex.mobileapps.communicationchannelmobilecore.impl.communication.connection.productId
import com.galvemex.mobileapps.communicationchannelmobilecore.impl.communication.connection.state
import com.galvemex.mobileapps.communicationchannelmobilecore.impl.communication.connection.version
import com.galvemex.mobileapps.communicationchannelmobilecore.impl.communication.devicerepository.PairedDevice
import com.galvemex.mobileapps.communicationchannelmobilecore.impl.communication.discovery.DeviceBrandBridge
import com.galvemex.mobileapps.communicationchannelmobilecore.impl.firmwareupdate.FirmwareUpdateProxyError.*
import com.galvemex.mobileapps.communicationchannelmobilecore.impl.mobilecorebridge.InfoDbGlue
import com.galvemex.mobileapps.communicationchannelmobilecore.impl.mobilecorebridge.LogServiceImpl
import com.galvemex.mobileapps.platformabstraction.LogLevel
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.userinterface.requiredinterface.firmwareupdate.FirmwareVersion
import com.galvemex.mobilecore.DeviceUpdateState
import com.galvemex.mobilecore.HDSide
import java.lang.ref.WeakReference
import java.util.Locale

class FirmwareUpdateProxy(
    private val context: Context,
    private val platformLogger: PlatformLogger,
    sharedPreferences: SharedPreferences
) {
    /**
     * Holds only a weak reference back to this proxy, so its link to the proxy does not keep the
     * proxy alive. It is declared above the init block because Kotlin runs property initializers
     * and init blocks in source order, and init registers this instance.
     */
    private var observer = ProgressObserver(WeakReference(this))
    /**
     * Left and right serial numbers of the current pair. It is null until getNextVersionAsync or
     * updateAsync fills it, and reset clears it. Progress reports whose serial number matches
     * neither entry are dropped.
     */
    internal var sideSerialMap: SideCollection<String>? = null
    /**
     * The single-argument Locale keeps the whole string as the language, so Locale(code) equals it
     * only when a release note code lowercases to exactly en_us; en-us would not match.
     */
    private val defaultReleaseNotesLocale: Locale = Locale("en_us")

    /**
     * Version that the last getNextVersionAsync call took as installed on the pair; every
     * assignment is logged.
     */
    var currentVersion: String? = null
        private set(value) {
            platformLogger.log(LogLevel.DEBUGGING, "FirmwareUpdateProxy: currentVersion: $value")
            field = value
        }

    /**
     * Holds the observers that receive per-side progress from ProgressObserver on the main thread.
     * Registering the same observer twice makes it receive each update twice, and unregistering
     * removes only one entry.
     */
    internal var observersList: MutableList<FirmwareUpdateProxyProgressObserver> = mutableListOf()

    fun registerObserver(observer: FirmwareUpdateProxyProgressObserver) {
        observersList.add(observer)
    }

    fun unregisterObserver(observer: FirmwareUpdateProxyProgressObserver) {
        observersList.remove(observer)
    }

    /**
     * Each new proxy calls configure and register on FirmwareUpdate again, adding its own
     * ProgressObserver.
     */
    init {
        FirmwareUpdate.configure(sharedPreferences, LocalFirmwareProvider(context), LogServiceImpl(platformLogger))
        FirmwareUpdate.register(observer)
    }

    /**
     * Clears the side map and the cached version so the next flow rebuilds them from fresh
     * handles; updateAsync rebuilds the map itself when it is null.
     */
    fun reset() {
        sideSerialMap = null
        currentVersion = null
    }

    /**
     * Resolves the next firmware version for the paired devices and reports it through callback,
     * either as a FirmwareVersion with release notes or as a failure. Each early exit calls
     * callback and returns; the success path finishes inside the provider's callback.
     */
    fun getNextVersionAsync(deviceHandles: List<String>, locale: Locale, callback: (Result<FirmwareVersion>) -> Unit) {
        platformLogger.log(LogLevel.DEBUGGING, "FirmwareUpdateProxy: getNextVersion()")
        // Each handle string is encoded to bytes and wrapped as a PairedDevice; the product id
        // comes from the first device only.
        val pairedDevices = deviceHandles.mapNotNull { it?.let { handle -> PairedDevice(handle.encodeToByteArray()) } }
        val productId = pairedDevices.firstOrNull()?.device?.productId()
        if (pairedDevices.isNotEmpty() && productId != null) {
            // Stored here so progress from a later updateAsync can be mapped to sides.
            sideSerialMap = mapSerialNumberToSides(pairedDevices)
            val infoDB = InfoDbGlue(context)
            val allDbImageVersionList =
                infoDB.getProductVersionsByProductId(productId)

            // The sorted list is treated as ascending: its last entry counts as the newest
            // database version. It is reused below to reject provider answers that the database
            // does not list.
            val allDbImageVersionSortedList = Version.sortVersionList(allDbImageVersionList)
            val latestImageVersion = allDbImageVersionSortedList.lastOrNull()

            if (latestImageVersion == null) {
                callback(Result.failure(FirmwareUpdateProxyErrorException(CURRENT_VERSION_NOT_IN_DB)))
                platformLogger.log(
                    LogLevel.DEBUGGING,
                    "FirmwareUpdateProxy: getNextVersion() - Error..current FW version not in MobileInfoData DB."
                )
                return
            }

            // Left and right are simply the first and last handles, not the HDSide flags used by
            // mapSerialNumberToSides; with one handle both refer to the same device.
            val leftDevice = pairedDevices.firstOrNull()?.device
            val rightDevice = pairedDevices.lastOrNull()?.device
            val leftDeviceVersion = leftDevice?.version()
            val rightDeviceVersion = rightDevice?.version()
            if (leftDevice == null || rightDevice == null || leftDeviceVersion == null || rightDeviceVersion == null) {
                platformLogger.log(
                    LogLevel.DEBUGGING,
                    "FirmwareUpdateProxy: getNextVersion() - No paired device found..."
                )
                callback(Result.failure(FirmwareUpdateProxyErrorException(INVALID_DEVICE_VERSION)))
                return
            }
            // When the versions differ, the first after sorting is taken, so with 2.1 and 2.3 the
            // older 2.1 becomes currentVersion and drives the update check.
            currentVersion = if (leftDeviceVersion != rightDeviceVersion) {
                val deviceVersionSortedList =
                    Version.sortVersionList(listOf(leftDeviceVersion, rightDeviceVersion))
                deviceVersionSortedList.first()
            } else {
                leftDeviceVersion
            }

            // The pair counts as up to date when its version equals the newest database version,
            // and no provider request is made.
            if (currentVersion == latestImageVersion) {
                platformLogger.log(
                    LogLevel.DEBUGGING,
                    "FirmwareUpdateProxy: getNextVersion() - No version found..current FW version is the latest in the MobileInfoData DB."
                )
                callback(Result.failure(FirmwareUpdateProxyErrorException(NO_UPDATES_FOUND)))
                return
            }

            // Copied to a local so the nullable var property can be smart-cast and captured by the
            // provider callback.
            val imageVersionString = currentVersion
            if (imageVersionString == null) {
                callback(Result.failure(FirmwareUpdateProxyErrorException(INVALID_CURRENT_VERSION)))
                platformLogger.log(
                    LogLevel.DEBUGGING,
                    "FirmwareUpdateProxy: getNextVersion() - Error..image version is null."
                )
                return
            }
            val firmwareUpdateProvider = LocalFirmwareProvider(context)
            val languageCode = locale.language
            val countryCode = locale.country
            // Distributor, brand and private label all come from the first device's descriptor.
            val distributor = leftDevice.descriptor.distributor.name
            val brand = DeviceBrandBridge(leftDevice.descriptor.mainBrand).name
            val privateLabel = leftDevice.descriptor.privateLabel.name
            // targetHiVersion is the newest database version, but the version reported to the
            // caller is the one the provider returns.
            firmwareUpdateProvider.checkNextFirmwareVersion(
                FirmwareUpdateDeviceDetails(
                    hiType = productId,
                    currentHiVersion = imageVersionString,
                    targetHiVersion = latestImageVersion,
                    languageCode = languageCode,
                    countryCode = countryCode,
                    distributor = distributor,
                    brand = brand,
                    privateLabel = privateLabel
                )
            ) { result ->
                fun noVersionAvailableBlock() {
                    platformLogger.log(
                        LogLevel.DEBUGGING,
                        "FirmwareUpdateProxy: getNextVersion() current version: $imageVersionString, No new version found."
                    )
                    callback(Result.failure(FirmwareUpdateProxyErrorException(NO_UPDATES_FOUND)))
                }
                // Both error results are reported as NO_UPDATES_FOUND, so callers cannot tell a
                // failed lookup from an absent update.
                when (result) {
                    is ResponseResult.GenericError, ResponseResult.ApiError -> {
                        noVersionAvailableBlock()
                    }

                    is ResponseResult.Success<FirmwareUpdateAvailability> -> {
                        // A version the provider offers that the database lacks for this product
                        // id is reported as no update, so only listed versions are returned.
                        if (!allDbImageVersionSortedList.contains(result.value.hiVersion)) {
                            noVersionAvailableBlock()
                            return@checkNextFirmwareVersion
                        }
                        // Release notes are picked for the requested locale, with an en_us
                        // fallback; see getReleaseNotes.
                        val releaseNotes =
                            getReleaseNotes(result.value.releaseNotes, locale)
                        val version = result.value.hiVersion
                        if (version == null) {
                            platformLogger.log(
                                LogLevel.DEBUGGING,
                                "FirmwareUpdateProxy: getNextVersion() Error: Missing version in release notes."
                            )
                            callback(
                                Result.failure(
                                    FirmwareUpdateProxyErrorException(
                                        FirmwareUpdateProxyError.UNKNOWN_ERROR
                                    )
                                )
                            )
                            return@checkNextFirmwareVersion
                        }
                        callback(Result.success(FirmwareVersion(releaseNotes, version)))
                        platformLogger.log(
                            LogLevel.DEBUGGING,
                            "FirmwareUpdateProxy: getNextVersion() success: current version: $imageVersionString, new version: $version is found, release notes: $releaseNotes"
                        )
                    }
                }
            }
        } else {
            callback(Result.failure(FirmwareUpdateProxyErrorException(INVALID_DEVICE_INFORMATION)))
            platformLogger.log(
                LogLevel.DEBUGGING,
                "FirmwareUpdateProxy: getNextVersion() - Error..ProductId or Device handles are empty."
            )
        }
    }

    /**
     * Prepares and then installs nextVersion on the given devices, reporting NONE on success or a
     * failure wrapping FirmwareUpdateProxyError. The update step starts only after prepare reports
     * no error.
     */
    fun updateAsync(deviceHandles: List<String>, nextVersion: String, callback: (Result<FirmwareUpdateProxyError>) -> Unit) {

        val pairedDevices = deviceHandles.mapNotNull { it?.let { handle -> PairedDevice(handle.encodeToByteArray()) } }

        // Filled here when getNextVersionAsync was not called or reset cleared the map, so
        // progress can still be given a side. An existing map is kept even if the handles differ.
        if (sideSerialMap == null) {
            sideSerialMap = mapSerialNumberToSides(pairedDevices)
        }

        if (pairedDevices.isEmpty()) {
            callback(Result.failure(FirmwareUpdateProxyErrorException(FIRMWARE_PREP_DEVICES_LIST_EMPTY)))
            platformLogger.log(
                LogLevel.DEBUGGING,
                "FirmwareUpdateProxy: update() Error devices handles are empty."
            )

            return
        }

        val nextFirmwareDetails = mutableListOf<NextFirmwareDetails>()

        // Devices in Undefined or Complete state are passed as AVAILABLE; any other state is
        // passed as INFIRMWAREUPDATESTATE.
        pairedDevices.forEach { pairedDevice ->
            var updateState = DeviceFirmwareUpdateState.INFIRMWAREUPDATESTATE
            if (listOf(DeviceUpdateState.Undefined, DeviceUpdateState.Complete).contains(pairedDevice.device.state())) {
                updateState = DeviceFirmwareUpdateState.AVAILABLE
            }

            nextFirmwareDetails.add(
                NextFirmwareDetails(pairedDevice.device, updateState, nextVersion)
            )
        }

        // Prepare and update both receive the same details list. A prepare error ends the flow
        // with FIRMWARE_PREP_FAILED.
        FirmwareUpdate.prepare(nextFirmwareDetails) { prepareError: com.galvemex.firmwareupdate.Error? ->
            if (prepareError != null) {
                callback(Result.failure(FirmwareUpdateProxyErrorException(FIRMWARE_PREP_FAILED)))
                platformLogger.log(
                    LogLevel.DEBUGGING,
                    "FirmwareUpdateProxy: update() Error:  Prep step failed $prepareError"
                )
            } else {
                FirmwareUpdate.update(nextFirmwareDetails) { updateError: com.galvemex.firmwareupdate.Error? ->
                    if (updateError != null) {
                        platformLogger.log(
                            LogLevel.DEBUGGING,
                            "FirmwareUpdateProxy: update() Error:  Update step failed $updateError"
                        )
                        // Only a missing local firmware gets its own code; every other update
                        // error becomes FIRMWARE_UPDATE_FAILED.
                        if (updateError is FirmwareUpdateError.NoFirmwareLocally) {
                            callback(Result.failure(FirmwareUpdateProxyErrorException(FIRMWARE_VERSION_NOT_FOUND)))
                        } else {
                            callback(Result.failure(FirmwareUpdateProxyErrorException(FIRMWARE_UPDATE_FAILED)))
                        }
                    } else {
                        platformLogger.log(LogLevel.DEBUGGING, "FirmwareUpdateProxy: update() Success!")
                        callback(Result.success(FirmwareUpdateProxyError.NONE))
                    }
                }
            }
        }
    }

    /**
     * Picks the first device flagged Left and the first flagged Right. A missing side yields a
     * null entry, and for a duplicate side the first match wins.
     */
    private fun mapSerialNumberToSides(devices: List<PairedDevice>): SideCollection<String> {
        val leftDeviceItem = devices.firstOrNull { it.side == HDSide.Left }

        val leftSerialNumber = leftDeviceItem?.device?.descriptor?.serialNumber

        val rightDeviceItem = devices.firstOrNull { it.side == HDSide.Right }

        val rightSerialNumber = rightDeviceItem?.device?.descriptor?.serialNumber

        return SideCollection(leftSerialNumber, rightSerialNumber)
    }

    /**
     * Receives library progress for each device serial number and forwards it to the proxy's
     * observers.
     */
    private class ProgressObserver(private val parent: WeakReference<FirmwareUpdateProxy>) : FirmwareUpdateObserver {
        override fun updateProgress(
            serialNumber: String?,
            step: Step,
            progress: Float?,
            error: com.galvemex.firmwareupdate.Error?
        ) {
            // Posting to the main looper runs the lookup and the observer callbacks on the main
            // thread. The proxy is read again through the weak reference each time, so nothing is
            // forwarded once it has been collected.
            Handler(Looper.getMainLooper()).post {
                val leftSide = parent.get()?.sideSerialMap?.getSideItem(Side.LEFT)
                // The serial number is checked against the left entry first and then the right. A
                // serial that matches neither ends the post without logging or notifying.
                val side = when (serialNumber) {
                    leftSide -> {
                        Side.LEFT
                    }

                    parent.get()?.sideSerialMap?.getSideItem(
                        Side.RIGHT
                    ) -> Side.RIGHT

                    else -> return@post
                }
                parent.get()?.platformLogger?.log(
                    LogLevel.DEBUGGING,
                    "FirmwareUpdateProxy: ProgressUpdate: Step: $step: ${step.description} progress: $progress, Side: $side "
                )
                // Only steps for which isUpdateStep is true and that carry a progress value reach
                // observers; other steps are only logged.
                if (step.isUpdateStep()) {
                    progress?.let { progress ->
                        parent.get()?.observersList?.forEach {
                            it.onProgressUpdateReceived(side, progress)
                        }
                    }
                }
            }
        }
    }

    //MARK: -  FirmwareVersion
    fun getReleaseNotes(itemReleaseNotes: List<ReleaseNote>?, languageCode: Locale): String {
        // The en_us note is found first as a fallback. A null notes list gives null here and ends
        // in an empty string.
        val defaultLanguageReleaseNote = itemReleaseNotes?.firstOrNull { Locale(it.languageCode.lowercase()) == defaultReleaseNotesLocale }

        // For Chinese the script replaces the country, so zh-Hans-CN gives zh_hans, while en-GB
        // gives en_gb. A locale with neither gives a trailing underscore such as fr_, which
        // matches no note and falls back.
        val code = if (languageCode.language == "zh") {
            languageCode.script
        } else {
            languageCode.country
        } //zh_CHS vs zh_Hans where 'zh' is language, 'CH' is contry code and 'Hans' is script. Only for Chinese they are re-arranged i.e..language + "_" + script
        val fullLanguageCode = (languageCode.language + "_" + code).lowercase()
        // The note's code is lowercased, so en_GB in the data matches en_gb. Without a match, the
        // en_us note is returned, or an empty string when there is none.
        val releaseNote = itemReleaseNotes?.firstOrNull { it.languageCode.lowercase() == fullLanguageCode }
        if (releaseNote != null) {
            return releaseNote.content
        } else {
            return defaultLanguageReleaseNote?.content ?: ""
        }
    }
}
