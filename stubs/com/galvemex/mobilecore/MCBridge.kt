/*
 * Stand-in for the native Mobile Core engine (Bluetooth transport and device protocol), which is
 * not available here. It serves the simulated earbuds of EarbudsStandIn: scanning and pairing,
 * links with the MCConnectionObserver callbacks, and every device operation, each run on the
 * handler it is given and answered from the earbud's own state.
 */
package com.galvemex.mobilecore

import android.os.Handler
import android.os.SystemClock
import java.util.zip.CRC32

class MCBridge(private val handler: Handler) {
    companion object {
        const val CONNECT_MS = 100L
        const val CONNECT_RETRY_MS = 250L
        const val PAIR_MS = 300L
        const val SCAN_INTERVAL_MS = 500L

        fun calculateChecksum(data: ByteArray): Int = CRC32().apply { update(data) }.value.toInt()
    }

    /** An open link to one earbud, known by its pairing handle (the earbud's address). */
    internal class Link(val engine: MCBridge, val handle: String, val observer: MCConnectionObserver, var mode: MCConnectionMode?)

    private class PendingConnect(val observer: MCConnectionObserver, val attempt: Runnable)

    private val links = HashMap<String, Link>()
    private val pending = HashMap<String, PendingConnect>()
    private val notifications = HashMap<String, MutableList<Pair<Set<Short>, MCObjectObserver>>>()
    private var scanListener: MCScanListener? = null
    private val advertising = LinkedHashSet<String>()
    private var adapterListener: ((Boolean) -> Unit)? = null
    private var packetListener: ((String, ByteArray) -> Unit)? = null
    @Volatile
    private var disposed = false

    init {
        EarbudsStandIn.radios += this
    }

    val isBluetoothEnabled get() = EarbudsStandIn.bluetoothEnabled

    private fun post(block: () -> Unit) {
        handler.post { if (!disposed) block() }
    }

    // region Adapter, scanning and pairing

    fun setAdapterListener(listener: ((Boolean) -> Unit)?) = post { adapterListener = listener }

    fun setPacketListener(listener: ((String, ByteArray) -> Unit)?) = post { packetListener = listener }

    /** Turning the radio off ends every link and pending connect. */
    internal fun onAdapterChanged(enabled: Boolean) = post {
        if (!enabled) {
            pending.keys.toList().forEach { cancelPending(it, MCConnectionFailedReason.BLUETOOTH_ADAPTER_TURNED_OFF) }
            links.values.toList().forEach { drop(it, MCDisconnectReason.REMOTE_TERMINATED) }
        }
        adapterListener?.invoke(enabled)
    }

    private val scanTick = object : Runnable {
        override fun run() {
            val listener = scanListener ?: return
            val seen = if (isBluetoothEnabled) EarbudsStandIn.earbuds.filter { it.isAdvertising } else emptyList()
            seen.filter { advertising.add(it.address) }.forEach { listener.onDeviceFound(it.describe()) }
            val gone = advertising.filter { address -> seen.none { it.address == address } }
            gone.forEach { advertising.remove(it); listener.onDeviceLost(it) }
            handler.postDelayed(this, SCAN_INTERVAL_MS)
        }
    }

    /** Reports earbuds in pairing mode as they start and stop advertising. */
    fun startScan(listener: MCScanListener) = post {
        handler.removeCallbacks(scanTick)
        scanListener = listener
        advertising.clear()
        scanTick.run()
    }

    fun stopScan() = post {
        handler.removeCallbacks(scanTick)
        scanListener = null
        advertising.clear()
    }

    /** Pairs with an advertising earbud; the callback gets the earbud as paired, or the failure. */
    fun pairDevice(address: String, callback: (String, MCDiscoveredDevice?, MCConnectionFailedReason?) -> Unit) = post {
        val earbud = EarbudsStandIn.earbud(address)
        when {
            !isBluetoothEnabled -> callback(address, null, MCConnectionFailedReason.BLUETOOTH_ADAPTER_TURNED_OFF)
            earbud == null || !earbud.isAdvertising -> callback(address, null, MCConnectionFailedReason.INVALID_STATE)
            else -> handler.postDelayed({
                if (isBluetoothEnabled && earbud.isAdvertising) {
                    val device = earbud.acceptPairing()
                    EarbudsStandIn.bond(device)
                    callback(address, device, null)
                } else {
                    callback(address, null, MCConnectionFailedReason.FAILED)
                }
            }, PAIR_MS)
        }
    }

    /** Removes the phone's side of the pairing and ends its link. */
    fun unpairDevice(address: String) = post {
        EarbudsStandIn.removeBond(address)
        cancelPending(address, MCConnectionFailedReason.PAIRING_LOST)
        links[address]?.let { drop(it, MCDisconnectReason.LOCAL_TERMINATED) }
    }

    /** The devices the phone is paired with, as they were when paired. */
    fun getPairedDevices(): List<MCDiscoveredDevice> = EarbudsStandIn.bondedDevices()

