package com.galvemex.firmwareupdate

import android.content.SharedPreferences
import android.os.Handler
import android.os.HandlerThread
import com.galvemex.backend.common.FirmwareUpdateDeviceDetails
import com.galvemex.backend.common.ResponseResult
import com.galvemex.firmwareproviders.FirmwareProvider
import com.galvemex.firmwareupdate.extensions.getDeviceType
import com.galvemex.firmwareupdate.extensions.getMainBrandName
import com.galvemex.firmwareupdate.extensions.getVersion
import com.galvemex.firmwareupdate.extensions.isCompletedState
import com.galvemex.firmwareupdate.helpers.Promise
import com.galvemex.mobilecore.Device
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Mediator class, which manages the firmware update process.
 * It provides methods to check for next firmware versions, prepare devices for update, and perform the update.
 * It also manages the observers that will be notified about the progress of the update.
 */
class Mediator {

    private val tag: String = "Mediator"
    lateinit var log: LogService
    lateinit var firmwareProvider: FirmwareProvider
    var sharedPreferences: SharedPreferences? = null

    private val thread = HandlerThread("Mediator")
    private val handler: Handler
    private val observers = arrayListOf<FirmwareUpdateObserver>()
    private val devices = arrayListOf<Device>()
    private var progress: Progress? = null

    init {
        // The thread must be started before its looper is read, because HandlerThread.getLooper
        // returns null for a thread that is not alive.
        thread.start()
        handler = Handler(thread.looper)
        // No work is posted to the handler, so the thread is not kept running.
        thread.quitSafely()
    }

    /**
     * Checks for the next firmware version for the specified devices.
     *
     * @param checkFirmwareDetails List of `CheckFirmwareDetails` objects containing information about the devices and their target firmware versions.
     * @param callback Callback function that is invoked with the result of the firmware check.
     *                 The result is a `NextFirmwareResult` object, which can either be a success with a list of `NextFirmwareDetails`
     *                 or an error with an `Error` object.
     */
    fun checkNextFirmwareVersion(
        checkFirmwareDetails: List<CheckFirmwareDetails>,
        callback: (NextFirmwareResult<List<NextFirmwareDetails>>) -> Unit
    ) {

        log.i(tag, "checkNextFirmwareVersion() ${checkFirmwareDetails.map { "device:${it.device.descriptor.serialNumber}: version:${it.device.descriptor.productId}" }.joinToString(", ")}")

        // The work runs in a coroutine, so this method returns before the callback is invoked.
        GlobalScope.launch {
            var isSetUp = false

            setup(checkFirmwareDetails.map { it.device })
                .then {
                    isSetUp = true
                    val promise = Promise<Unit>()
                    // A copy is passed because the recursive steps consume the list they receive.
                    refreshDeviceData(devices.toMutableList(), promise)
                    promise
                }.then {
                    val promise = Promise<List<NextFirmwareDetails>>()
                    downloadNextVersionDetails(checkFirmwareDetails.toMutableList(), promise = promise)
                    promise
                }.then {
                    cleanUp()
                    callback(NextFirmwareResult.Success(it))
                    // This ends the chain; the returned value is not used.
                    Promise<String?>(null)
                }.catch_ {
                    if (isSetUp) {
                        cleanUp()
                    }
                    callback(NextFirmwareResult.Error(it))
                }
        }
    }

