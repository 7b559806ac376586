/*
 * DeviceImpl represents one paired device and turns the public device API into calls on
 * mobileCoreController.mcBridge. Every public method runs under deviceLock. Most methods first
 * check connectionManager.isConnected() and, if that fails, report NotConnected without touching
 * the bridge. Blocking operations such as write, file transfer, boot selection and update state
 * wait on a CountDownLatch with a timeout, and the bridge callback fills in the result. Other
 * operations return at once and deliver results through callbacks or the registered observer
 * lists. Observers get start and end notifications around each read or write, and the companion
 * object maps enums between the public types and the bridge types.
 */
package com.galvemex.mobilecore

import com.galvemex.mobilecore.OpenOptions.ConnectionMode
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The constructor values are mutable because updateConnectionInfo replaces them after
 * construction. The handle is passed with every bridge call, so it must match the device currently
 * known to the bridge.
 */
class DeviceImpl(var mobileCoreController: MobileCoreController, override var pairedDeviceHandle: String, override var bluetoothName: String, override var descriptor: DeviceDescriptor) : Device {
    /**
     * This field and transactionalityBugService are copied from the controller once, in init.
     * Replacing the controller's services later does not reach this instance.
     */
    private val logService: LogService
    /**
     * This is built in init with a back-reference to this device. updateConnectionInfo keeps its
     * handle and descriptor in step with this object's.
     */
    internal var connectionManager: ConnectionManagerImpl
    private val transactionalityBugService: TransactionalityBugService
    /**
     * A CopyOnWriteArrayList lets the readAsync callback, which does not take deviceLock itself,
     * iterate a snapshot. Registering or unregistering at the same time then cannot raise
     * ConcurrentModificationException.
     */
    internal var objectReaderObservers: MutableList<ObjectReader.Observer> = CopyOnWriteArrayList()
    internal var objectWriterObservers = mutableListOf<ObjectWriter.Observer>()
    internal var fittingChannelObservers = mutableListOf<FittingChannel.PacketReceivedObserver>()
    internal var fileReaderObservers = mutableListOf<FileReader.Observer>()
    internal var fileWriterObservers = mutableListOf<FileWriter.Observer>()
    /**
     * This is also a CopyOnWriteArrayList, because the bridge callbacks in readDeviceData and
     * writeMemory iterate it without taking deviceLock.
     */
    internal var firmwareUpdateObservers: MutableList<FirmwareUpdate.FirmwareUpdateObserver> = CopyOnWriteArrayList()

    /**
     * totalSend grows by the payload size of each sendPacket call; sendHpPacket does not add to
     * it.
     */
    internal var totalRecv = 0
    internal var totalSend = 0

    /**
     * Each entry wraps one caller ObjectObserver. The wrapper, not the caller's observer, is what
     * the bridge holds, so unregistering must find the wrapper by its observer field.
     */
    internal var objectNotifierObservers = mutableListOf<ObjectNotifierObserverImpl>()
    internal var notifTableChangeObservers = mutableListOf<ObjectNotifier.NotificationTableChangeObserver>()
    /**
     * This is the single monitor for every public method. A blocking call such as write or
     * readFile holds it for the whole wait, so other calls on this device queue behind it.
     */
    internal val deviceLock = Any()

    /**
     * The order matters: the services are read before ConnectionManagerImpl is constructed, and
     * that constructor receives this same instance.
     */
    init {
        logService = mobileCoreController.logService
        transactionalityBugService = mobileCoreController.transactionalityBugService
        connectionManager = ConnectionManagerImpl(mobileCoreController, pairedDeviceHandle, descriptor, this, mobileCoreController.analyticsLoggerImpl, mobileCoreController.logService, mobileCoreController.transactionalityBugService)
    }

