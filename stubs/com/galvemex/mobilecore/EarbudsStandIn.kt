/*
 * Stand-in for the hearing devices: one left and one right earbud of one product and the phone's
 * Bluetooth radio they talk to. Replaces the real earbuds, which MCBridge (the stand-in engine)
 * would reach over Bluetooth. Tests and the app act on the earbuds through this API: pairing mode,
 * power, link loss, restart, battery, device-side object changes and packets.
 */
package com.galvemex.mobilecore

import android.os.SystemClock
import com.galvemex.mobileapps.application.impl.DeviceObjects
import com.galvemex.mobileapps.application.impl.ProgramEntry
import com.galvemex.mobileapps.application.impl.decodePrograms
import com.galvemex.mobileapps.application.impl.encodePrograms
import java.util.TreeMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.roundToInt

object EarbudsStandIn {
    /** The product's device type, the first part of the product id "<type>;<version>". */
    const val PRODUCT_TYPE = "EB1"
    const val FACTORY_VERSION = "1.0.0.0"

    lateinit var left: SimulatedEarbud
        private set
    lateinit var right: SimulatedEarbud
        private set
    val earbuds get() = listOf(left, right)

    /** The phone's side of each pairing, by address, as the device described itself when paired. */
    private val bonds = LinkedHashMap<String, MCDiscoveredDevice>()
    internal val radios = CopyOnWriteArrayList<MCBridge>()

    @Volatile
    var bluetoothEnabled = true
        set(value) {
            if (field == value) return
            field = value
            radios.forEach { it.onAdapterChanged(value) }
        }

    /**
     * The sound the phone streams to the earbuds over A2DP, as a fraction of full scale (the
     * phone's music volume), or null while nothing streams. While a stream plays each earbud runs
     * its media program and its in-ear microphone hears the stream.
     */
    @Volatile
    var streamLevel: Double? = null
        set(value) {
            if (field == value) return
            field = value
            // The pair switches as one: neither earbud answers a read before both have switched.
            synchronized(left) { synchronized(right) { earbuds.forEach { it.hearStream(value) } } }
        }

    init {
        reset()
    }

    /** Factory-new earbuds, no pairings, the radio on. */
    @Synchronized
    fun reset() {
        // The phone of an earlier run is gone: its links end untold.
        if (::left.isInitialized) earbuds.forEach { synchronized(it) { it.link = null; it.powerOff() } }
        bonds.clear()
        bluetoothEnabled = true
        streamLevel = null
        left = SimulatedEarbud("02:EB:01:00:00:01", HDSide.Left, "EB1L0001", "EB1R0001")
        right = SimulatedEarbud("02:EB:01:00:00:02", HDSide.Right, "EB1R0001", "EB1L0001")
    }

    fun earbud(address: String) = earbuds.firstOrNull { it.address == address }

    @Synchronized
    internal fun bond(device: MCDiscoveredDevice) {
        bonds[device.address] = device
    }

    @Synchronized
    internal fun removeBond(address: String) = bonds.remove(address)

    @Synchronized
    fun isBonded(address: String) = bonds.containsKey(address)

    @Synchronized
    internal fun bondedDevices() = bonds.values.toList()
}

/**
 * One earbud: its identity, firmware state and stores. Device-side changes reach the phone
 * through the engine that holds the link.
 */