    /**
     * Prepares the specified devices for firmware update by reading the device data,
     * downloading the new firmware, and saving it to local storage.
     *
     * @param nextFirmwareDetails List of `NextFirmwareDetails` objects containing information about the devices and their next firmware versions.
     * @param callback Callback function that is invoked with the result of the preparation process.
     *                 The result is an optional `Error` object, which is null if the preparation was successful.
     */
    fun prepare(
        nextFirmwareDetails: List<NextFirmwareDetails>,
        callback: (Error?) -> Unit
    ) {
        log.i(tag, "prepare() ${nextFirmwareDetails.map { "device:${it.device.descriptor.serialNumber}: version:${it.firmwareVersion}" }.joinToString(", ")}")

        // The property is copied into a local so the chain below captures a non-null value,
        // because a mutable property cannot be smart-cast. A null value fails the call at once,
        // before progress is set or any step is notified.
        val sharedPreferences = sharedPreferences
            ?: return callback(Error("sharedPreferences is null, configure it before use"))

        GlobalScope.launch {
            var isSetUp = false

            setup(nextFirmwareDetails.map { it.device})
                .then {
                    isSetUp = true
                    // The total counts every device passed in, including those filtered out of the download,
                    // since read still notifies each of them.
                    progress = Progress(nextFirmwareDetails.size, Progress.ProgressType.PREPARE)
                    notify(step = Step.PrepareStart())

                    val promise = Promise<Map<String, PreparationDataDevice>>()
                    read(devices = nextFirmwareDetails.toMutableList(), promise = promise)
                    promise
                }
                .then {
                    // Download firmware only for the devices that need an update
                    val filteredNextFirmwareDetails = nextFirmwareDetails
                        .filter { item ->
                            shouldDeviceBeUpdated(item.device, item.firmwareVersion)
                        }

                    log.i(tag, "Mediator:prepare() devices available for download: ${filteredNextFirmwareDetails.size}")

                    val promise = Promise<List<FirmwareItem>>()
                    downloadNewFirmware(devices = filteredNextFirmwareDetails.toMutableList(), preparationDataDevices = it, promise = promise)
                    promise
                }
                .then { data ->

                    val promise = Promise<Unit>()
                    log.i(tag, "Mediator:prepare() saving: count:${data.size} firmwares to storage")

                    saveFirmwares(data.toList(), sharedPreferences, promise = promise)
                    promise
                }
                .then {
                    notify(step = Step.PrepareStop())

                    cleanUp()
                    callback(null)
                    Promise<String?>(null)
                }
                .catch_ { error ->

                    if (isSetUp) {
                        notify(step = Step.PrepareStop(), error = error)

                        cleanUp()
                    }
                    callback(error)
                }
        }
    }

    /**
     * Updates the specified devices with the next firmware version by loading the firmware files,
     * applying the updates, and cleaning up the local storage.
     *
     * @param nextFirmwareDetails List of `NextFirmwareDetails` objects containing information about the devices and their next firmware versions.
     * @param callback Callback function that is invoked with the result of the update process.
     *                 The result is an optional `Error` object, which is null if the update was successful.
     */
    fun update(
        nextFirmwareDetails: List<NextFirmwareDetails>,
        callback: (Error?) -> Unit
    ) {
        log.i(tag, "update() ${nextFirmwareDetails.map { "device:${it.device.descriptor.serialNumber}: version:${it.firmwareVersion}" }.joinToString(", ")}")

        val sharedPreferences = sharedPreferences
            ?: return callback(Error("sharedPreferences is null, configure it before use"))

        val filteredNextFirmwareDetails = nextFirmwareDetails
            .filter { item ->
                shouldDeviceBeUpdated(item.device, item.firmwareVersion)
            }

        GlobalScope.launch {
            var isSetUp = false

            setup(filteredNextFirmwareDetails.map { it.device})
                .then {
                    isSetUp = true
                    // Here the total counts only the devices that still need an update, which matches the
                    // devices handed to setup.
                    progress = Progress(filteredNextFirmwareDetails.map {it.device}.size, Progress.ProgressType.UPDATE)

                    notify(step = Step.UpdateStart())

                    // loadFirmwares gets the filtered list. A device already at its target has no
                    // firmware in storage, since prepare downloads none for it.
                    val promise = Promise<List<FirmwareItem>>()
                    // Load the firmware files
                    loadFirmwares(nextFirmwareDetails = filteredNextFirmwareDetails.toMutableList(), sharedPref = sharedPreferences, promise = promise)
                    promise
                }
                .then { firmwares ->

                    val filteredNextFirmwareDetails = nextFirmwareDetails
                        .filter { item ->
                            shouldDeviceBeUpdated(item.device, item.firmwareVersion)
                        }
                    val promise = Promise<List<FirmwareItem>>()
                    // The filter is applied again so that only devices that are stuck mid-update
                    // or not yet at the target are flashed. All loaded items are still passed on.
                    update(filteredNextFirmwareDetails.toMutableList(), firmwareItems = firmwares, promise = promise)
                    promise
                }
                .then { firmwares ->

                    log.i(tag, "Mediator:update() removing: count:${firmwares.size} firmwares from storage")

                    val promise = Promise<Unit>()
                    removeFirmwares(items = firmwares, sharedPref = sharedPreferences, promise = promise)
                    promise
                }
                .then {
                    notify(step = Step.UpdateStop())

                    cleanUp()
                    callback(null)
                    Promise(Unit)
                }
                .catch_ { error ->

                    if (isSetUp) {
                        notify(step = Step.UpdateStop(), error = error)

                        cleanUp()
                    }
                    callback(error)
                }
        }
    }