    companion object {
        val TAG = "Device"

        /**
         * A null bridge error means success and maps to null, so callers can treat a null reason
         * as "no failure". The when is exhaustive over the bridge enum, so adding a value there
         * will not compile until it is mapped here.
         */
        fun getCommunicationFailureReason(reason: MCCommunicationFailure?): CommunicationFailureReason? {
            return when (reason) {
                null -> null
                MCCommunicationFailure.NOT_CONNECTED -> CommunicationFailureReason.NotConnected
                MCCommunicationFailure.COMMUNICATION_FAILED -> CommunicationFailureReason.CommunicationFailed
                MCCommunicationFailure.DEVICE_BATTERY_LOW -> CommunicationFailureReason.DeviceBatteryLow
                MCCommunicationFailure.DEVICE_LOGIC_ERROR -> CommunicationFailureReason.DeviceLogicError
                MCCommunicationFailure.INVALID_DEVICELOCK_STATE -> CommunicationFailureReason.InvalidDeviceLockState
                MCCommunicationFailure.PERSISTENT_ACCESS_ID_CHECK_FAILED -> CommunicationFailureReason.PersistentAccessIdCheckFailed
                MCCommunicationFailure.VOLATILE_ACCESS_ID_CHECK_FAILED -> CommunicationFailureReason.VolatileAccessIdCheckFailed
                MCCommunicationFailure.PERSISTENT_AND_VOLATILE_ACCESS_ID_CHECK_FAILED -> CommunicationFailureReason.PersistentAndVolatileAccessIdCheckFailed
                MCCommunicationFailure.OPERATION_FAILED -> CommunicationFailureReason.OperationFailed
            }
        }

        /**
         * This is a one-to-one mapping of each public confidentiality level to the bridge enum of
         * the same meaning. There is no default branch, so every public value must be listed.
         */
        fun getConfidentialityLevel(level: OpenOptions.ConfidentialityLevel): MCConfidentialityLevel {
            return when (level) {
                OpenOptions.ConfidentialityLevel.NotConfidential -> MCConfidentialityLevel.NOT_CONFIDENTIAL
                OpenOptions.ConfidentialityLevel.DeviceIdentifiableInformation -> MCConfidentialityLevel.DEVICE_IDENTIFIABLE_INFORMATION
                OpenOptions.ConfidentialityLevel.PersonallyIdentifiableInformation -> MCConfidentialityLevel.PERSONALLY_IDENTIFIABLE_INFORMATION
                OpenOptions.ConfidentialityLevel.HealthData -> MCConfidentialityLevel.HEALTH_DATA
                OpenOptions.ConfidentialityLevel.CryptoSecretOrIp -> MCConfidentialityLevel.CRYPTO_SECRET_OR_IP
            }
        }

        /**
         * This maps each public integrity level to its bridge counterpart. The exhaustive when
         * makes a new public level a compile error until it is mapped.
         */
        fun getIntegrityLevel(level: OpenOptions.IntegrityLevel): MCIntegrityLevel {
            return when (level) {
                OpenOptions.IntegrityLevel.NothingCritical -> MCIntegrityLevel.NOTHING_CRITICAL
                OpenOptions.IntegrityLevel.NonPersistentDenialOfService -> MCIntegrityLevel.NON_PERSISTENT_DENIAL_OF_SERVICE
                OpenOptions.IntegrityLevel.PersistentDenialOfService -> MCIntegrityLevel.PERSISTENT_DENIAL_OF_SERVICE
                OpenOptions.IntegrityLevel.CorruptionOfCamParameters -> MCIntegrityLevel.CORRUPTION_OF_CAM_PARAMETERS
                OpenOptions.IntegrityLevel.BreachOfMedicalSafety -> MCIntegrityLevel.BREACH_OF_MEDICAL_SAFETY
                OpenOptions.IntegrityLevel.SubversionOfSecurityMechanisms -> MCIntegrityLevel.SUBVERSION_OF_SECURITY_MECHANISMS
            }
        }

        /**
         * There are only two priorities. write does not use this and always passes HIGH_PRIORITY
         * itself.
         */
        fun getPriority(priority: ObjectAccessPriority): MCPriority {
            return when (priority) {
                ObjectAccessPriority.Background -> MCPriority.BACKGROUND
                ObjectAccessPriority.HighPriority -> MCPriority.HIGH_PRIORITY
            }
        }
    }

    /**
     * This is called when the same device shows up with new connection data. pairedDeviceHandle
     * and descriptor are also pushed into connectionManager so later bridge calls from either
     * object use the same handle. bluetoothName is kept only here.
     */
    internal fun updateConnectionInfo(pairedDeviceHandle: String, bluetoothName: String, descriptor: DeviceDescriptor) {
        this.pairedDeviceHandle = pairedDeviceHandle
        this.bluetoothName = bluetoothName
        this.descriptor = descriptor
        connectionManager.descriptor = descriptor
        connectionManager.pairedDeviceHandle = pairedDeviceHandle
    }

    /**
     * The contains check makes registration idempotent, so adding the same observer twice still
     * gives one notification per event. The same pattern is used by every list-based overload
     * below.
     */
    override fun registerObserver(observer: ObjectReader.Observer) {
        synchronized(deviceLock) {
            if (!objectReaderObservers.contains(observer)) objectReaderObservers.add(observer)
        }
    }

    override fun registerObserver(observer: ObjectWriter.Observer) {
        synchronized(deviceLock) {
            if (!objectWriterObservers.contains(observer)) objectWriterObservers.add(observer)
        }
    }

