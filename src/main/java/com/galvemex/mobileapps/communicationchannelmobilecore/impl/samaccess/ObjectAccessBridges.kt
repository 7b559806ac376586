/*
 * Connects the app's object requests to the device library's object access, looking up the device
 * by paired-device handle for every call. Requests and values are converted to the library's
 * request and message types before they are sent to the device. Reads turn the library's callback
 * into a blocking call that waits on a latch for up to 30 seconds. Writes return the library's
 * failure reason mapped to a bridge enum, or null. The notifier keeps a map from device handle and
 * observer to the wrapper handed to the library, so that wrapper can be unregistered later.
 */
package com.galvemex.mobileapps.communicationchannelmobilecore.impl.samaccess

import com.galvemex.mobileapps.communicationchannelmobilecore.BridgeLogLevel
import com.galvemex.mobileapps.communicationchannelmobilecore.CommunicationFailureReasonBridge
import com.galvemex.mobileapps.communicationchannelmobilecore.ObjectRequest
import com.galvemex.mobileapps.communicationchannelmobilecore.impl.communication.connection.CommunicationFailedException
import com.galvemex.mobileapps.communicationchannelmobilecore.impl.communication.connection.CommunicationFailureReasonBridge
import com.galvemex.mobileapps.communicationchannelmobilecore.impl.communication.connection.ObjectResponse
import com.galvemex.mobileapps.communicationchannelmobilecore.impl.communication.devicerepository.PairedDeviceRepository
import com.galvemex.mobileapps.communicationchannelmobilecore.impl.logging.Logger
import com.galvemex.mobilecore.ArrayContext
import com.galvemex.mobilecore.CommunicationFailureReason
import com.galvemex.mobilecore.Device
import com.galvemex.mobilecore.ObjectAccessPriority
import com.galvemex.mobilecore.ObjectId
import com.galvemex.mobilecore.ObjectMessage
import com.galvemex.mobilecore.ObjectNotifier
import com.galvemex.mobilecore.ObjectPayload
import com.galvemex.mobilecore.ObjectReader
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * A device object's content, or count bytes of it from offset.
 */
class ObjectResponse(val objectId: Int, val offset: Int?, val count: Int?, val payload: ByteArray) {
    /**
     * Prints the payload bytes one by one, since a ByteArray's own toString shows only its
     * identity.
     */
    override fun toString() = "ObjectResponse($objectId, $offset, $count, ${payload.contentToString()})"
}

/**
 * An absent offset sends no ArrayContext at all. An offset without a count gets a count of 0:
 * offset 4 with count null becomes ArrayContext(4, 0).
 */
private fun ObjectRequest.toRequest() = com.galvemex.mobilecore.ObjectRequest(ObjectId(objectId), offset?.let { ArrayContext(it, count ?: 0) })

/**
 * Reads objects of one device, waiting for the answer.
 */
class DeviceObjectReaderBridge(private val device: Device) {
    // Blocks the calling thread until the library's callback arrives or 30 seconds pass. The read
    // is queued at HighPriority.
    fun readObjects(objectRequests: List<ObjectRequest>): Result<List<com.galvemex.mobilecore.ObjectResponse>> {
        // The callback may run on another thread; the latch's countdown makes the stored result
        // visible to the waiting thread.
        val answer = AtomicReference<ObjectReader.ReadResult>()
        val latch = CountDownLatch(1)
        device.readAsync(objectRequests.map { it.toRequest() }, ObjectAccessPriority.HighPriority) {
            answer.set(it)
            latch.countDown()
        }
        // A timeout is reported as CommunicationFailed. A callback that arrives later still sets
        // answer, but nothing reads it any more.
        if (!latch.await(READ_TIMEOUT_S, TimeUnit.SECONDS)) return Result.failure(CommunicationFailedException(CommunicationFailureReason.CommunicationFailed))
        val result = answer.get()
        // A non-null error wins over any responses; otherwise the library's responses are returned
        // as they are.
        return result.error?.let { Result.failure(CommunicationFailedException(it)) } ?: Result.success(result.responses)
    }

    private companion object {
        /**
         * In seconds; passed to latch.await with TimeUnit.SECONDS.
         */
        const val READ_TIMEOUT_S = 30L
    }
}

/**
 * Reads the objects of the paired devices.
 */