    @Synchronized
    fun register(observer: FirmwareUpdateObserver) {
        observers.add(observer)
    }

    @Synchronized
    fun unregister(observer: FirmwareUpdateObserver) {
        observers.remove(observer)
    }

    /**
     * Sets up the provided list of devices for further processing in the mediator.
     *
     * @param devices the list of devices to set up.
     *
     * @return a promise that resolves to Unit if the setup is successful, or rejects with an error message if there are no devices or devices are already set.
     */
    @Synchronized
    private fun setup(devices: List<Device>): Promise<Unit> {

        val promise = Promise<Unit>()

        // The devices list doubles as a busy marker. Only one check, prepare or update can hold it
        // at a time, and a second call rejects with "already set devices" until cleanUp empties
        // it. An empty input list always rejects.
        when {
            devices.isEmpty() -> promise.reject(Error("no devices"))
            this.devices.isEmpty() -> {
                this.devices.addAll(devices)
                promise.resolve(Unit)
            }
            else -> promise.reject(Error("already set devices"))
        }

        return promise
    }

    /**
     * Refreshes the data of the given devices one after another.
     *
     * @param devices the devices to refresh; consumed while processing.
     * @param promise resolved when all devices are refreshed, or rejected with the first error.
     */
    internal fun refreshDeviceData(devices: MutableList<Device>, promise: Promise<Unit>) {

        // Each pass removes the head of the list, so devices are handled strictly one after
        // another and the list is empty once the promise resolves. The first error rejects the
        // promise, and the remaining devices are not refreshed.
        if (devices.isEmpty()) {
            return promise.resolve(Unit)
        }

        val device = devices.removeAt(0)

        Preparation(device, log).refreshDevice {

            if (it != null) {

                log.e(tag, "refreshDeviceData() serialNumber: '${device.descriptor.serialNumber}' error: $it")

                promise.reject(it)

            } else {
                refreshDeviceData(devices, promise)
            }
        }
    }

    fun downloadNextVersionDetails(
        checkFirmwareDetails: MutableList<CheckFirmwareDetails>,
        nextFirmwareDetails: MutableList<NextFirmwareDetails> = mutableListOf(),
        promise: Promise<List<NextFirmwareDetails>>
    ) {

        if (checkFirmwareDetails.isEmpty()) {
            return promise.resolve(nextFirmwareDetails)
        }

        val item: CheckFirmwareDetails = checkFirmwareDetails.removeAt(0)
        val device = item.device

        val (version, deviceType, mainBrandName) = arrayOf(
            device.descriptor.getVersion(),
            device.descriptor.getDeviceType(),
            device.descriptor.getMainBrandName()
        )

        // All three descriptor values are required. If any of them is null, the whole check
        // rejects and the remaining devices are not checked.
        if (arrayOf(version, deviceType, mainBrandName).all { it != null }) {

            // After the check above, filterNotNull keeps all three values in their order, so the
            // destructuring yields them as non-null.
            val (version, deviceType, mainBrandName) = arrayOf(version, deviceType, mainBrandName).filterNotNull()

            // Check if the device is in a valid state
            if (!device.descriptor.updateState.isCompletedState()) {
                // Device is not in a valid firmware update state
                val details = NextFirmwareDetails(device, DeviceFirmwareUpdateState.INFIRMWAREUPDATESTATE, version)
                // A device whose update state is not completed is always reported with
                // INFIRMWAREUPDATESTATE and its current version, whatever the target.
                nextFirmwareDetails.add(details)

                // Continue downloading next firmware version details
                downloadNextVersionDetails(checkFirmwareDetails, nextFirmwareDetails, promise)
            } else if (version == item.targetFirmwareVersion) {
                // Device already has the target firmware version
                // Continue downloading next firmware version details
                downloadNextVersionDetails(checkFirmwareDetails, nextFirmwareDetails, promise)
            } else {

                val deviceDetails = FirmwareUpdateDeviceDetails(
                    hiType = deviceType,
                    currentHiVersion = version,
                    targetHiVersion = item.targetFirmwareVersion,
                    languageCode = item.languageCode,
                    countryCode = item.countryCode,
                    brand = mainBrandName,
                    distributor = device.descriptor.distributor.name,
                    privateLabel = device.descriptor.privateLabel.name
                )

                firmwareProvider.checkNextFirmwareVersion(deviceDetails) { response ->

                    if (response is ResponseResult.Success) {

                        log.i(tag, "success - serialNumber: ${device.descriptor.serialNumber}, productId:${device.descriptor.productId}, response:$response")

                        // Successfully retrieved next firmware version update
                        val updateDetails = NextFirmwareDetails.makeFrom(device, data = response.value)
                        // A null from makeFrom drops the device from the result without failing
                        // the check.
                        updateDetails?.let { nextFirmwareDetails.add(it) }

                        // Continue downloading next firmware version details
                        downloadNextVersionDetails(checkFirmwareDetails, nextFirmwareDetails, promise)

                    } else if (response is ResponseResult.GenericError) {

                        val error = Error("reason: ${response.error?.message}")

                        log.e(tag, "downloadNextVersionDetails() serialNumber: '${device.descriptor.serialNumber}', version: '$version', productId: '${device.descriptor.productId}', error: $error")

                        // The first provider error rejects the whole check, and devices still in
                        // the list are not checked.
                        promise.reject(error)

                    } else if (response == ResponseResult.ApiError) {
                        val error = Error("reason: $response")

                        log.e(tag, "downloadNextVersionDetails() serialNumber: '${device.descriptor.serialNumber}', version: '$version', productId: '${device.descriptor.productId}', error: $error")

                        promise.reject(error)
                    }
                }
            }

        } else {
            val message = "downloadNextVersionDetails() serialNumber: ${device.descriptor.serialNumber}, productId:${device.descriptor.productId}, mainBrandName:${device.descriptor.mainBrand}"
            val error = Error(message)
            log.e(tag, message)

            promise.reject(error)
        }
    }