    /**
     * Unlike the other overloads, this one registers on the device itself through the bridge. When
     * not connected it returns silently and records nothing, so the caller must register again
     * after connecting.
     */
    override fun registerObserver(ids: Set<ObjectId>, observer: ObjectNotifier.ObjectObserver) {
        synchronized(deviceLock) {
            if (!connectionManager.isConnected()) return


            // make sure the same observer is never registered twice
            val existing = objectNotifierObservers.find { it.observer == observer }
            // A duplicate registration is an error here, not a no-op: a second call with the same
            // observer throws AssertionError while holding deviceLock.
            if (existing != null) throw AssertionError()

            val newObserver = ObjectNotifierObserverImpl(observer, this, logService)
            objectNotifierObservers.add(newObserver)

            // Ids are narrowed to Short for the bridge, which keeps only the low 16 bits; 300
            // stays 300, but 40000 becomes -25536. The HashSet drops repeated ids.
            val beep = HashSet(ids.map { it.id.toShort() })
            // newObserver is passed to the bridge so notifications arrive through the wrapper.
            mobileCoreController.mcBridge.registerNotifications(pairedDeviceHandle, beep, newObserver)
        }
    }

    override fun registerObserver(observer: ObjectNotifier.NotificationTableChangeObserver) {
        synchronized(deviceLock) {
            if (!notifTableChangeObservers.contains(observer)) notifTableChangeObservers.add(observer)
        }
    }

    override fun registerObserver(observer: FittingChannel.PacketReceivedObserver) {
        synchronized(deviceLock) {
            if (!fittingChannelObservers.contains(observer)) fittingChannelObservers.add(observer)
        }
    }

    override fun registerObserver(observer: FileReader.Observer) {
        synchronized(deviceLock) {
            if (!fileReaderObservers.contains(observer)) fileReaderObservers.add(observer)
        }
    }

    override fun registerObserver(observer: FileWriter.Observer) {
        synchronized(deviceLock) {
            if (!fileWriterObservers.contains(observer)) fileWriterObservers.add(observer)
        }
    }

    override fun registerObserver(observer: FirmwareUpdate.FirmwareUpdateObserver) {
        synchronized(deviceLock) {
            if (!firmwareUpdateObservers.contains(observer)) firmwareUpdateObservers.add(observer)
        }
    }

    /**
     * Removing an observer that is not registered does nothing. The same holds for every
     * list-based unregister overload.
     */
    override fun unregisterObserver(observer: ObjectReader.Observer) {
        synchronized(deviceLock) {
            objectReaderObservers.remove(observer)
        }
    }

    override fun unregisterObserver(observer: ObjectWriter.Observer) {
        synchronized(deviceLock) {
            objectWriterObservers.remove(observer)
        }
    }

    /**
     * This looks up the wrapper created at registration. If the observer was never registered, or
     * registration was skipped while disconnected, nothing happens.
     */
    override fun unregisterObserver(observer: ObjectNotifier.ObjectObserver) {
        synchronized(deviceLock) {
            val existing = objectNotifierObservers.find { it.observer == observer }

            if (existing != null) {
                // The bridge is told to drop the wrapper before it leaves the local list, so a
                // lookup never fails while the bridge still holds it.
                mobileCoreController.mcBridge.unregisterNotifications(pairedDeviceHandle, existing)
                objectNotifierObservers.remove(existing)
            }
        }
    }

    override fun unregisterObserver(observer: ObjectNotifier.NotificationTableChangeObserver) {
        synchronized(deviceLock) {
            notifTableChangeObservers.remove(observer)
        }
    }

    override fun unregisterObserver(observer: FittingChannel.PacketReceivedObserver) {
        synchronized(deviceLock) {
            fittingChannelObservers.remove(observer)
        }
    }

    override fun unregisterObserver(observer: FileReader.Observer) {
        synchronized(deviceLock) {
            fileReaderObservers.remove(observer)
        }
    }

    override fun unregisterObserver(observer: FileWriter.Observer) {
        synchronized(deviceLock) {
            fileWriterObservers.remove(observer)
        }
    }

    override fun unregisterObserver(observer: FirmwareUpdate.FirmwareUpdateObserver) {
        synchronized(deviceLock) {
            firmwareUpdateObservers.remove(observer)
        }
    }

    /**
     * This records the device with the controller as paired before asking connectionManager for a
     * connection. The returned Int is the client handle that refreshConnection, releaseConnection
     * and changeConnectionMode expect.
     */
    override fun requestConnection(options: OpenOptions, observer: ConnectionManager.ConnectionObserver): Int {
        synchronized(deviceLock) {
            mobileCoreController.addPairedDevice(this)
            return connectionManager.requestConnection(options, observer)
        }
    }