    // endregion

    // region Links

    fun connectDevice(deviceHandle: String, productId: String, side: Byte, options: MCOpenOptions, observer: MCConnectionObserver) = post {
        cancelPending(deviceHandle, MCConnectionFailedReason.CANCELLED)
        links[deviceHandle]?.let { drop(it, null) }
        observer.onConnecting(deviceHandle)
        attempt(deviceHandle, options, observer, SystemClock.uptimeMillis() + options.totalTimeout * 1000L)
    }

    /** An unreachable earbud is tried again until the total timeout has passed. */
    private fun attempt(handle: String, options: MCOpenOptions, observer: MCConnectionObserver, deadline: Long) {
        val earbud = EarbudsStandIn.earbud(handle)
        val failure = when {
            !isBluetoothEnabled -> MCConnectionFailedReason.BLUETOOTH_ADAPTER_TURNED_OFF
            !EarbudsStandIn.isBonded(handle) -> MCConnectionFailedReason.PAIRING_LOST
            earbud != null && earbud.isReachable && !earbud.isPairedWithPhone -> MCConnectionFailedReason.REMOTE_PAIRING_LOST
            earbud == null || !earbud.isReachable -> if (SystemClock.uptimeMillis() >= deadline) MCConnectionFailedReason.FAILED else null
            else -> null
        }
        if (failure != null) {
            observer.onConnectFailed(handle, failure)
            return
        }
        val next = Runnable {
            pending.remove(handle)
            if (earbud != null && earbud.isReachable) {
                val link = Link(this, handle, observer, options.connectionMode)
                links[handle] = link
                synchronized(earbud) { earbud.link = link }
                observer.onConnectSuccess(handle, earbud.describe(), earbud.transactionalityInfo())
            } else {
                attempt(handle, options, observer, deadline)
            }
        }
        pending[handle] = PendingConnect(observer, next)
        handler.postDelayed(next, if (earbud != null && earbud.isReachable) CONNECT_MS else CONNECT_RETRY_MS)
    }

    private fun cancelPending(handle: String, reason: MCConnectionFailedReason) {
        pending.remove(handle)?.let {
            handler.removeCallbacks(it.attempt)
            it.observer.onConnectFailed(handle, reason)
        }
    }

    /** Ends a link; the earbud's notification table is gone with it. A null reason tells nobody. */
    private fun drop(link: Link, reason: MCDisconnectReason?) {
        links.remove(link.handle)
        EarbudsStandIn.earbud(link.handle)?.let { synchronized(it) { if (it.link === link) it.link = null } }
        notifications.remove(link.handle)?.forEach { it.second.onNotificationTableChanged(link.handle) }
        if (reason != null) link.observer.onDisconnected(link.handle, reason)
    }

    /** The last argument is true when the earbud is not told, as when it is restarting. */
    fun disconnectDevice(deviceHandle: String, side: Byte, silent: Boolean) = post {
        cancelPending(deviceHandle, MCConnectionFailedReason.CANCELLED)
        links[deviceHandle]?.let { drop(it, MCDisconnectReason.LOCAL_TERMINATED) }
    }

    internal fun linkLost(link: Link) = post {
        if (links[link.handle] === link) drop(link, MCDisconnectReason.REMOTE_TERMINATED)
    }

    fun changeConnectionMode(deviceHandle: String, mode: MCConnectionMode?) = post {
        links[deviceHandle]?.mode = mode
    }

    fun dispose() {
        post {
            pending.keys.toList().forEach { handle -> pending.remove(handle)?.let { handler.removeCallbacks(it.attempt) } }
            links.values.toList().forEach { drop(it, null) }
            handler.removeCallbacks(scanTick)
            scanListener = null
            disposed = true
        }
        EarbudsStandIn.radios -= this
    }

    // endregion

    // region Device operations

    /** Runs the operation on the linked earbud, or fails it with NOT_CONNECTED. */
    private fun onDevice(handle: String, notConnected: (MCCommunicationFailure) -> Unit, operation: (SimulatedEarbud) -> Unit) = post {
        val earbud = if (links.containsKey(handle)) EarbudsStandIn.earbud(handle) else null
        if (earbud == null) notConnected(MCCommunicationFailure.NOT_CONNECTED) else operation(earbud)
    }

    fun readDeviceData(deviceHandle: String, callback: (String, ByteArray, Map<Int, ByteArray>, ByteArray, Map<Int, ByteArray>, MCCommunicationFailure?) -> Unit) =
        onDevice(deviceHandle, { callback(deviceHandle, ByteArray(0), mapOf(), ByteArray(0), mapOf(), it) }) {
            val data = it.deviceData()
            callback(deviceHandle, data.identification, data.tuningPartitions, data.fittingBlob, data.files, null)
        }

    fun readFile(deviceHandle: String, name: String, callback: (String, String, ByteArray, MCCommunicationFailure?) -> Unit) =
        onDevice(deviceHandle, { callback(deviceHandle, name, ByteArray(0), it) }) {
            val data = it.readFile(name)
            callback(deviceHandle, name, data ?: ByteArray(0), if (data == null) MCCommunicationFailure.OPERATION_FAILED else null)
        }