    private fun read(
        devices: MutableList<NextFirmwareDetails>,
        preparationDataDevices: MutableMap<String, PreparationDataDevice> = mutableMapOf(),
        promise: Promise<Map<String, PreparationDataDevice>>
    ) {
        if (devices.isEmpty()) {
            return promise.resolve(preparationDataDevices)
        }

        val device = devices.removeAt(0).device

        notify(serialNumber = device.descriptor.serialNumber, step = Step.ReadStart())

        // Read data for the device
        Preparation(device, log).prepare { preparationDeviceData, error ->

            if (error != null) {

                log.e(tag, "read() serialNumber: '${device.descriptor.serialNumber}' error: $error")

                notify(serialNumber = device.descriptor.serialNumber, step = Step.ReadStop(), error = error)

                promise.reject(error)
            } else {

                // A null result with no error means the device is already in firmware update. It
                // gets no entry, so downloadNewFirmware finds no data for it and skips it without
                // fetching.
                preparationDeviceData?.let { preparationDataDevices[device.descriptor.serialNumber] = it }
                    ?: run {
                        log.i(tag, "serialNumber: ${device.descriptor.serialNumber} - deviceIsInFirmwareUpdate")

                        notify(serialNumber = device.descriptor.serialNumber, step = Step.Info("deviceIsInFirmwareUpdate"))
                    }

                // ReadStop is sent for every device, including those already in firmware update,
                // so each ReadStart has a match.
                notify(serialNumber = device.descriptor.serialNumber, step = Step.ReadStop())

                read(devices, preparationDataDevices, promise)
            }
        }
    }