    override fun refreshConnection(clientHandle: Int, options: OpenOptions) {
        synchronized(deviceLock) {
            connectionManager.refreshConnection(clientHandle, options)
        }
    }

    /**
     * The delay in milliseconds is passed through unchanged; how it is honoured is up to
     * connectionManager.
     */
    override fun releaseConnection(clientHandle: Int, releaseDelayMs: Long) {
        synchronized(deviceLock) {
            connectionManager.releaseConnection(clientHandle, releaseDelayMs)
        }
    }

    override fun changeConnectionMode(clientHandle: Int, connectionMode: OpenOptions.ConnectionMode) {
        synchronized(deviceLock) {
            connectionManager.changeConnectionMode(clientHandle, connectionMode)
        }
    }

    /**
     * This silently does nothing when not connected. Otherwise it logs an analytics event carrying
     * the current connection id, asks the bridge to reboot, and then immediately disconnects this
     * side.
     */
    override fun reboot() {
        synchronized(deviceLock) {
            if (!connectionManager.isConnected()) return

            logService.info(TAG, "rebootHd")
            val eventDictionary = hashMapOf<String, Any>("ConnectionId" to connectionManager.connectionId)
            mobileCoreController.analyticsLoggerImpl.logEvent("da_reboot", eventDictionary)

            // The side sent to the bridge is the enum ordinal, so reordering the fittingSide
            // enum's values changes what is sent.
            val connectedSide = descriptor.fittingSide.ordinal.toByte()
            mobileCoreController.mcBridge.reboot(pairedDeviceHandle)
            mobileCoreController.mcBridge.disconnectDevice(pairedDeviceHandle, connectedSide, true)
        }
    }

    /**
     * The result callback is passed straight to connectionManager; a null clientHandle is
     * forwarded as is.
     */
    override fun getClientConnectionStateAsync(clientHandle: Int?, result: (ConnectionState) -> Unit) {
        synchronized(deviceLock) { connectionManager.getClientConnectionStateAsync(clientHandle, result) }
    }

    override fun getCurrentlyAppliedOpenOptions(): OpenOptions? {
        synchronized(deviceLock) { return connectionManager.getCurrentlyAppliedOpenOptions() }
    }

    /**
     * Start notifications fire before the connection check, so observers always get a start/end
     * pair even when nothing is sent. The bridge callback runs whenever the bridge invokes it; it
     * does not take deviceLock itself.
     */
    override fun readAsync(requests: List<ObjectRequest>, priority: ObjectAccessPriority, result: (ObjectReader.ReadResult) -> Unit) {
        synchronized(deviceLock) {
            for (observer in objectReaderObservers) {
                observer.onObjectReadStart(requests)
            }

            // When not connected, observers and the caller both get an empty response list with
            // NotConnected, and the caller's result runs synchronously on this thread.
            if (!connectionManager.isConnected()) {
                for (observer in objectReaderObservers) {
                    observer.onObjectReadEnd(ArrayList(), CommunicationFailureReason.NotConnected)
                }
                result(ObjectReader.ReadResult(ArrayList(), CommunicationFailureReason.NotConnected))
                return
            }

            val mcRequests = ArrayList<MCObjectRequest>()
            for (request in requests) {
                // Array offsets are narrowed to Short and counts to Byte for the bridge; a count
                // of 300 becomes 44 because only the low 8 bits are kept.
                val context = request.context?.let { MCArrayContext(it.offset.toShort(), it.count.toByte()) }
                mcRequests.add(MCObjectRequest(request.id.id.toShort(), context))
            }

            mobileCoreController.mcBridge.readObjects(pairedDeviceHandle, mcRequests, getPriority(priority)) { _, mcResponses, mcError ->
                logService.info(TAG, "onObjectReadAsync, responses: " + mcResponses.size)

                val responses = ArrayList<ObjectResponse>()
                for (mcResponse in mcResponses) {
                    // Bridge responses are turned back into public types in the order the bridge
                    // returned them; a missing array context stays null.
                    val arrayContext = mcResponse.arrayContext?.let { ArrayContext(it.offset, it.count) }
                    responses.add(ObjectResponse(ObjectId(mcResponse.objectId), arrayContext, ObjectPayload(mcResponse.content)))
                }

                // An exception from any observer stops the remaining observers and the caller's
                // result; it is only logged, not rethrown.
                try {
                    for (observer in objectReaderObservers) {
                        observer.onObjectReadEnd(responses, getCommunicationFailureReason(mcError))
                    }
                    result(ObjectReader.ReadResult(responses, getCommunicationFailureReason(mcError)))
                } catch (e: Exception) {
                    logService.error(TAG, "Exception: " + e.message)
                }
            }
        }
    }

