package com.galvemex.mobileapps.application.impl

import com.galvemex.mobileapps.application.CanExecuteActionSideCollection
import com.galvemex.mobileapps.application.CanExecuteState
import com.galvemex.mobileapps.application.CommunicationError
import com.galvemex.mobileapps.application.CommunicationErrorDescriptor
import com.galvemex.mobileapps.application.CommunicationErrorDescriptorActionSideCollection
import com.galvemex.mobileapps.application.CommunicationErrorObserver
import com.galvemex.mobileapps.application.CommunicationErrorSource
import com.galvemex.mobileapps.application.ConnectionGuard
import com.galvemex.mobileapps.application.ConnectionState
import com.galvemex.mobileapps.application.Metric
import com.galvemex.mobileapps.application.MetricData
import com.galvemex.mobileapps.applicationstaterepository.ConnectedDeviceInfo
import com.galvemex.mobileapps.audiologicalcore.ActionSide
import com.galvemex.mobileapps.audiologicalcore.Side
import com.galvemex.mobileapps.audiologicalcore.Sides
import com.galvemex.mobileapps.audiologicalcore.or
import com.galvemex.mobileapps.communicationchanneldispatcher.CommunicationChannelType
import com.galvemex.mobileapps.communicationchannelmobilecore.BluetoothAdapterObserverBridge
import com.galvemex.mobileapps.communicationchannelmobilecore.BluetoothAdapterStateBridge
import com.galvemex.mobileapps.communicationchannelmobilecore.ConnectionModeBridge
import com.galvemex.mobileapps.communicationchannelmobilecore.ConnectionStateBridge
import com.galvemex.mobileapps.communicationchannelmobilecore.MobileCoreBridge
import com.galvemex.mobileapps.communicationchannelmobilecore.ObjectRequest
import com.galvemex.mobileapps.communicationchannelmobilecore.OpenOptionsBridge
import com.galvemex.mobileapps.communicationchannelmobilecore.impl.communication.connection.OpenConnectionObserver
import com.galvemex.mobileapps.communicationchannelmobilecore.impl.samaccess.DeviceObjectNotifierRepositoryBridge
import com.galvemex.mobileapps.communicationchannelmobilecore.impl.samaccess.ObjectResponse
import com.galvemex.mobileapps.platformabstraction.Dispatcher
import com.galvemex.mobileapps.platformabstraction.LogLevel
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.platformabstraction.SequentialDispatchQueue
import com.galvemex.mobilecore.Device
import com.google.android.gms.tasks.CancellationTokenSource
import java.util.EnumMap
import kotlin.concurrent.thread

/**
 * The connection to the paired earbuds and the access to their device objects, over the
 * MobileCoreBridge the start registers. Its state and its listeners live on the "Core" queue:
 * every method but [dispatch] is called there, and reads and writes block it until the earbud answers.
 * Service observers are told on the main thread, through [notify].
 *
 * A side connects when asked, when it is paired, and again once after its link was lost; a side
 * the earbud dropped as idle or in its charger (it says so in DISCONNECT_CAUSE first) waits to be
 * asked. Forcing keeps a side the charger drops connected.
 */
