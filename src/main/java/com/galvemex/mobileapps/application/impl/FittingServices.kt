/*
 * Drives the earbuds' fitting state through DeviceLink writes and reads; each runs inside
 * link.dispatch, and the outcome comes back through link.notify. Saving a self fitting chains
 * three kinds of write: the characteristic for each side, then clearing the factory state, then
 * marking self fitting in the shared client data. Two services read the shared client data: one
 * decodes it from the first connected side, the other passes on both sides' raw bytes. Fitting
 * parameters are stored per side as hex text in the KeyValueStore and parsed back on restore,
 * after which observers are republished.
 */
package com.galvemex.mobileapps.application.impl

import com.galvemex.mobileapps.application.CommunicationError
import com.galvemex.mobileapps.application.DeveloperService
import com.galvemex.mobileapps.application.DeveloperServiceObserver
import com.galvemex.mobileapps.application.FileSystemAccessService
import com.galvemex.mobileapps.application.FileSystemAccessServiceObserver
import com.galvemex.mobileapps.application.FittingParameterResultReceiver
import com.galvemex.mobileapps.application.FittingParameterService
import com.galvemex.mobileapps.application.FittingParameterServiceObserver
import com.galvemex.mobileapps.application.OnFinishedReceiver
import com.galvemex.mobileapps.application.OtcDeviceConfigService
import com.galvemex.mobileapps.application.OtcDeviceConfigServiceObserver
import com.galvemex.mobileapps.application.OtcFactoryStateReceiver
import com.galvemex.mobileapps.application.OtcFittingType
import com.galvemex.mobileapps.application.OtcSelfFitting
import com.galvemex.mobileapps.application.SharedClientData
import com.galvemex.mobileapps.application.SharedClientDataErrorCode
import com.galvemex.mobileapps.application.SharedClientDataResult
import com.galvemex.mobileapps.application.SharedClientDataService
import com.galvemex.mobileapps.application.SharedClientDataServiceObserver
import com.galvemex.mobileapps.application.WriteSharedClientDataCallback
import com.galvemex.mobileapps.application.XDomCharacteristicService
import com.galvemex.mobileapps.audiologicalcore.ActionSide
import com.galvemex.mobileapps.audiologicalcore.Side
import com.galvemex.mobileapps.audiologicalcore.Sides
import com.galvemex.mobileapps.audiologicalcore.or
import com.galvemex.mobileapps.platformabstraction.KeyValueStore

// The earbuds' fitting: factory state and gestures, the self-fitted characteristic, the shared
// client data that records the fitting, and the backup of the fitting parameters.

class OtcDeviceConfigServiceImpl(private val link: DeviceLink) : OtcDeviceConfigService() {
    /**
     * Not tied to any device object; observers hear only whether the link can execute anything.
     */
    private val observers = Observers<OtcDeviceConfigServiceObserver>(link) { state() }

    /** True for a side holding no sound profile; null for a side not connected. */
    override fun queryOtcFactoryStateAsync(receiver: OtcFactoryStateReceiver) = link.dispatch {
        // Each side's state is decided from the first byte of its factory state object alone; a
        // side that gives no content is null.
        val factoryState = link.readEach(DeviceObjects.FACTORY_STATE) { it[0].isSet() }
        link.notify(listOf(receiver)) { it.onOtcFactoryStateReceived(factoryState[Side.LEFT], factoryState[Side.RIGHT]) }
    }

    /**
     * Written to both sides at once; the result of the write is not passed on.
     */
    override fun enableGesturesAsync() = link.dispatch { link.write(ActionSide.BOTH, DeviceObjects.GESTURES, true.toByteArray()) }

    override fun disableGesturesAsync() = link.dispatch { link.write(ActionSide.BOTH, DeviceObjects.GESTURES, false.toByteArray()) }