    /**
     * This blocks the calling thread, while holding deviceLock, until the device confirms the
     * write or the timeout passes. It returns null on success, otherwise the failure reason, and
     * observers get the same value in onObjectWriteEnd.
     */
    @Throws(InterruptedException::class)
    override fun write(values: List<ObjectMessage>): CommunicationFailureReason? {
        synchronized(deviceLock) {
            var error: CommunicationFailureReason? = null

            for (observer in objectWriterObservers) {
                observer.onObjectWriteStart(values)
            }

            if (!connectionManager.isConnected()) {
                error = CommunicationFailureReason.NotConnected
                for (observer in objectWriterObservers) {
                    observer.onObjectWriteEnd(error)
                }
                return error
            }

            // Devices flagged by serial number need a fix applied before any object write. A
            // failure or a 3-second timeout aborts the write before any objects are sent.
            if (transactionalityBugService.getIsFixNeeded(descriptor.serialNumber)) {
                var latch = CountDownLatch(1)
                mobileCoreController.mcBridge.applyTransactionalityFix(pairedDeviceHandle) { handle, mcError ->
                    logService.info(TAG, "transactionalityBugService: onFixApplied, error: " + mcError.toString())
                    // error is shared with the waiting thread; the latch releases the waiter only
                    // after error has been assigned.
                    error = getCommunicationFailureReason(mcError)
                    latch.countDown()
                    // The fix is recorded per serial number only on success, so a failed attempt
                    // is retried on the next write.
                    if (mcError == null) {
                        transactionalityBugService.setFixIsApplied(descriptor.serialNumber)
                    }
                };
                if (!latch.await(3, TimeUnit.SECONDS)) {
                    logService.error(TAG, "applyTransactionalityFix timed out")
                    error = CommunicationFailureReason.CommunicationFailed
                }

                if (error != null) {
                    return error;
                }
            } else {
                logService.debug(TAG, "transactionalityBugService: fix not needed")
            }

            val latch = CountDownLatch(1)

            // This is the sum of the payload sizes of all messages; the timeout below scales with
            // it.
            var expectedResponseBytesCount = 0
            val mcValues = ArrayList<MCObjectMessage>()
            for (value in values) {
                var mcArrayContext: MCArrayContext? = null
                if (value.context != null) {
                    // Offset and count are narrowed to Short and Byte here, as in readAsync.
                    mcArrayContext = MCArrayContext(value.context!!.offset.toShort(), value.context!!.count.toByte())
                }
                mcValues.add(MCObjectMessage(value.objectId.id.toShort(), mcArrayContext, value.content.content))
                expectedResponseBytesCount += value.content.content.size
            }

            // Writes always go out at high priority, whatever priority callers use for reads.
            mobileCoreController.mcBridge.writeObjects(pairedDeviceHandle, mcValues, MCPriority.HIGH_PRIORITY) { _, mcError ->
                logService.info(TAG, "onObjectWrite, error: " + mcError.toString())
                error = getCommunicationFailureReason(mcError)

                latch.countDown()
            }

            // With 600 payload bytes this gives 600 / 60 = 10. HighThroughput cuts it to 10 / 3 =
            // 3 by integer division, so the wait is 8 seconds; otherwise it is 15. With no options
            // applied, the mode is null and the longer value is used.
            val expectedBytesResponseDuration = expectedResponseBytesCount.toLong() / 60L
            val timeout = if (connectionManager.getCurrentlyAppliedOpenOptions()?.connectionMode == ConnectionMode.HighThroughput) expectedBytesResponseDuration / 3 else expectedBytesResponseDuration

            // The 5-second base keeps a small write from getting a near-zero timeout; with 59
            // bytes or fewer, the size-based part is 0.
            if (!latch.await(5L + timeout, TimeUnit.SECONDS)) {
                logService.error(TAG, "writeObjects timed out")
                error = CommunicationFailureReason.CommunicationFailed
            }

            for (observer in objectWriterObservers) {
                observer.onObjectWriteEnd(error)
            }
            return error
        }
    }

    /**
     * The packet is dropped silently when not connected, and totalSend is then left unchanged.
     */
    override fun sendPacket(data: ByteArray) {
        synchronized(deviceLock) {
            if (!connectionManager.isConnected()) return
            logService.info(TAG, "sendPacket, length: " + data.size)
            totalSend += data.size
            mobileCoreController.mcBridge.sendPacket(pairedDeviceHandle, data)
        }
    }

    /**
     * Same connection rule as sendPacket, but the command id travels separately and the bytes are
     * not counted in totalSend.
     */
    override fun sendHpPacket(commandId: Byte, payload: ByteArray) {
        synchronized(deviceLock) {
            if (!connectionManager.isConnected()) return
            logService.info(TAG, "sendHpPacket, commandId: " + commandId + ",length: " + payload.size)
            mobileCoreController.mcBridge.sendHpPacket(pairedDeviceHandle, commandId, payload)
        }
    }