    internal fun downloadNewFirmware(
        devices: MutableList<NextFirmwareDetails>,
        preparationDataDevices: Map<String, PreparationDataDevice>,
        firmwareItems: MutableList<FirmwareItem> = mutableListOf(),
        promise: Promise<List<FirmwareItem>>
    ) {

        if (devices.isEmpty()) {
            return promise.resolve(firmwareItems)
        }

        val item = devices.removeAt(0)
        val device = item.device
        val firmwareVersion = item.firmwareVersion

        log.i(tag, "downloadNewFirmware() serialNumber: '${device.descriptor.serialNumber}', version: '$firmwareVersion', productId: '${device.descriptor.productId}'")

        // Notify that the firmware download has started
        notify(serialNumber = device.descriptor.serialNumber, step = Step.DownloadFirmwareStart())

        val preparationData = preparationDataDevices[device.descriptor.serialNumber]
        // Devices with no read data were left out in read. Start and Stop are still sent so
        // progress advances for them, and the chain continues without an error.
        if (preparationData == null) {
            // Notify that the firmware download has stopped
            notify(serialNumber = device.descriptor.serialNumber, step = Step.DownloadFirmwareStop())

            downloadNewFirmware(devices, preparationDataDevices, firmwareItems, promise = promise)
            return
        }

        val (deviceType, mainBrandName) = arrayOf(
            item.device.descriptor.getDeviceType(),
            item.device.descriptor.getMainBrandName()
        )

        if (arrayOf(deviceType, mainBrandName).all { it != null }) {
            val (deviceType, mainBrandName) = arrayOf(deviceType, mainBrandName).filterNotNull()

            // Version is made up of the device type and firmware version, separated by a semicolon
            val version = "$deviceType;$firmwareVersion"

            // The fetched item is stored under this combined string, and loadFirmwares rebuilds
            // the same key from the device type, ";" and the version. Both formats must stay
            // identical: for example, type "A" and firmware "2.0" give "A;2.0".
            firmwareProvider.fetchFirmware(
                preparationDataDevice = preparationData,
                privateLabel = device.descriptor.privateLabel.name,
                mainBrand = mainBrandName,
                oldProductionVersion = device.descriptor.productId,
                newProductVersion = version
            ) { response ->

                if (response is ResponseResult.Success) {

                    val firmwareItem = FirmwareItem(
                        oldVersion = device.descriptor.productId,
                        newVersion = version,
                        serialNumber = device.descriptor.serialNumber,
                        newFirmwareData = response.value
                    )
                    firmwareItems.add(firmwareItem)

                    log.i(tag, "downloadNewFirmware() serialNumber: '${device.descriptor.serialNumber}', version: '$firmwareVersion', productId: '${device.descriptor.productId}'")

                    // Notify that the firmware download has stopped
                    notify(serialNumber = device.descriptor.serialNumber, step = Step.DownloadFirmwareStop())


                    downloadNewFirmware(devices, preparationDataDevices, firmwareItems, promise = promise)

                } else if (response is ResponseResult.GenericError) {

                    val error = Error("reason: ${response.error?.message}")

                    log.e(tag, "downloadNewFirmware() serialNumber: '${device.descriptor.serialNumber}', version: '$firmwareVersion', productId: '${device.descriptor.productId}', error: $error")

                    // Notify that the firmware download has stopped
                    notify(serialNumber = device.descriptor.serialNumber, step = Step.DownloadFirmwareStop(), error = error)

                    promise.reject(error)

                } else if (response == ResponseResult.ApiError) {

                    val error = Error("reason: $response")

                    log.e(tag, "downloadNewFirmware() serialNumber: '${device.descriptor.serialNumber}', version: '$firmwareVersion', productId: '${device.descriptor.productId}', error: $error")

                    // Notify that the firmware download has stopped
                    notify(serialNumber = device.descriptor.serialNumber, step = Step.DownloadFirmwareStop(), error = error)

                    promise.reject(error)
                }
            }
        } else {

            val message = "downloadNewFirmware() serialNumber: ${device.descriptor.serialNumber}, productId:${device.descriptor.productId}, mainBrandName:${device.descriptor.mainBrand}"
            val error = Error(message)
            log.e(tag, message)

            // Notify that the firmware download has stopped
            notify(serialNumber = device.descriptor.serialNumber, step = Step.DownloadFirmwareStop(), error = error)

            promise.reject(error)
        }
    }

    fun update(
        nextFirmwareDetails: MutableList<NextFirmwareDetails>,
        firmwareItems: List<FirmwareItem>,
        promise: Promise<List<FirmwareItem>>
    ) {
        if (nextFirmwareDetails.isEmpty()) {
            // This resolves with every loaded item, not only the flashed ones, so the next step
            // removes all of them from storage. Removal is reached only when every device
            // succeeds; on any error, the stored firmware stays in storage.
            return promise.resolve(firmwareItems)
        }

        val item = nextFirmwareDetails.removeAt(0)
        val device = item.device

        log.i(tag, "update() serialNumber: ${device.descriptor.serialNumber}")

        // Firmware is matched by serial number. A device without a loaded item rejects the whole
        // update, and later devices are not flashed.
        val deviceFirmware = firmwareItems.firstOrNull { it.serialNumber == device.descriptor.serialNumber }
        // Check if a firmware item exists for the device
        if (deviceFirmware == null) {
            val error = Error("noDeviceType")

            log.e(tag, "serialNumber: ${device.descriptor.serialNumber}, productId: ${device.descriptor.productId}, error: $error")

            promise.reject(error)
            return
        }

        val firmwareVersion = item.firmwareVersion

        // Create an instance of the Update class
        Update(device, firmwareVersion, deviceFirmware.newFirmwareData, log).update(
            callback = { error ->

                if (error != null) {

                    log.e(tag, "serialNumber: ${device.descriptor.serialNumber}, error: $error")

                    promise.reject(error)
                } else {

                    log.i(tag, "serialNumber: ${device.descriptor.serialNumber}")

                    notify(serialNumber = device.descriptor.serialNumber, step = Step.Info("UPDATE SUCCESS to: ${firmwareVersion}"))

                    update(nextFirmwareDetails, firmwareItems, promise)
                }
            },
            updateInfo = { step, message ->
                log.i(tag, "serialNumber: ${device.descriptor.serialNumber}, updateMessage: $message")

                // Notify the observers with the update message
                step?.let {notify(serialNumber = device.descriptor.serialNumber, step = it) }
                    ?: run {
                        notify(serialNumber = device.descriptor.serialNumber, step = Step.Info(message ))
                    }

            }
        )
    }