    /** The earbuds forget their sound profile. */
    override fun enableFactoryStateAsync() = link.dispatch { link.write(ActionSide.BOTH, DeviceObjects.FACTORY_STATE, true.toByteArray()) }

    override fun registerObserverAsync(observer: OtcDeviceConfigServiceObserver) = observers.add(observer)

    override fun unregisterObserverAsync(observer: OtcDeviceConfigServiceObserver) = observers.remove(observer)

    private fun state(): (OtcDeviceConfigServiceObserver) -> Unit {
        val canExecute = link.canExecuteAny()
        return { it.onStateChanged(canExecute) }
    }
}

/**
 * The base characteristic the self fitting sets: each side's loudness and the shared tilt. Saved,
 * it is the earbuds' sound profile: they leave the factory state and record the self fitting.
 */
class XDomCharacteristicServiceImpl(private val link: DeviceLink) : XDomCharacteristicService() {
    /**
     * Two zero bytes in the layout setBase uses, loudness then tilt, written to both sides at
     * once.
     */
    override fun resetMaxCharacteristicAsync() = link.dispatch { link.write(ActionSide.BOTH, DeviceObjects.XDOM_CHARACTERISTIC, byteArrayOf(0, 0)) }

    override fun setBaseCharacteristicAsync(loudnessLeft: Byte, loudnessRight: Byte, tilt: Byte, receiver: OnFinishedReceiver) = link.dispatch {
        val written = setBase(loudnessLeft, loudnessRight, tilt)
        link.notify(listOf(receiver)) { it.onFinished(written) }
    }

    override fun saveSelfFittingAsync(loudnessLeft: Byte, loudnessRight: Byte, tilt: Byte, receiver: OnFinishedReceiver) = link.dispatch {
        // The && stops here if setBase failed, so neither side leaves the factory state. Otherwise
        // map visits every side even after one fails, and on each side the shared client data is
        // marked only once that side's factory-state write has succeeded; saved needs every write
        // to succeed.
        val saved = setBase(loudnessLeft, loudnessRight, tilt) && Side.values().map { side ->
            link.write(side, DeviceObjects.FACTORY_STATE, false.toByteArray()) &&
                link.write(side, DeviceObjects.SHARED_CLIENT_DATA, byteArrayOf(OtcSelfFitting.ENABLED.ordinal.toByte()), SELF_FITTING_OFFSET)
        }.all { it }
        link.notify(listOf(receiver)) { it.onFinished(saved) }
    }

    /**
     * Each side gets two bytes, its own loudness and the shared tilt: left 5, right 7 and tilt 2
     * write [5, 2] and [7, 2]. Because map is eager, the right side is written even when the left
     * write fails.
     */
    private fun setBase(loudnessLeft: Byte, loudnessRight: Byte, tilt: Byte) =
        listOf(Side.LEFT to loudnessLeft, Side.RIGHT to loudnessRight).map { (side, loudness) ->
            link.write(side, DeviceObjects.XDOM_CHARACTERISTIC, byteArrayOf(loudness, tilt))
        }.all { it }
}

/** The shared client data of the first connected side, which both sides keep alike. */
class SharedClientDataServiceImpl(private val link: DeviceLink) : SharedClientDataService() {
    /**
     * Tied to the shared client data object; state() reads that object afresh for the observers.
     */
    private val observers = Observers<SharedClientDataServiceObserver>(link, DeviceObjects.SHARED_CLIENT_DATA) { state() }

    /** Fitting type and dates go to each connected side; the rest stays as the earbud has it. */
    override fun setOtcFittingDataAsync(fittingType: OtcFittingType, initialFittingDate: Long, lastFittingDate: Long, callback: WriteSharedClientDataCallback) = link.dispatch {
        // The connected sides are taken once, so the empty check and the writes see the same set.
        val sides = link.connectedSides
        val fittingData = encodeOtcFittingData(fittingType, initialFittingDate, lastFittingDate)
        val errorCode = when {
            sides.isEmpty() -> SharedClientDataErrorCode.NOT_CONNECTED
            // Written at offset 0 to every connected side before the results are combined; NONE
            // needs all of these writes to succeed, and any failure gives UNKNOWN.
            sides.map { link.write(it, DeviceObjects.SHARED_CLIENT_DATA, fittingData, 0) }.all { it } -> SharedClientDataErrorCode.NONE
            else -> SharedClientDataErrorCode.UNKNOWN
        }
        link.notify(listOf(callback)) { it.onWriteFinished(errorCode) }
    }