    /**
     * A named file is addressed by name.value on the bridge, while observers receive the FileName
     * itself.
     */
    override fun readFile(name: FileName): FileReader.FileReadResult {
        synchronized(deviceLock) {
            return readFileInt(name.value, name)
        }
    }

    @Throws(InterruptedException::class)
    override fun readPartialFile(name: FileName, start: Int, length: Int): FileReader.FilePartialReadResult {
        synchronized(deviceLock) {
            return readPartialFileInt(name.value, name, start, length)
        }
    }

    /**
     * Numeric ids go to the bridge as their decimal text, so id 12 becomes "12". Observers see
     * FileName.Unknown because no name is known.
     */
    override fun readFile(id: Int): FileReader.FileReadResult {
        synchronized(deviceLock) {
            return readFileInt(id.toString(), FileName.Unknown)
        }
    }

    @Throws(InterruptedException::class)
    override fun readPartialFile(id: Int, start: Int, length: Int): FileReader.FilePartialReadResult {
        synchronized(deviceLock) {
            return readPartialFileInt(id.toString(), FileName.Unknown, start, length)
        }
    }

    /**
     * Callers must already hold deviceLock. This blocks until the bridge reports back or the
     * timeout passes, and a timed-out read returns an empty array with CommunicationFailed.
     */
    private fun readFileInt(rawName: String, name: FileName): FileReader.FileReadResult {
        var data = ByteArray(0)
        var error: CommunicationFailureReason? = null

        for (observer in fileReaderObservers) {
            observer.onFileReadStart(name)
        }

        if (!connectionManager.isConnected()) {
            error = CommunicationFailureReason.NotConnected
            for (observer in fileReaderObservers) {
                observer.onFileReadEnd(name, data, error)
            }
            return FileReader.FileReadResult(data, error)
        }

        val latch = CountDownLatch(1)
        mobileCoreController.mcBridge.readFile(pairedDeviceHandle, rawName) { _, _, d, mcError ->
            logService.info(TAG, "onFileRead, size: " + d.size)
            data = d
            error = getCommunicationFailureReason(mcError)
            latch.countDown()
        }

        // Plain reads get 120 seconds; only an applied HighThroughput mode shortens this to 60,
        // and a null option set counts as not HighThroughput.
        val timeout = if (connectionManager.getCurrentlyAppliedOpenOptions()?.connectionMode == ConnectionMode.HighThroughput) 60L else 120L
        if (!latch.await(timeout, TimeUnit.SECONDS)) {
            logService.error(TAG, "readFile timed out")
            error = CommunicationFailureReason.CommunicationFailed
        }

        for (observer in fileReaderObservers) {
            observer.onFileReadEnd(name, data, error)
        }
        return FileReader.FileReadResult(data, error)
    }

    @Throws(InterruptedException::class)
    private fun readPartialFileInt(rawName: String, name: FileName, start: Int, length: Int): FileReader.FilePartialReadResult {
        var data = ByteArray(0)
        var error: CommunicationFailureReason? = null

        for (observer in fileReaderObservers) {
            observer.onFileReadStart(name)
        }

        if (!connectionManager.isConnected()) {
            error = CommunicationFailureReason.NotConnected
            for (observer in fileReaderObservers) {
                observer.onFileReadEnd(name, data, error)
            }
            return FileReader.FilePartialReadResult(data, start, length, error)
        }

        val latch = CountDownLatch(1)
        // Only the returned bytes and error are used from the callback; the other parameters are
        // ignored.
        mobileCoreController.mcBridge.readPartialFile(pairedDeviceHandle, rawName, start, length) { _, _, _, _, d, mcError ->
            logService.info(TAG, "onPartialFileRead, size: " + d.size)
            data = d
            error = getCommunicationFailureReason(mcError)
            latch.countDown()
        }

        // The same 60 or 120 second rule applies as for full file reads.
        val timeout = if (connectionManager.getCurrentlyAppliedOpenOptions()?.connectionMode == ConnectionMode.HighThroughput) 60L else 120L
        if (!latch.await(timeout, TimeUnit.SECONDS)) {
            logService.error(TAG, "readPartialFile timed out")
            error = CommunicationFailureReason.CommunicationFailed
        }

        for (observer in fileReaderObservers) {
            observer.onFileReadEnd(name, data, error)
        }
        return FileReader.FilePartialReadResult(data, start, length, error)
    }