    fun loadFirmwares(
        nextFirmwareDetails: List<NextFirmwareDetails>,
        sharedPref: SharedPreferences,
        promise: Promise<List<FirmwareItem>>
    ) {
        val items = nextFirmwareDetails.filter { it.device.descriptor.getDeviceType() != null }

        val newFirmwareItems = items
            .mapNotNull {
                val firmwareStorage = FirmwareStorage(sharedPref)

                // This must match the "type;version" key written in downloadNewFirmware. Otherwise
                // getItem finds nothing and the device is reported as missing.
                val firmwareVersion = it.device.descriptor.getDeviceType() + ";" + it.firmwareVersion

                firmwareStorage.getItem(it.device.descriptor.serialNumber, firmwareVersion)
            }

        // Every entry passed in must have stored firmware, not only the entries that still need an
        // update. An entry whose device type is null is dropped above and so counts as missing.
        // With 3 entries and 2 found, the 1 missing device is reported in NoFirmwareLocally.
        if (nextFirmwareDetails.size == newFirmwareItems.size) {
            promise.resolve(newFirmwareItems)
        } else {
            val serialNumbers = nextFirmwareDetails.map { it.device.descriptor.serialNumber }
            val existingNumbers = newFirmwareItems.map { it.serialNumber }

            val missingDevices = (serialNumbers - existingNumbers).let { numbers ->
                nextFirmwareDetails.filter { it.device.descriptor.serialNumber in numbers }.map { it.device }
            }

            val error = FirmwareUpdateError.NoFirmwareLocally(missingDevices)
            log.e(tag, "devices.count is not equal to loaded firmwares. ${nextFirmwareDetails.size}:${newFirmwareItems.size}, ${missingDevices.map { it.descriptor.serialNumber }} error: $error")

            promise.reject(error)
        }
    }

    fun saveFirmwares(
        items: List<FirmwareItem>,
        sharedPref: SharedPreferences,
        promise: Promise<Unit>
    ) {
        val storage = FirmwareStorage(sharedPref)
        storage.add(items.toMutableSet())

        promise.resolve(Unit)
    }

    fun removeFirmwares(
        items: List<FirmwareItem>,
        sharedPref: SharedPreferences,
        promise: Promise<Unit>
    ) {
        val storage = FirmwareStorage(sharedPref)
        storage.remove(items.toMutableSet())

        promise.resolve(Unit)
    }

    @Synchronized
    internal fun cleanUp() {
        // Clearing devices releases the marker taken in setup, so every chain has to reach this on
        // both its success and its catch path. Progress is reset to null, so later notify calls
        // carry no progress.
        devices.clear()
        progress = null
    }

    @Synchronized
    internal fun notify(serialNumber: String? = null, step: Step, error: Error? = null) {

        // Progress advances on every notified step. That is why each Start step here is paired
        // with a Stop step, even for skipped devices. Outside prepare and update, progress is null
        // and observers receive null.
        val progress = progress?.increaseProgressByStep(step)

        // Observers are called while the mediator's lock is held. Register and unregister take the
        // same lock, so the list cannot change during iteration.
        observers.forEach { observer ->
            observer.updateProgress(serialNumber, step, progress, error)
        }
    }

    private fun shouldDeviceBeUpdated(device: Device, targetFirmwareVersion: String): Boolean {

        // This is true when the device is mid-update (state not completed), whatever its version.
        // It is also true when the state is completed but the version differs from the target.
        return (device.descriptor.updateState.isCompletedState() && device.descriptor.getVersion() != targetFirmwareVersion) ||
                !device.descriptor.updateState.isCompletedState()
    }


}