    override fun registerObserverAsync(observer: SharedClientDataServiceObserver) = observers.add(observer)

    override fun unregisterObserverAsync(observer: SharedClientDataServiceObserver) = observers.remove(observer)

    private fun state(): (SharedClientDataServiceObserver) -> Unit {
        // Only the first connected side is read; with no side connected there is no read and no
        // content.
        val content = link.connectedSides.firstOrNull()?.let { link.read(it, DeviceObjects.SHARED_CLIENT_DATA) }
        val data: SharedClientData? = content?.let(::decodeSharedClientData)
        // Not being connected takes precedence: no sides gives NOT_CONNECTED, a side that gives no
        // content or decodes to null gives UNKNOWN, and only decoded data gives NONE.
        val result = SharedClientDataResult(data, when {
            link.connectedSides.isEmpty() -> SharedClientDataErrorCode.NOT_CONNECTED
            data == null -> SharedClientDataErrorCode.UNKNOWN
            else -> SharedClientDataErrorCode.NONE
        })
        return { it.onStateChanged(result) }
    }
}

/** The raw shared client data of each side. */
class FileSystemAccessServiceImpl(private val link: DeviceLink) : FileSystemAccessService() {
    /**
     * A plain list, changed only inside link.dispatch blocks.
     */
    private val observers = mutableListOf<FileSystemAccessServiceObserver>()

    init {
        // readSharedClientData is handed to link.watch for the shared client data object; it is
        // the same reread that readSharedClientDataAsync triggers.
        link.watch(DeviceObjects.SHARED_CLIENT_DATA) { readSharedClientData() }
    }

    override fun readSharedClientDataAsync() = link.dispatch { readSharedClientData() }

    override fun writeSharedClientDataAsync(side: Side, data: ByteArray) = link.dispatch { link.write(side, DeviceObjects.SHARED_CLIENT_DATA, data) }

    override fun registerObserverAsync(observer: FileSystemAccessServiceObserver) = link.dispatch { observers += observer }

    override fun unregisterObserverAsync(observer: FileSystemAccessServiceObserver) = link.dispatch { observers -= observer }

    private fun readSharedClientData() {
        // With no observers, both reads are skipped.
        if (observers.isEmpty()) return
        // Both sides are read whether or not they are connected; a side that gives nothing is
        // passed on as null.
        val left = link.read(Side.LEFT, DeviceObjects.SHARED_CLIENT_DATA)
        val right = link.read(Side.RIGHT, DeviceObjects.SHARED_CLIENT_DATA)
        link.notify(observers) { it.onStateChanged(left, right) }
    }
}

/**
 * Backs up the fitting parameters of each connected side in the app's store, and writes them back.
 * A backup stays until the next one.
 */
class FittingParameterServiceImpl(private val link: DeviceLink, private val keyValueStore: KeyValueStore) : FittingParameterService() {
    /**
     * Not tied to a device object; finished() republishes to all observers after each backup or
     * restore.
     */
    private val observers = Observers<FittingParameterServiceObserver>(link) { state() }