class DeviceObjectReaderRepositoryBridge(private val pairedDeviceRepository: PairedDeviceRepository) {
    /** Fails with a CommunicationFailedException, NotConnected for a handle that is no paired device. */
    fun readObjects(pairedDeviceHandle: ByteArray, objectRequests: List<ObjectRequest>): Result<List<ObjectResponse>> {
        // An unknown handle fails with NotConnected before anything is logged or sent.
        val device = pairedDeviceRepository.get(pairedDeviceHandle)?.device
            ?: return Result.failure(CommunicationFailedException(CommunicationFailureReason.NotConnected))
        Logger.reader.log(BridgeLogLevel.DEBUG, "Reading ${objectRequests.map { it.objectId }}")
        // A new reader is made for each call. A failed Result passes through map unchanged; on
        // success each library response is turned into an ObjectResponse.
        return DeviceObjectReaderBridge(device).readObjects(objectRequests).map { responses -> responses.map { it.ObjectResponse() } }
    }
}

/**
 * Writes objects of the paired devices, waiting for the device to confirm.
 */
class DeviceObjectWriterRepositoryBridge(private val pairedDeviceRepository: PairedDeviceRepository) {
    /** Null when written. */
    fun writeObjects(pairedDeviceHandle: ByteArray, values: List<ObjectResponse>): CommunicationFailureReasonBridge? {
        // An unknown handle returns NOT_CONNECTED without writing.
        val device = pairedDeviceRepository.get(pairedDeviceHandle)?.device ?: return CommunicationFailureReasonBridge.NOT_CONNECTED
        Logger.writer.log(BridgeLogLevel.DEBUG, "Writing ${values.map { it.objectId }}")
        // Unlike reads, a missing count defaults to the payload size: offset 8 with a 5-byte
        // payload and no count becomes ArrayContext(8, 5). No offset means no ArrayContext.
        val messages = values.map { ObjectMessage(ObjectId(it.objectId), it.offset?.let { offset -> ArrayContext(offset, it.count ?: it.payload.size) }, ObjectPayload(it.payload)) }
        // A null result from device.write stays null and means written; any reason is mapped to
        // the bridge enum.
        return device.write(messages)?.CommunicationFailureReasonBridge()
    }
}

/**
 * Notifications of changed objects of the paired devices.
 */
class DeviceObjectNotifierRepositoryBridge(private val pairedDeviceRepository: PairedDeviceRepository) {
    /**
     * Notifications carry the handle given at registration, so one observer can serve several
     * devices.
     */
    interface Observer {
        fun onObjectsNotified(pairedDeviceHandle: ByteArray, responses: List<ObjectResponse>)
    }

    /**
     * Keyed by the device's pairedDeviceHandle string rather than the ByteArray passed in, because
     * arrays compare by identity and would never match as map keys. The value is the wrapper the
     * library holds. Access is guarded by locking the map itself.
     */
    private val registrations = HashMap<Pair<String, Observer>, ObjectNotifier.ObjectObserver>()

    /**
     * Watches the objects over the device's open connection; the device takes no registration
     * while it is not connected. A second registration of the observer for the device replaces the
     * first.
     */
    fun registerObserver(pairedDeviceHandle: ByteArray, objectIds: List<Int>, observer: Observer) {
        // An unknown handle returns silently and registers nothing.
        val device = pairedDeviceRepository.get(pairedDeviceHandle)?.device ?: return
        // Removing the earlier wrapper first keeps one registration per device and observer.
        // Without this step the old wrapper would stay registered with the library and could no
        // longer be found to remove it.
        unregisterObserver(pairedDeviceHandle, observer)
        val wrapper = object : ObjectNotifier.ObjectObserver {
            override fun onObjectsNotified(device: Device, responses: List<com.galvemex.mobilecore.ObjectResponse>) {
                // Ignores the library's Device argument and reports the handle captured at
                // registration.
                observer.onObjectsNotified(pairedDeviceHandle, responses.map { it.ObjectResponse() })
            }
        }
        synchronized(registrations) { registrations[Pair(device.pairedDeviceHandle, observer)] = wrapper }
        // The ids become a set, so a duplicate id in objectIds is watched only once.
        device.registerObserver(objectIds.map { ObjectId(it) }.toSet(), wrapper)
        Logger.notifier.log(BridgeLogLevel.DEBUG, "Watching $objectIds")
    }

    fun unregisterObserver(pairedDeviceHandle: ByteArray, observer: Observer) {
        val device = pairedDeviceRepository.get(pairedDeviceHandle)?.device ?: return
        // The library is told only when a wrapper was stored, so unregistering an unknown observer
        // does nothing.
        synchronized(registrations) { registrations.remove(Pair(device.pairedDeviceHandle, observer)) }?.let { device.unregisterObserver(it) }
    }
}