class DeviceLink(
    private val mobileCoreBridge: MobileCoreBridge,
    private val queue: SequentialDispatchQueue,
    private val dispatcher: Dispatcher,
    private val pairedEarbuds: PairedEarbuds,
    private val connectedDeviceInfo: ConnectedDeviceInfo,
    private val connectionGuard: ConnectionGuard,
    private val platformLogger: PlatformLogger
) {
    /** Called on the Core queue. */
    interface Listener {
        fun onConnectionChanged(side: Side) {}
        fun onObjectChanged(side: Side, objectId: Int) {}
    }

    private val states = EnumMap<Side, ConnectionState>(Side::class.java)
    /** The pairing handle of the device each side's state is about. */
    private val linked = EnumMap<Side, String>(Side::class.java)
    private val opening = EnumMap<Side, CancellationTokenSource>(Side::class.java)
    /** Per side whose open runs: whether its link came up (true), or came up and dropped again (false). */
    private val upWhileOpening = EnumMap<Side, Boolean>(Side::class.java)
    private val closing = mutableSetOf<Side>()
    private val disconnectCauses = EnumMap<Side, Byte>(Side::class.java)
    private var chargerDisconnectSuspended = false
    private val listeners = mutableListOf<Listener>()
    val errorObservers = mutableListOf<CommunicationErrorObserver>()
    private val counts = LinkedHashMap<Triple<Side, String, String>, IntArray>()

    private val connectionObserver = object : OpenConnectionObserver {
        override fun onConnectingStateChanged(state: ConnectionStateBridge, device: Device, isRuntimeException: Boolean) =
            dispatch { onBridgeState(device.pairedDeviceHandle, state) }
    }

    private val notificationObserver = object : DeviceObjectNotifierRepositoryBridge.Observer {
        override fun onObjectsNotified(pairedDeviceHandle: ByteArray, responses: List<ObjectResponse>) = dispatch {
            val side = pairedEarbuds.sideOf(pairedDeviceHandle.decodeToString()) ?: return@dispatch
            for (response in responses) {
                tally(side, NOTIFICATION, response.objectId, true)
                if (response.objectId == DeviceObjects.DISCONNECT_CAUSE) disconnectCauses[side] = response.payload.firstOrNull()
                listeners.toList().forEach { it.onObjectChanged(side, response.objectId) }
            }
        }
    }

    private val adapterObserver = object : BluetoothAdapterObserverBridge() {
        override fun stateChanged(previousState: BluetoothAdapterStateBridge, currentState: BluetoothAdapterStateBridge) = dispatch {
            if (currentState == BluetoothAdapterStateBridge.ENABLED) connect(false)
        }
    }

    init {
        Side.values().forEach { states[it] = ConnectionState.DISCONNECTED }
        pairedEarbuds.addListener { dispatch { onPairingChanged() } }
        // The paired earbuds connect as the app starts.
        dispatch {
            mobileCoreBridge.bluetoothAdapterBridge.registerObserver(adapterObserver)
            connect(false)
        }
    }

    fun dispatch(task: () -> Unit) = queue.dispatch {
        try {
            task()
        } catch (exception: RuntimeException) {
            platformLogger.log(LogLevel.ERROR, "DeviceLink: ${exception.stackTraceToString()}")
        }
    }

    fun <T> notify(observers: Collection<T>, call: (T) -> Unit) {
        val targets = observers.toList()
        if (targets.isNotEmpty()) dispatcher.dispatch { targets.forEach(call) }
    }

    fun addListener(listener: Listener) = dispatch { listeners += listener }

    /** Calls [onChange] on each change of the connection and of the given objects. */
    fun watch(vararg objectIds: Int, onChange: () -> Unit) = addListener(object : Listener {
        override fun onConnectionChanged(side: Side) = onChange()
        override fun onObjectChanged(side: Side, objectId: Int) {
            if (objectId in objectIds) onChange()
        }
    })

    // region Connection

    fun state(side: Side): ConnectionState = states.getValue(side)

    fun isConnected(side: Side) = state(side) == ConnectionState.CONNECTED

    val connectedSides get() = Side.values().filter { isConnected(it) }

    /** The paired sides, connected or not: the settings compare the connected ones with them. */
    val availableSides get() = pairedEarbuds.sides.fold(Sides.NOT_SET) { sides, side -> sides or side }

    val isBluetoothEnabled get() = mobileCoreBridge.bluetoothAdapterBridge.currentState == BluetoothAdapterStateBridge.ENABLED

    /** Whether asking to connect would open a side. */
    val canConnect get() = pairedEarbuds.sides.any { canOpen(it) }

    /** Opens each paired side that is not connected, one dropped in its charger too; [force] keeps a side the charger drops connected. */
    fun connect(force: Boolean) {
        if (force) chargerDisconnectSuspended = true
        if (!connectionGuard.canConnect()) {
            platformLogger.log(LogLevel.INFO, "DeviceLink: connecting is not allowed now")
            return
        }
        pairedEarbuds.sides.filter { canOpen(it) }.forEach { open(it, ConnectionState.CONNECTING) }
    }

    /** From now on a side the earbud drops in its charger stays disconnected. */
    fun resumeChargerDisconnect() {
        chargerDisconnectSuspended = false
    }

    fun disconnect() {
        for (side in Side.values()) {
            opening[side]?.cancel()
            val handle = linked[side] ?: continue
            if (state(side) == ConnectionState.CONNECTED || side in opening) {
                closing += side
                setState(side, ConnectionState.DISCONNECTING)
                mobileCoreBridge.connectionRepositoryBridge.getConnection(handle.encodeToByteArray())?.close()
            }
        }
    }

    private fun canOpen(side: Side) = when (state(side)) {
        ConnectionState.CONNECTED, ConnectionState.CONNECTING, ConnectionState.DISCONNECTING, ConnectionState.DISCONNECTED_RETRY_IN_PROGRESS -> false
        else -> true
    }

    private fun open(side: Side, openingState: ConnectionState) {
        val handle = pairedEarbuds[side]?.handle ?: return
        linked[side] = handle
        val connection = mobileCoreBridge.connectionRepositoryBridge.getConnection(handle.encodeToByteArray())
        if (connection == null) {
            connectionFailed(side)
            return
        }
        connection.registerObserver(connectionObserver)
        val cancellation = CancellationTokenSource()
        opening[side] = cancellation
        closing -= side
        setState(side, openingState)
        val options = OpenOptionsBridge(ConnectionModeBridge.STANDARD, false, false, false, cancellation.token)
        // Opening blocks until the link is up or has failed, so it runs beside the queue.
        thread(isDaemon = true, name = "DeviceLink.open.$side") {
            val opened = runCatching { connection.open(options, null).error == null }.getOrDefault(false)
            dispatch { onOpened(side, handle, opened) }
        }
    }

    private fun onOpened(side: Side, handle: String, opened: Boolean) {
        if (linked[side] != handle) return
        opening.remove(side)
        val dropped = upWhileOpening.remove(side) == false
        when {
            side in closing -> {
                closing -= side
                setState(side, ConnectionState.DISCONNECTED)
            }
            dropped -> onClosed(side)
            opened -> onConnected(side, handle)
            else -> connectionFailed(side)
        }
    }

    private fun onConnected(side: Side, handle: String) {
        if (isConnected(side)) return
        disconnectCauses.remove(side)
        tally(side, CONNECTION, "connected", true)
        connectedDeviceInfo.setLastConnectedDeviceHandle(side, CommunicationChannelType.MOBILE_CORE, handle)
        // The earbud forgets the watched objects with each link, so they are watched anew.
        mobileCoreBridge.deviceObjectNotifierRepositoryBridge.registerObserver(handle.encodeToByteArray(), DeviceObjects.ALL, notificationObserver)
        reportError(side, CommunicationErrorSource.CONNECTION, CommunicationError.NONE)
        setState(side, ConnectionState.CONNECTED)
    }

    private fun connectionFailed(side: Side) {
        tally(side, CONNECTION, "connected", false)
        setState(side, ConnectionState.DISCONNECTED_GAVE_UP)
        reportError(side, CommunicationErrorSource.CONNECTION, CommunicationError.CONNECTION_FAILED)
    }

    private fun onBridgeState(handle: String, state: ConnectionStateBridge) {
        val side = Side.values().firstOrNull { linked[it] == handle } ?: return
        // While an open runs, its result decides; a link that comes up and drops meanwhile ends
        // the open, and the side counts as closed when it has ended.
        if (side in opening) {
            if (state == ConnectionStateBridge.OPEN) upWhileOpening[side] = true
            if (state == ConnectionStateBridge.CLOSED && upWhileOpening[side] == true) {
                upWhileOpening[side] = false
                opening.getValue(side).cancel()
            }
            return
        }
        when (state) {
            ConnectionStateBridge.OPEN -> onConnected(side, handle)
            ConnectionStateBridge.CLOSING -> if (isConnected(side)) setState(side, ConnectionState.DISCONNECTING)
            ConnectionStateBridge.CLOSED -> if (isConnected(side) || state(side) == ConnectionState.DISCONNECTING) onClosed(side)
            ConnectionStateBridge.OPENING -> Unit
        }
    }

    private fun onClosed(side: Side) {
        tally(side, CONNECTION, "disconnected", true)
        val cause = disconnectCauses.remove(side)
        when {
            closing.remove(side) || !isBluetoothEnabled -> setState(side, ConnectionState.DISCONNECTED)
            cause == DeviceObjects.CAUSE_IDLE -> setState(side, ConnectionState.DISCONNECTED_IDLE)
            cause == DeviceObjects.CAUSE_CHARGING && !chargerDisconnectSuspended -> setState(side, ConnectionState.DISCONNECTED_CHARGING)
            else -> open(side, ConnectionState.DISCONNECTED_RETRY_IN_PROGRESS)
        }
    }

    /** A side no longer paired to the device it was linked to lets go of it; newly paired ones connect. */
    private fun onPairingChanged() {
        for (side in Side.values()) {
            val handle = linked[side] ?: continue
            if (pairedEarbuds[side]?.handle == handle) continue
            opening.remove(side)?.cancel()
            linked.remove(side)
            closing -= side
            mobileCoreBridge.connectionRepositoryBridge.getConnection(handle.encodeToByteArray())?.let {
                it.unregisterObserver(connectionObserver)
                it.close()
            }
            setState(side, ConnectionState.DISCONNECTED)
        }
        connect(false)
    }

    private fun setState(side: Side, state: ConnectionState) {
        if (states[side] == state) return
        states[side] = state
        platformLogger.log(LogLevel.DEBUGGING, "DeviceLink: $side is $state")
        listeners.toList().forEach { it.onConnectionChanged(side) }
    }

    fun reportError(side: Side, source: CommunicationErrorSource, error: CommunicationError) {
        val descriptor = CommunicationErrorDescriptor(source, error)
        val sides = CommunicationErrorDescriptorActionSideCollection(descriptor.takeIf { side == Side.LEFT }, descriptor.takeIf { side == Side.RIGHT }, null)
        notify(errorObservers) { it.onCommunicationErrorChanged(sides) }
    }

    // endregion

    // region Objects

    /** The sides a setting for [actionSide] goes to: both means the connected ones, or both when none is. */
    fun sides(actionSide: ActionSide): List<Side> = when (actionSide) {
        ActionSide.LEFT -> listOf(Side.LEFT)
        ActionSide.RIGHT -> listOf(Side.RIGHT)
        ActionSide.BOTH -> connectedSides.ifEmpty { Side.values().toList() }
    }

    /** The object's content, or count bytes of it from offset; null while the side is not connected or the read failed. */
    fun read(side: Side, objectId: Int, offset: Int? = null, count: Int? = null): ByteArray? {
        if (!isConnected(side)) return null
        val handle = linked[side] ?: return null
        val result = mobileCoreBridge.deviceObjectReaderRepositoryBridge.readObjects(handle.encodeToByteArray(), listOf(ObjectRequest(objectId, offset, count)))
        tally(side, READ, objectId, result.isSuccess)
        return result.getOrNull()?.firstOrNull()?.payload
    }

    /** Each connected side's decoded content; null for a side not connected or content that does not decode. */
    fun <T> readEach(objectId: Int, decode: (ByteArray) -> T?): Map<Side, T?> =
        Side.values().associateWith { side -> read(side, objectId)?.let { runCatching { decode(it) }.getOrNull() } }

    /** Writes the content, or that part of the object from offset; a failure goes to the error observers. */
    fun write(side: Side, objectId: Int, content: ByteArray, offset: Int? = null): Boolean {
        val handle = pairedEarbuds[side]?.handle
        val value = ObjectResponse(objectId, offset, offset?.let { content.size }, content)
        val written = handle != null && mobileCoreBridge.deviceObjectWriterRepositoryBridge.writeObjects(handle.encodeToByteArray(), listOf(value)) == null
        tally(side, WRITE, objectId, written)
        if (!written) reportError(side, CommunicationErrorSource.WRITER, CommunicationError.CONNECTION_FAILED)
        return written
    }

    /**
     * Reads the object, changes it and writes the change back (at offset, when given). A side that
     * cannot be read counts as a failed write; a null change leaves the object as it is.
     */
    fun update(side: Side, objectId: Int, offset: Int? = null, change: (ByteArray) -> ByteArray?): Boolean {
        val content = read(side, objectId)
        if (content == null) {
            reportError(side, CommunicationErrorSource.WRITER, CommunicationError.CONNECTION_FAILED)
            return false
        }
        return change(content)?.let { write(side, objectId, it, offset) } ?: true
    }

    fun write(actionSide: ActionSide, objectId: Int, content: ByteArray, offset: Int? = null) =
        sides(actionSide).map { write(it, objectId, content, offset) }.all { it }

    // endregion

    fun canExecute(side: Side) = CanExecuteState(true, isConnected(side))

    fun canExecuteAny() = CanExecuteState(true, connectedSides.isNotEmpty())

    fun canExecuteSides() = CanExecuteActionSideCollection(canExecute(Side.LEFT), canExecute(Side.RIGHT), canExecuteAny())

    // region Metrics: what this app asked of each earbud and how it went

    private fun tally(side: Side, type: String, objectId: Int, succeeded: Boolean) = tally(side, type, "0x%04X".format(objectId), succeeded)

    private fun tally(side: Side, type: String, tag: String, succeeded: Boolean) {
        val count = counts.getOrPut(Triple(side, type, tag)) { IntArray(2) }
        count[if (succeeded) 0 else 1]++
    }

    /** Per tag: how often it succeeded, then how often it failed. */
    fun metrics(side: Side, type: String) = ArrayList(counts.filterKeys { it.first == side && it.second == type }.map { (key, count) ->
        Metric(type, key.third, arrayListOf(MetricData("succeeded", count[0].toString()), MetricData("failed", count[1].toString())))
    })

    // endregion

    companion object {
        const val READ = "ObjectRead"
        const val WRITE = "ObjectWrite"
        const val CONNECTION = "Connection"
        const val NOTIFICATION = "Notification"
    }
}

/**
 * The observers of one service, kept on the Core queue. They are told the state [read] makes, a
 * new one at once, all on each change of the connection or of the objects.
 */
class Observers<T>(private val link: DeviceLink, vararg objectIds: Int, private val read: () -> (T) -> Unit) {
    private val observers = mutableListOf<T>()

    init {
        link.watch(*objectIds) { publish(observers) }
    }

    fun add(observer: T) = link.dispatch {
        observers += observer
        publish(listOf(observer))
    }

    fun remove(observer: T) = link.dispatch { observers -= observer }

    /** Tells every observer the state; called on the Core queue. */
    fun publishAll() = publish(observers)

    private fun publish(observers: List<T>) {
        if (observers.isNotEmpty()) link.notify(observers, read())
    }
}