    /**
     * A named file write goes to the bridge as name.value with the whole array.
     */
    override fun writeFile(name: FileName, data: ByteArray): CommunicationFailureReason? {
        synchronized(deviceLock) {
            return writeFileInt(name.value, name, data)
        }
    }

    /**
     * The slice covers indices start through start + length - 1, so start 100 and length 50 take
     * bytes 100..149. A range outside data makes sliceArray throw before any observer is notified.
     */
    @Throws(InterruptedException::class)
    override fun writeFileSlice(name: FileName, data: ByteArray, start: Int, length: Int): CommunicationFailureReason? {
        synchronized(deviceLock) {
            val slice = data.sliceArray(start..(start + length) - 1)
            // The checksum passed along is whatever MCBridge.calculateChecksum returns for the
            // data argument given here.
            val sliceChecksum = MCBridge.calculateChecksum(data)
            return writePartialFileInt(name.value, name, slice, start, sliceChecksum)
        }
    }

    override fun writeFile(id: Int, data: ByteArray): CommunicationFailureReason? {
        synchronized(deviceLock) {
            return writeFileInt(id.toString(), FileName.Unknown, data)
        }
    }

    /**
     * This works like the named slice write, but the file is addressed by its decimal id and
     * observers see FileName.Unknown.
     */
    @Throws(InterruptedException::class)
    override fun writeFileSlice(id: Int, data: ByteArray, start: Int, length: Int): CommunicationFailureReason? {
        synchronized(deviceLock) {
            val slice = data.sliceArray(start..(start + length) - 1)
            val sliceChecksum = MCBridge.calculateChecksum(data)
            return writePartialFileInt(id.toString(), FileName.Unknown, slice, start, sliceChecksum)
        }
    }

    /**
     * Callers must already hold deviceLock. This blocks for up to 60 or 120 seconds, and observers
     * get the full data in start and the final error in end.
     */
    private fun writeFileInt(rawName: String, name: FileName, data: ByteArray): CommunicationFailureReason? {
        var error: CommunicationFailureReason? = null

        for (observer in fileWriterObservers) {
            observer.onFileWriteStart(name, data)
        }

        if (!connectionManager.isConnected()) {
            error = CommunicationFailureReason.NotConnected
            for (observer in fileWriterObservers) {
                observer.onFileWriteEnd(name, error)
            }
            return error
        }

        val latch = CountDownLatch(1)
        // The first two callback parameters are ignored; only the error decides the outcome.
        mobileCoreController.mcBridge.writeFile(pairedDeviceHandle, rawName, data) { _, _, mcError ->
            logService.info(TAG, "onFileWrite")
            error = getCommunicationFailureReason(mcError)
            latch.countDown()
        }

        val timeout = if (connectionManager.getCurrentlyAppliedOpenOptions()?.connectionMode == ConnectionMode.HighThroughput) 60L else 120L
        if (!latch.await(timeout, TimeUnit.SECONDS)) {
            logService.error(TAG, "writeFile timed out")
            error = CommunicationFailureReason.CommunicationFailed
        }

        for (observer in fileWriterObservers) {
            observer.onFileWriteEnd(name, error)
        }
        return error
    }

    @Throws(InterruptedException::class)
    private fun writePartialFileInt(rawName: String, name: FileName, data: ByteArray, start: Int, checksum: Int): CommunicationFailureReason? {
        var error: CommunicationFailureReason? = null

        for (observer in fileWriterObservers) {
            observer.onFileWriteStart(name, data)
        }

        if (!connectionManager.isConnected()) {
            error = CommunicationFailureReason.NotConnected
            for (observer in fileWriterObservers) {
                observer.onFileWriteEnd(name, error)
            }
            return error
        }

        val latch = CountDownLatch(1)
        mobileCoreController.mcBridge.writePartialFile(pairedDeviceHandle, rawName, data, start, checksum) { _, _, mcError ->
            logService.info(TAG, "onPartialFileWrite")
            error = getCommunicationFailureReason(mcError)
            latch.countDown()
        }

        // Partial writes use the same timeouts as whole-file writes, whatever the slice size.
        val timeout = if (connectionManager.getCurrentlyAppliedOpenOptions()?.connectionMode == ConnectionMode.HighThroughput) 60L else 120L
        if (!latch.await(timeout, TimeUnit.SECONDS)) {
            logService.error(TAG, "writePartialFile timed out")
            error = CommunicationFailureReason.CommunicationFailed
        }

        for (observer in fileWriterObservers) {
            observer.onFileWriteEnd(name, error)
        }
        return error
    }