class SimulatedEarbud internal constructor(
    val address: String,
    val side: HDSide,
    val serialNumber: String,
    private val contraSerialNumber: String
) {
    companion object {
        /** Object holding the battery level in percent, one byte. */
        const val BATTERY_OBJECT = DeviceObjects.BATTERY
        const val REBOOT_MS = 3000L
        /** DeviceMainBrand.Unknown: the stand-in is of no real brand. */
        private const val UNKNOWN_BRAND = 7
        /** The in-ear sound pressure of a quiet room, and what a full-scale stream adds to it. */
        private const val AAS_QUIET_DB = 25.0
        private const val AAS_STREAM_DB = 60.0
    }

    var bluetoothName = "${EarbudsStandIn.PRODUCT_TYPE} ${side.name}"
    var firmwareVersion = EarbudsStandIn.FACTORY_VERSION
        private set
    /** The version given with the last update state; it runs after a restart in state Complete. */
    var pendingVersion: String? = null
        private set
    var updateState = DeviceUpdateState.Undefined.value.toByte()
        private set
    var bootSelection = ByteArray(0)
        private set
    /** Firmware memory written by address. */
    val memory = TreeMap<Int, ByteArray>()
    val files = HashMap<String, ByteArray>()
    val objects = HashMap<Int, ByteArray>()
    val tuningPartitions = mutableMapOf(0 to ByteArray(16), 1 to ByteArray(16))
    var fittingBlob = ByteArray(0)
    /** Packets the phone sent over the fitting channel, oldest first. */
    val receivedPackets = CopyOnWriteArrayList<ByteArray>()
    var transactionalityBugAffected = false
    var transactionalityFixApplied = false
        private set

    /** The link breaks at the next firmware memory write, which then fails (a transfer interrupted). */
    @Volatile
    var dropsLinkAtNextMemoryWrite = false

    var isInPairingMode = false
        private set
    /** The earbud's side of the pairing. */
    var isPairedWithPhone = false
        private set
    var isPoweredOn = true
        private set
    private var onlineAt = 0L
    private var fittingIdCounter = 1
    private val bornAt = System.currentTimeMillis()
    internal var link: MCBridge.Link? = null

    init {
        // The app's table of device objects says what a factory-new earbud holds.
        objects.putAll(DeviceObjects.factoryContents())
    }

    var batteryLevel: Int
        get() = objects[BATTERY_OBJECT]!![0].toInt()
        set(value) = setObject(BATTERY_OBJECT, byteArrayOf(value.toByte()))

    val isReachable get() = isPoweredOn && SystemClock.uptimeMillis() >= onlineAt
    val isAdvertising get() = isInPairingMode && isReachable && link == null

    /** While an update runs the earbud reports the version it is being updated to. */
    val productId: String
        @Synchronized get() {
            val state = DeviceUpdateState.fromValue(updateState.toInt())
            val inUpdate = state != DeviceUpdateState.Undefined && state != DeviceUpdateState.Complete
            return "${EarbudsStandIn.PRODUCT_TYPE};${if (inUpdate) pendingVersion ?: firmwareVersion else firmwareVersion}"
        }

    // region What a user does with the earbud

    @Synchronized
    fun enterPairingMode() {
        isInPairingMode = true
    }

    @Synchronized
    fun leavePairingMode() {
        isInPairingMode = false
    }

    /** The earbud forgets the phone; the next connect fails with the remote pairing lost. */
    @Synchronized
    fun forgetPairing() {
        isPairedWithPhone = false
        dropConnection()
    }

    /** The radio link breaks (out of range, interference); the earbud stays connectable. */
    @Synchronized
    fun dropConnection() {
        val lost = link ?: return
        link = null
        lost.engine.linkLost(lost)
    }

    @Synchronized
    fun powerOff() {
        isPoweredOn = false
        dropConnection()
    }

    @Synchronized
    fun powerOn() {
        isPoweredOn = true
    }

    /**
     * Restarts: the link drops, the notification table empties, and the earbud is back after
     * REBOOT_MS. A finished update (state Complete) runs its new firmware from then on.
     */
    @Synchronized
    fun reboot() {
        dropConnection()
        onlineAt = SystemClock.uptimeMillis() + REBOOT_MS
        if (updateState.toInt() == DeviceUpdateState.Complete.value && memory.isNotEmpty()) {
            pendingVersion?.let { firmwareVersion = it }
            pendingVersion = null
            memory.clear()
        }
    }

    /** A change made on the earbud itself, reported to the phone's watchers of that object. */
    @Synchronized
    fun setObject(id: Int, content: ByteArray) {
        objects[id] = content
        link?.let { it.engine.objectsChanged(it, mapOf(id to content)) }
    }

    /** The program that ran before the phone's stream started; it runs again when the stream ends. */
    private var beforeStream: ProgramEntry? = null

    /**
     * The phone's stream starts, changes level or ends ([level] null): the earbud switches to its
     * first available media program and back, and its in-ear microphone (the AAS signal level)
     * hears the stream's sound pressure over the quiet room's.
     */
    @Synchronized
    internal fun hearStream(level: Double?) {
        val programs = decodePrograms(objects[DeviceObjects.PROGRAMS]!!)
        val running = programs.firstOrNull { it.isActive && !it.isEnvironment }
        val next = if (level != null) programs.firstOrNull { it.isDynamic && it.isAvailable }?.takeIf { beforeStream == null }
            else beforeStream?.let { before -> programs.firstOrNull { it.type == before.type && it.instance == before.instance } }
        if (next != null) {
            beforeStream = if (level != null) running else null
            setObject(DeviceObjects.PROGRAMS, encodePrograms(programs.map { if (it.isEnvironment) it else it.withActive(it == next) }))
        }
        val quiet = DeviceObjects.factoryContents().getValue(DeviceObjects.AAS_SIGNAL_LEVEL)
        setObject(DeviceObjects.AAS_SIGNAL_LEVEL, if (level == null) quiet else ByteArray(quiet.size) {
            (AAS_QUIET_DB + AAS_STREAM_DB * level + it % 3 - 1).roundToInt().toByte()
        })
    }

    @Synchronized
    fun sendPacketToPhone(data: ByteArray) {
        link?.let { it.engine.packetFromDevice(it, data) }
    }

    // endregion

    // region The earbud's firmware, as the engine drives it over the link

    @Synchronized
    internal fun describe() = MCDiscoveredDevice(
        address, bluetoothName, serialNumber, productId, side.ordinal.toByte(), updateState,
        UNKNOWN_BRAND, 0, 0, listOf(serialNumber, contraSerialNumber).sorted().joinToString("-"), contraSerialNumber
    )

    @Synchronized
    internal fun transactionalityInfo() = MCTransactionalityBugInfo(bornAt, fittingIdCounter, transactionalityBugAffected && !transactionalityFixApplied)

    @Synchronized
    internal fun acceptPairing(): MCDiscoveredDevice {
        isPairedWithPhone = true
        isInPairingMode = false
        return describe()
    }

    @Synchronized
    internal fun applyTransactionalityFix() {
        transactionalityFixApplied = true
    }

    @Synchronized
    internal fun readObjects(requests: List<MCObjectRequest>): Pair<List<MCObjectResponse>, MCCommunicationFailure?> {
        val responses = requests.map { request ->
            val content = objects[request.objectId.toInt()] ?: return Pair(emptyList(), MCCommunicationFailure.OPERATION_FAILED)
            val context = request.arrayContext
            if (context == null) {
                MCObjectResponse(request.objectId.toInt(), null, content.copyOf())
            } else {
                val end = context.offset + context.count
                if (context.offset < 0 || end > content.size) return Pair(emptyList(), MCCommunicationFailure.OPERATION_FAILED)
                MCObjectResponse(request.objectId.toInt(), ArrayContext(context.offset.toInt(), context.count.toInt()), content.copyOfRange(context.offset.toInt(), end))
            }
        }
        return Pair(responses, null)
    }

    /** A write with a context replaces that part, growing the object if needed. */
    @Synchronized
    internal fun writeObjects(values: List<MCObjectMessage>) {
        val changed = LinkedHashMap<Int, ByteArray>()
        for (value in values) {
            val id = value.objectId.toInt()
            val context = value.arrayContext
            val content = if (context == null) value.content.copyOf() else {
                val old = objects[id] ?: ByteArray(0)
                old.copyOf(maxOf(old.size, context.offset + value.content.size)).also { value.content.copyInto(it, context.offset.toInt()) }
            }
            objects[id] = content
            changed[id] = content
        }
        link?.let { it.engine.objectsChanged(it, changed) }
    }

    @Synchronized
    internal fun readFile(name: String, start: Int = 0, length: Int? = null): ByteArray? {
        val data = files[name] ?: return null
        val end = length?.let { start + it } ?: data.size
        return if (start < 0 || end > data.size) null else data.copyOfRange(start, end)
    }

    /** Without a start the file is replaced; with one, that part is written and the file grows as needed. */
    @Synchronized
    internal fun writeFile(name: String, data: ByteArray, start: Int? = null) {
        val old = if (start == null) ByteArray(0) else files[name] ?: ByteArray(0)
        val at = start ?: 0
        files[name] = old.copyOf(maxOf(old.size, at + data.size)).also { data.copyInto(it, at) }
    }

    internal class DeviceData(val identification: ByteArray, val tuningPartitions: Map<Int, ByteArray>, val fittingBlob: ByteArray, val files: Map<Int, ByteArray>)

    /** What a firmware update backs up: identification, tuning, fitting and the numbered files. */
    @Synchronized
    internal fun deviceData() = DeviceData(
        "$productId;$serialNumber".toByteArray(),
        tuningPartitions.mapValues { it.value.copyOf() },
        fittingBlob.copyOf(),
        files.filterKeys { it.toIntOrNull() != null }.mapKeys { it.key.toInt() }
    )

    /** Memory can be written only in the update states that write it. */
    @Synchronized
    internal fun writeMemory(blocks: List<MCMemoryBlock>): MCCommunicationFailure? {
        val state = DeviceUpdateState.fromValue(updateState.toInt())
        if (state != DeviceUpdateState.WriteConnectivityApp && state != DeviceUpdateState.WriteMainApp && state != DeviceUpdateState.WriteHighLevelFiles) {
            return MCCommunicationFailure.DEVICE_LOGIC_ERROR
        }
        if (dropsLinkAtNextMemoryWrite) {
            dropsLinkAtNextMemoryWrite = false
            dropConnection()
            return MCCommunicationFailure.NOT_CONNECTED
        }
        blocks.forEach { memory[it.address] = it.data.copyOf() }
        return null
    }

    /** Boot selection parameters are 44 bytes, or 108 for the extended command variant. */
    @Synchronized
    internal fun setBootSelection(parameters: ByteArray): MCCommunicationFailure? {
        if (parameters.size != 44 && parameters.size != 108) return MCCommunicationFailure.OPERATION_FAILED
        bootSelection = parameters.copyOf()
        return null
    }

    @Synchronized
    internal fun setUpdateState(state: Byte, newVersion: String) {
        updateState = state
        pendingVersion = newVersion
    }

    // endregion
}
