package com.galvemex.mobilecore

/**
 * A device object's id. The engine carries it as a Short.
 */
data class ObjectId(val id: Int)

/**
 * Addresses a part of an object: count bytes from offset.
 */
data class ArrayContext(val offset: Int, val count: Int)

class ObjectPayload(val content: ByteArray) {
    override fun equals(other: Any?) = other is ObjectPayload && content.contentEquals(other.content)
    override fun hashCode() = content.contentHashCode()
}

data class ObjectRequest(val id: ObjectId, val context: ArrayContext? = null)

data class ObjectMessage(val objectId: ObjectId, val context: ArrayContext?, val content: ObjectPayload)

data class ObjectResponse(val objectId: ObjectId, val context: ArrayContext?, val content: ObjectPayload)

enum class ObjectAccessPriority { Background, HighPriority }

interface ObjectReader {
    interface Observer {
        fun onObjectReadStart(requests: List<ObjectRequest>)
        fun onObjectReadEnd(responses: List<ObjectResponse>, error: CommunicationFailureReason?)
    }

    data class ReadResult(val responses: List<ObjectResponse>, val error: CommunicationFailureReason?)

    fun readAsync(requests: List<ObjectRequest>, priority: ObjectAccessPriority, result: (ReadResult) -> Unit)
    fun registerObserver(observer: Observer)
    fun unregisterObserver(observer: Observer)
}

interface ObjectWriter {
    interface Observer {
        fun onObjectWriteStart(values: List<ObjectMessage>)
        fun onObjectWriteEnd(error: CommunicationFailureReason?)
    }

    fun write(values: List<ObjectMessage>): CommunicationFailureReason?
    fun registerObserver(observer: Observer)
    fun unregisterObserver(observer: Observer)
}

/**
 * Notifications the device sends when an object changes. The notification table is the device's
 * list of watched ids; when it changes (a reboot empties it) the registrations must be renewed.
 */
interface ObjectNotifier {
    interface ObjectObserver {
        fun onObjectsNotified(device: Device, responses: List<ObjectResponse>)
    }

    interface NotificationTableChangeObserver {
        fun onNotificationTableChanged(device: Device)
    }

    fun registerObserver(ids: Set<ObjectId>, observer: ObjectObserver)
    fun unregisterObserver(observer: ObjectObserver)
    fun registerObserver(observer: NotificationTableChangeObserver)
    fun unregisterObserver(observer: NotificationTableChangeObserver)
}

/**
 * What the engine holds for DeviceImpl.registerObserver(ids, observer): it turns the engine's
 * notifications into ObjectResponses for the wrapped observer.
 */
class ObjectNotifierObserverImpl(
    val observer: ObjectNotifier.ObjectObserver,
    private val device: DeviceImpl,
    private val logService: LogService
) : MCObjectObserver {
    override fun onObjectsChanged(deviceHandle: String, responses: List<MCObjectResponse>) {
        logService.debug(DeviceImpl.TAG, "onObjectsChanged, objects: ${responses.size}")
        observer.onObjectsNotified(device, responses.map {
            ObjectResponse(ObjectId(it.objectId), it.arrayContext, ObjectPayload(it.content))
        })
    }

    override fun onNotificationTableChanged(deviceHandle: String) {
        logService.info(DeviceImpl.TAG, "onNotificationTableChanged")
        val observers = synchronized(device.deviceLock) { device.notifTableChangeObservers.toList() }
        observers.forEach { it.onNotificationTableChanged(device) }
    }
}