    /**
     * This is asynchronous: results go only to firmwareUpdateObservers and nothing is returned.
     * When not connected, each observer gets empty arrays and maps with NotConnected.
     */
    override fun readDeviceData() {
        synchronized(deviceLock) {
            if (!connectionManager.isConnected()) {
                for (observer in firmwareUpdateObservers) {
                    observer.onDeviceDataRead(ByteArray(0), mapOf(), ByteArray(0), mapOf(), CommunicationFailureReason.NotConnected)
                }
                return
            }

            logService.info(TAG, "readDeviceData")
            // The callback passes the bridge's identification, partitions, blob and file map to
            // observers, with the error mapped to the public reason.
            mobileCoreController.mcBridge.readDeviceData(pairedDeviceHandle) { _, identification, tuningPartitions, fittingBlob, files, mcError ->
                logService.info(TAG, "onDeviceDataRead")
                for (observer in firmwareUpdateObservers) {
                    observer.onDeviceDataRead(identification, tuningPartitions, fittingBlob, files, getCommunicationFailureReason(mcError))
                }
            }
        }
    }


    /**
     * This is asynchronous like readDeviceData, and completion arrives through onWriteDone on
     * every firmware observer. The not-connected path also reports through onWriteDone, so
     * observers must expect it without a matching bridge call.
     */
    override fun writeMemory(writeList: List<MemoryBlock>) {
        synchronized(deviceLock) {
            if (!connectionManager.isConnected()) {
                for (observer in firmwareUpdateObservers) {
                    observer.onWriteDone(CommunicationFailureReason.NotConnected)
                }
                return
            }

            logService.info(TAG, "writeMemory, #blocks: " + writeList.size)

            val mcWriteList = ArrayList<MCMemoryBlock>()
            for (block in writeList) {
                // Each block keeps its address and data as given; the list order is preserved.
                mcWriteList.add(MCMemoryBlock(block.address, block.data))
            }
            mobileCoreController.mcBridge.writeMemory(pairedDeviceHandle, mcWriteList) { _, mcError ->
                logService.info(TAG, "onWriteDone")
                for (observer in firmwareUpdateObservers) {
                    observer.onWriteDone(getCommunicationFailureReason(mcError))
                }
            }
        }
    }

    /**
     * This blocks up to 5 seconds and reports only through its return value; no observers are
     * notified.
     */
    override fun setBootSelection(bootSelectionParameters: ByteArray): CommunicationFailureReason? {
        synchronized(deviceLock) {
            var error: CommunicationFailureReason? = null

            if (!connectionManager.isConnected()) {
                error = CommunicationFailureReason.NotConnected
                return error
            }

            logService.info(TAG, "setBootSelection: " + bootSelectionParameters)

            var latch = CountDownLatch(1)
            mobileCoreController.mcBridge.setBootSelection(pairedDeviceHandle, bootSelectionParameters) { _, mcError ->
                logService.info(TAG, "onBootSelectionSet")
                error = getCommunicationFailureReason(mcError)
                latch.countDown()
            }

            if (!latch.await(5, TimeUnit.SECONDS)) {
                logService.error(TAG, "setBootSelection timed out")
                error = CommunicationFailureReason.CommunicationFailed
            }

            return error
        }
    }

    /**
     * On success this also updates the in-memory descriptor so later reads of it reflect the new
     * state and version. On failure or timeout the descriptor is left unchanged.
     */
    override fun setUpdateState(updateState: DeviceUpdateState, newVersion: String): CommunicationFailureReason? {
        synchronized(deviceLock) {
            var error: CommunicationFailureReason? = null

            if (!connectionManager.isConnected()) {
                error = CommunicationFailureReason.NotConnected
                return error
            }

            logService.info(TAG, "setUpdateState: " + updateState + ", newVersion: " + newVersion)

            var latch = CountDownLatch(1)
            // The state is sent as its value narrowed to Byte.
            mobileCoreController.mcBridge.setUpdateState(pairedDeviceHandle, updateState.value.toByte(), newVersion) { _, mcError ->
                logService.info(TAG, "onUpdateStateSet")
                error = getCommunicationFailureReason(mcError)
                latch.countDown()
            }

            if (!latch.await(5, TimeUnit.SECONDS)) {
                logService.error(TAG, "setUpdateState timed out")
                error = CommunicationFailureReason.CommunicationFailed
            }

            // Only the part of productId before the first ";" is kept, and newVersion is appended.
            // "ABC;1.0" with "2.0" becomes "ABC;2.0", and "ABC" without a delimiter also becomes
            // "ABC;2.0", because split always returns at least one element.
            if (error == null) {
                descriptor.updateState = updateState
                var pidDelimiter = ";"
                var oldPid = descriptor.productId.split(pidDelimiter)
                descriptor.productId = oldPid[0] + pidDelimiter + newVersion
            }

            return error
        }
    }
}