    override fun backupAsync(receiver: FittingParameterResultReceiver) = link.dispatch {
        val sides = link.connectedSides
        // For each connected side, one pair per fitting parameter object: its id and its content,
        // with null where the read failed.
        val backups = sides.associateWith { side -> DeviceObjects.FITTING_PARAMETERS.map { it to link.read(side, it) } }
        // All or nothing: if no side is connected, or any read on any side failed, nothing is
        // stored for either side.
        val complete = sides.isNotEmpty() && backups.values.all { backup -> backup.all { it.second != null } }
        // One string per side, with entries joined by ';' in the form id=hex: object 5 holding
        // [0x01, 0xAB] becomes "5=01ab".
        if (complete) backups.forEach { (side, backup) -> keyValueStore.storeString(key(side), backup.joinToString(";") { "${it.first}=${it.second!!.toHex()}" }) }
        finished(receiver, complete)
    }

    override fun restoreAsync(receiver: FittingParameterResultReceiver) = link.dispatch {
        // Only connected sides with a stored backup are restored; a connected side that was never
        // backed up is skipped rather than failed.
        val sides = link.connectedSides.filter { keyValueStore.hasKey(key(it)) }
        // Each entry splits at '=' into an id and its hex content, which is written back to that
        // object. The maps are eager, so every entry of every side is written even after a
        // failure; restored needs at least one side and every write to succeed.
        val restored = sides.isNotEmpty() && sides.map { side ->
            keyValueStore.retrieveString(key(side), "").split(';').map { it.split('=') }.map { (id, content) ->
                link.write(side, id.toInt(), content.fromHex())
            }.all { it }
        }.all { it }
        finished(receiver, restored)
    }

    override fun registerObserverAsync(observer: FittingParameterServiceObserver) = observers.add(observer)

    override fun unregisterObserverAsync(observer: FittingParameterServiceObserver) = observers.remove(observer)

    private fun finished(receiver: FittingParameterResultReceiver, succeeded: Boolean) {
        // Every failure, including no side connected or no backup, reaches the receiver as
        // CONNECTION_FAILED.
        link.notify(listOf(receiver)) { it.receive(if (succeeded) CommunicationError.NONE else CommunicationError.CONNECTION_FAILED) }
        // Observers learn the backed-up sides after every run, whether it succeeded or not.
        observers.publishAll()
    }

    private fun state(): (FittingParameterServiceObserver) -> Unit {
        // Built from the stored keys, so a side backed up earlier counts even when it is not
        // connected: a key only for LEFT gives NOT_SET or LEFT.
        val backedUp = Side.values().filter { keyValueStore.hasKey(key(it)) }.fold(Sides.NOT_SET) { sides, side -> sides or side }
        val canExecute = link.canExecuteAny()
        return { it.onStateChanged(backedUp, canExecute) }
    }

    /**
     * Backup, restore and state() all use this same key, one per side.
     */
    private fun key(side: Side) = "FittingParameterBackup.$side"

    /**
     * Two lowercase hex digits per byte; a negative byte prints as its unsigned value, so -1 gives
     * "ff".
     */
    private fun ByteArray.toHex() = joinToString("") { "%02x".format(it) }

    /**
     * Reverses toHex: "ff" parses as 255, and toByte() turns it back into -1; an empty string
     * gives an empty array.
     */
    private fun String.fromHex() = chunked(2).map { it.toInt(16).toByte() }.toByteArray()
}

class DeveloperServiceImpl(private val link: DeviceLink) : DeveloperService() {
    private val observers = Observers<DeveloperServiceObserver>(link) { state() }

    override fun registerObserverAsync(observer: DeveloperServiceObserver) = observers.add(observer)

    override fun unregisterObserverAsync(observer: DeveloperServiceObserver) = observers.remove(observer)

    /**
     * Written as false to both sides; the result is not passed on.
     */
    override fun disableAllWirelessProtocolsAsync() = link.dispatch { link.write(ActionSide.BOTH, DeviceObjects.WIRELESS_PROTOCOLS, false.toByteArray()) }

    private fun state(): (DeveloperServiceObserver) -> Unit {
        val canExecute = link.canExecuteAny()
        return { it.onStateChanged(canExecute) }
    }
}