    fun readPartialFile(deviceHandle: String, name: String, start: Int, length: Int, callback: (String, String, Int, Int, ByteArray, MCCommunicationFailure?) -> Unit) =
        onDevice(deviceHandle, { callback(deviceHandle, name, start, length, ByteArray(0), it) }) {
            val data = it.readFile(name, start, length)
            callback(deviceHandle, name, start, length, data ?: ByteArray(0), if (data == null) MCCommunicationFailure.OPERATION_FAILED else null)
        }

    fun writeFile(deviceHandle: String, name: String, data: ByteArray, callback: (String, String, MCCommunicationFailure?) -> Unit) =
        onDevice(deviceHandle, { callback(deviceHandle, name, it) }) {
            it.writeFile(name, data)
            callback(deviceHandle, name, null)
        }

    /** The checksum is that of the whole file the slice belongs to. */
    fun writePartialFile(deviceHandle: String, name: String, data: ByteArray, start: Int, checksum: Int, callback: (String, String, MCCommunicationFailure?) -> Unit) =
        onDevice(deviceHandle, { callback(deviceHandle, name, it) }) {
            it.writeFile(name, data, start)
            callback(deviceHandle, name, null)
        }

    fun readObjects(deviceHandle: String, requests: List<MCObjectRequest>, priority: MCPriority, callback: (String, List<MCObjectResponse>, MCCommunicationFailure?) -> Unit) =
        onDevice(deviceHandle, { callback(deviceHandle, emptyList(), it) }) {
            val (responses, failure) = it.readObjects(requests)
            callback(deviceHandle, responses, failure)
        }

    fun writeObjects(deviceHandle: String, values: List<MCObjectMessage>, priority: MCPriority, callback: (String, MCCommunicationFailure?) -> Unit) =
        onDevice(deviceHandle, { callback(deviceHandle, it) }) {
            it.writeObjects(values)
            callback(deviceHandle, null)
        }

    fun registerNotifications(deviceHandle: String, objectIds: Set<Short>, observer: MCObjectObserver) = post {
        if (links.containsKey(deviceHandle)) notifications.getOrPut(deviceHandle) { mutableListOf() } += Pair(objectIds.toSet(), observer)
    }

    fun unregisterNotifications(deviceHandle: String, observer: MCObjectObserver) = post {
        notifications[deviceHandle]?.removeAll { it.second === observer }
    }

    internal fun objectsChanged(link: Link, changed: Map<Int, ByteArray>) = post {
        notifications[link.handle]?.toList()?.forEach { (ids, observer) ->
            val watched = changed.filterKeys { it.toShort() in ids }
            if (watched.isNotEmpty()) observer.onObjectsChanged(link.handle, watched.map { MCObjectResponse(it.key, null, it.value.copyOf()) })
        }
    }

    fun sendPacket(deviceHandle: String, data: ByteArray) = onDevice(deviceHandle, {}) { it.receivedPackets += data.copyOf() }

    fun sendHpPacket(deviceHandle: String, commandId: Byte, payload: ByteArray) = onDevice(deviceHandle, {}) { it.receivedPackets += byteArrayOf(commandId) + payload }

    internal fun packetFromDevice(link: Link, data: ByteArray) = post {
        if (links[link.handle] === link) packetListener?.invoke(link.handle, data)
    }

    fun writeMemory(deviceHandle: String, blocks: List<MCMemoryBlock>, callback: (String, MCCommunicationFailure?) -> Unit) =
        onDevice(deviceHandle, { callback(deviceHandle, it) }) { callback(deviceHandle, it.writeMemory(blocks)) }

    fun setBootSelection(deviceHandle: String, parameters: ByteArray, callback: (String, MCCommunicationFailure?) -> Unit) =
        onDevice(deviceHandle, { callback(deviceHandle, it) }) { callback(deviceHandle, it.setBootSelection(parameters)) }

    fun setUpdateState(deviceHandle: String, state: Byte, newVersion: String, callback: (String, MCCommunicationFailure?) -> Unit) =
        onDevice(deviceHandle, { callback(deviceHandle, it) }) {
            it.setUpdateState(state, newVersion)
            callback(deviceHandle, null)
        }

    /** The earbud restarts; its link ends as the earbud drops it. */
    fun reboot(deviceHandle: String) = onDevice(deviceHandle, {}) {
        links[deviceHandle]?.let { link -> drop(link, MCDisconnectReason.REMOTE_TERMINATED) }
        it.reboot()
    }

    fun applyTransactionalityFix(deviceHandle: String, callback: (String, MCCommunicationFailure?) -> Unit) =
        onDevice(deviceHandle, { callback(deviceHandle, it) }) {
            it.applyTransactionalityFix()
            callback(deviceHandle, null)
        }

    // endregion
}
