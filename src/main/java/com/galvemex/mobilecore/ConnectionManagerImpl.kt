/*
 * Shares one physical link to a paired device among many clients, each known by an integer handle,
 * and turns the bridge's link callbacks into per-client connect, disconnect and failure callbacks.
 * Every public request and every bridge callback is posted to one private handler thread, so the
 * client map, the merged options and the link state are only changed there, in posting order.
 * Requests merge each client's OpenOptions into a single applied set, and a stricter request can
 * force a disconnect and reconnect. Exclusive clients push the other clients aside, and
 * cleanupAndReconnect decides after each release, failure or disconnect whether to drop, reconnect
 * or retune the link.
 */
package com.galvemex.mobilecore

import android.os.Handler
import android.os.HandlerThread
import java.util.UUID

/**
 * Holds two levels of state: currentConnectionState follows the physical link as reported by the
 * bridge, while each ClientInfo keeps the state that client has last been told about, so callbacks
 * can be sent only on a real change.
 */
internal class ConnectionManagerImpl(
    var mobileCoreController: MobileCoreController,
    var pairedDeviceHandle: String,
    var descriptor: DeviceDescriptor,
    var device: DeviceImpl,
    internal var analyticsLogger: AnalyticsLoggerImpl,
    internal var logService: LogService,
    internal var transactionalityBugService: TransactionalityBugService
) : ConnectionManager, MCConnectionObserver {

    /**
     * Active clients get link callbacks. Released clients are removed at the next cleanup.
     * Overruled clients were pushed aside by an exclusive client and come back when none is left.
     * KeptAlive clients wait out a release delay and still count when the connection mode is
     * chosen.
     */
    private enum class Interest {Active, Released, Overruled, KeptAlive}
    /**
     * openOptions and interest can change while the entry stays in the map, so the map key, the
     * handle, is the only stable identity.
     */
    private data class ClientInfo(var openOptions: OpenOptions, val observer: ConnectionManager.ConnectionObserver, var interest: Interest, var clientConnectionState: ConnectionState)

    /**
     * A new UUID is set by each doConnect, and the same ID is used by the da_connect and da_closed
     * events so the two can be matched.
     */
    lateinit var connectionId: String

    private val tag = "ConnMan"
    /**
     * Started here, so posts and delayed reconnects run on this thread until dispose stops it.
     */
    private val handlerThread = HandlerThread(tag).apply { start() }
    private val handler = Handler(handlerThread.looper)

    /**
     * State of the physical link, set from the bridge callbacks and from the local decision to
     * connect or disconnect.
     */
    private var currentConnectionState = ConnectionState.Disconnected

    /**
     * Union of the options of the clients being served; null means no set has been applied yet or
     * the set must be rebuilt.
     */
    private var currentOpenOptions: OpenOptions? = null
    /**
     * Mode waiting to be applied, which can be deferred while the link is still connecting.
     */
    private var nextConnectionMode: OpenOptions.ConnectionMode? = null
    /**
     * Read and incremented on the caller's thread in requestConnection, so the handle can be
     * returned before the posted work runs; handles start at 1.
     */
    private var nextClientHandle = 1

    /**
     * Zero marks a disconnect forced by new options, which cleanupAndReconnect reconnects even
     * when autoReconnect is off. Each scheduled reconnect adds one, and a successful connect sets
     * it back to 1.
     */
    private var reconnectCount: Long = 1
    /**
     * LinkedHashMap keeps insertion order, so clients are notified in the order they asked to
     * connect.
     */
    private var clientInfoList: MutableMap<Int, ClientInfo> = LinkedHashMap()

    fun dispose() {
        logService.info(tag, "quitSafely handlerThread")
        // quitSafely lets messages that are already due run and drops pending delayed ones, such
        // as a scheduled reconnect or a delayed release.
        handlerThread.quitSafely()
    }

    /**
     * Only the client callbacks change here; the physical link stays up and is now used by the
     * exclusive client.
     */
    private fun overruleClients() {
        // Active clients with an exclusive flag, such as the requester itself, are not selected
        // here.
        val clientInfoToBeDisconnected = clientInfoList.filter { (_, value) ->
            value.interest == Interest.Active && value.openOptions.exclusiveClient == false
        }
        for ((handle, _) in clientInfoToBeDisconnected) {
            logService.debug(tag, "disconnect non-exclusive clients (Handle $handle)")
            // Only clients that asked for autoReconnect are kept as Overruled so they can be
            // revived later; the others become Released and are removed at the next cleanup.
            clientInfoList[handle]!!.interest = if (clientInfoList[handle]!!.openOptions.autoReconnect) Interest.Overruled else Interest.Released
            // A client still at Disconnected was never told it was connecting, so it gets no
            // disconnect callbacks.
            if (clientInfoList[handle]!!.clientConnectionState != ConnectionState.Disconnected) {
                clientInfoList[handle]!!.clientConnectionState = ConnectionState.Disconnecting
                clientInfoList[handle]!!.observer.onDisconnecting(device)
                clientInfoList[handle]!!.clientConnectionState = ConnectionState.Disconnected
                clientInfoList[handle]!!.observer.onDisconnected(device, DisconnectReason.Overruled)
            }
        }
    }
    /**
     * Runs only when no client is still flagged exclusive, which is why releaseConnection clears
     * that flag before cleanup. It expects currentOpenOptions to be non-null.
     */
    private fun activateOverruledClients() {
        val clientInfoToBeEnabled = clientInfoList.filter { (_, value) ->
            value.openOptions.exclusiveClient == true
        }
        if (clientInfoToBeEnabled.isEmpty()) {
            currentOpenOptions!!.exclusiveClient = false
            val clientInfoToBeEnabled = clientInfoList.filter { (_, value) ->
                value.interest == Interest.Overruled
            }
            for ((handle, _) in clientInfoToBeEnabled) {
                // Overruled clients are made Active even while the link is down, so the next
                // reconnect or onConnecting callback reaches them.
                clientInfoList[handle]!!.interest = Interest.Active
                if (!isDisconnectingOrDisconnected()) {
                    clientInfoList[handle]!!.clientConnectionState = ConnectionState.Connecting
                    clientInfoList[handle]!!.observer.onConnecting(device)
                    // While the link is still connecting, only onConnecting is sent here;
                    // onConnectSuccess later sends onConnected because the client is Active again.
                    if (isConnected()) {
                        clientInfoList[handle]!!.clientConnectionState = ConnectionState.Connected
                        clientInfoList[handle]!!.observer.onConnected(device)
                    }
                }
            }
        }
    }

    /**
     * Central decision after each release, failure or disconnect. It drops released clients, then,
     * if clients remain, reconnects a down link or retunes an up one; if none remain, it clears
     * the options and closes the link.
     */
    private fun cleanupAndReconnect() {
        // all released clients shall be removed
        val clientInfoToBeReleased = clientInfoList.filter { (_, value) ->
            value.interest == Interest.Released
        }
        for ((handle, _) in clientInfoToBeReleased) {
            clientInfoList.remove(handle)
        }

        // check for overruled clients
        if (clientInfoList.isNotEmpty()) {
            logService.debug(tag, "cleanupAndReconnect, client count: ${clientInfoList.count()}")
            activateOverruledClients()

            // check for reconnects
            if (isDisconnectingOrDisconnected()) {
                // Example: a forced disconnect sets the count to 0, so one reconnect is scheduled
                // even with autoReconnect off, and the count becomes 1. If that attempt fails, no
                // further attempt is made unless autoReconnect is on.
                if (reconnectCount == 0L
                        || (currentOpenOptions != null && (currentOpenOptions!!.autoReconnect == true))) {
                    logService.info(tag, "reconnect, Nbr: $reconnectCount")
                    // The list is checked again after the one second delay, because releases or a
                    // new connection may have happened during the wait.
                    handler.postDelayed({
                        val clientInfoToBeReleased = clientInfoList.filter { (_, value) ->
                            value.interest == Interest.Released
                        }
                        for ((handle, _) in clientInfoToBeReleased) {
                            clientInfoList.remove(handle)
                        }
                        if (clientInfoList.isNotEmpty() && isDisconnectingOrDisconnected()) {
                            // The options are null when refreshConnection cleared them, so they
                            // are rebuilt as the union of the options of all Active clients.
                            if (currentOpenOptions == null) {
                                // aggregate currentOpenOptions based on Active clients
                                val activeClientInfo = clientInfoList.filter { (_, value) ->
                                    value.interest == Interest.Active
                                }
                                for ((_, value) in activeClientInfo) {
                                    currentOpenOptions = currentOpenOptions?.union(value.openOptions) ?: value.openOptions
                                }
                            }
                            currentConnectionState = ConnectionState.Connecting
                            doConnect(currentOpenOptions!!)
                        }
                    }, 1000)
                    reconnectCount += 1
                }
                else logService.info(tag, "do not reconnect")
            }
            else {
                // The link is up or coming up, so the loss of a client may lower the mode from
                // HighThroughput to Standard.
                updateNextConnectionMode()
                applyNextConnectionMode()
            }
        }
        else {
            logService.debug(tag, "cleanupAndReconnect: no more clients")
            currentOpenOptions = null
            if (isDisconnectingOrDisconnected() == false) {
                logService.info(tag, "cleanupAndReconnect: Disconnect")
                // The device's fitting side is passed as its enum ordinal, the same encoding
                // doConnect uses.
                val connectedSide = descriptor.fittingSide.ordinal.toByte()
                currentConnectionState = ConnectionState.Disconnecting
                mobileCoreController.mcBridge.disconnectDevice(pairedDeviceHandle, connectedSide, false)
            }
        }
    }

    /**
     * Converts the client-level options into the bridge's MCOpenOptions. This object is passed as
     * the connection observer, so the result comes back through onConnecting, onConnectSuccess,
     * onConnectFailed or onDisconnected.
     */
    private fun doConnect(openOptions: OpenOptions) {
        logService.debug(tag, "doConnect, connectionObject: ${if (openOptions.connectionObject != null)  "true" else "false"}")

        // No connection object is built when the options carry none, and the boolean passed next
        // to it records whether one is present.
        val mcConnectionObject: MCConnectionObject? = openOptions.connectionObject?.let {
            MCConnectionObject(
                it.clientId,
                it.serverLockTimeOut,
                it.atomicAccessTimeOut,
                DeviceImpl.getConfidentialityLevel(it.confidentialityLevel),
                DeviceImpl.getIntegrityLevel(it.integrityLevel))
        }

        connectionId = UUID.randomUUID().toString()

        analyticsLogger.logEvent(
            "da_connect",
            HashMap<String, Any>().apply {
                this["Status"] = "Started"
                this["ConnectionId"] = connectionId
                this["Side"] = descriptor.fittingSide.name
                this["ProductId"] = descriptor.productId
            })

        val connectedSide = descriptor.fittingSide.ordinal.toByte()
        val mcOpenOptions = MCOpenOptions(toMCConnectionMode(openOptions.connectionMode), openOptions.totalTimeout, openOptions.perConnectTimeout,
            openOptions.forceEncryption, mcConnectionObject != null, openOptions.exclusiveConnection, mcConnectionObject, connectionId)
        mobileCoreController.mcBridge.connectDevice(pairedDeviceHandle, descriptor.productId, connectedSide, mcOpenOptions, this)
    }

    /**
     * Merges one client's options into the applied set. It then either forces a disconnect to
     * apply stricter options, waits for a running disconnect, starts a connection, or tells the
     * client about the link that already exists. reconfigStart is true for a refresh, whose client
     * needs no new connect callbacks.
     */
    private fun startConnectionInternal(handle: Int, openOptions: OpenOptions, reconfigStart: Boolean) {
        // The first client's options are copied, so later union and flag changes do not alter that
        // client's own object.
        currentOpenOptions = currentOpenOptions ?: openOptions.copy()

        if (openOptions.exclusiveClient == true) {
            overruleClients()
        }

        // If the merged options already cover the request, the existing link can be reused without
        // a reconnect.
        if (!currentOpenOptions!!.includes(openOptions)) {
            currentOpenOptions = currentOpenOptions!!.union(openOptions)

            // When the link is down, the union is simply used by the connect below.
            if (currentConnectionState != ConnectionState.Disconnected) {
                currentConnectionState = ConnectionState.Disconnecting
                val clientInfoToBeUpdated = clientInfoList.filter { (key, _) ->
                    key != handle
                }
                for ((key, _) in clientInfoToBeUpdated) {
                    // The requester is skipped, because its state is still Disconnected or it is
                    // refreshing. It is notified when the reconnect sends onConnecting to all
                    // Active clients.
                    clientInfoList[key]!!.clientConnectionState = ConnectionState.Disconnecting
                    clientInfoList[key]!!.observer.onDisconnecting(device)
                }

                logService.info(tag, "requestConnection disconnectDevice needed b/o OpenOptions")
                val connectedSide = descriptor.fittingSide.ordinal.toByte()
                mobileCoreController.mcBridge.disconnectDevice(pairedDeviceHandle, connectedSide, false)
                // Marks this disconnect as forced, so cleanupAndReconnect reconnects with the
                // widened options.
                reconnectCount = 0

                return
            }
        }

        // autoReconnect stays on once any client has asked for it.
        currentOpenOptions!!.autoReconnect = openOptions.autoReconnect || currentOpenOptions!!.autoReconnect
        // A request for HighThroughput wins at once; any other request keeps the current mode, so
        // one client cannot lower the mode for the others here.
        nextConnectionMode = if (openOptions.connectionMode == OpenOptions.ConnectionMode.HighThroughput)
            OpenOptions.ConnectionMode.HighThroughput else currentOpenOptions!!.connectionMode
        applyNextConnectionMode()

        // now wait for Disconnect, if needed
        if (isDisconnecting()) {
            logService.debug(tag, "requestConnection in Disconnecting state: wait for Disconnected")
            // The reconnect waits until onDisconnected calls cleanupAndReconnect; a count of 0
            // makes that reconnect happen.
            reconnectCount = 0
        }
        // connect
        else if (isDisconnected()) {
            currentConnectionState = ConnectionState.Connecting
            doConnect(currentOpenOptions!!)
        }
        // inform interfacing client, if active, that it's supposed to be connected
        else if (reconfigStart == false) {
            logService.debug(tag, "requestConnection: already connected/connecting")
            clientInfoList[handle]?.let {
                it.clientConnectionState = ConnectionState.Connecting
                it.observer.onConnecting(device)

                if (isConnected()) {
                    it.clientConnectionState = ConnectionState.Connected
                    it.observer.onConnected(device)
                }
            }
        }
    }

    override fun requestConnection(options: OpenOptions, observer: ConnectionManager.ConnectionObserver): Int {
        val handle = nextClientHandle++
        handler.post {

            // Check if an exclusive connection already exists
            val activeExclusiveClients = clientInfoList.filter { (_, value) ->
                value.openOptions.exclusiveClient == true
            }
            // Any client flagged exclusive blocks new clients. The handle is still returned, but
            // it is never stored in the map.
            if (activeExclusiveClients.isNotEmpty()) {
                logService.error(tag, "requestConnection failed (exclusive connection)")
                observer.onConnectionFailed(device, ConnectionFailureReason.ExclusiveConnection)
            }
            else {
                clientInfoList[handle] = ClientInfo(options, observer, Interest.Active, ConnectionState.Disconnected)
                logService.info(tag, "requestConnection (Handle $handle)")
                startConnectionInternal(handle, options, false)
            }
        }

        return handle
    }

    override fun refreshConnection(clientHandle: Int, options: OpenOptions) {
        logService.info(tag, "refreshConnection (Handle $clientHandle)")
        handler.post {
            // If this client is the only one, or its handle is unknown, the applied options are
            // cleared so the new options replace them instead of being merged.
            val otherClients = clientInfoList.filter { (key, _) ->
                key != clientHandle
            }
            if (otherClients.count() == 0) {
                logService.info(tag, "refreshConnection: no other clients")
                currentOpenOptions = null
            }
            clientInfoList[clientHandle]?.apply {
                this.openOptions = options
            }
            startConnectionInternal(clientHandle, options, true)
        }
    }

    internal fun releaseAllConnections() {
        // The filter keeps every entry and works on a copy, and each release is posted, so the map
        // does not change while this loop runs.
        val clientInfoToBeReleased = clientInfoList.filter { (key, _) ->
            (key == key)
        }
        for ((key, _) in clientInfoToBeReleased) {
            releaseConnection(key, 0)
        }
    }

    /**
     * With a delay of 0 the client is removed at once. With a delay, it stays KeptAlive, and so
     * keeps the link and its mode counted until the delayed post marks it Released.
     */
    override fun releaseConnection(clientHandle: Int, releaseDelayMs: Long) {
        logService.info(tag, "releaseConnection (Handle $clientHandle) in $releaseDelayMs ms")

        // Closes the client's own callback sequence. A client still connecting gets
        // onConnectionFailed with Cancelled instead of disconnect callbacks; a connected client
        // gets onDisconnecting and then onDisconnected with LocalTerminated.
        fun releaseClient() {
            clientInfoList[clientHandle]?.apply {
                interest = if (releaseDelayMs == 0L) Interest.Released else Interest.KeptAlive
                if (clientConnectionState == ConnectionState.Connecting) {
                    clientConnectionState = ConnectionState.Disconnected
                    observer.onConnectionFailed(device, ConnectionFailureReason.Cancelled)
                }
                if (clientConnectionState != ConnectionState.Disconnecting && clientConnectionState != ConnectionState.Disconnected) {
                    clientConnectionState = ConnectionState.Disconnecting
                    observer.onDisconnecting(device)
                }
                if (clientConnectionState != ConnectionState.Disconnected) {
                    clientConnectionState = ConnectionState.Disconnected
                    observer.onDisconnected(device, DisconnectReason.LocalTerminated)
                }
            }
        }

        handler.post {
            clientInfoList[clientHandle]?.apply {
                // The exclusive flag is cleared first, so the cleanup can revive Overruled clients
                // and requestConnection no longer rejects new clients.
                openOptions.exclusiveClient = false
            }
            releaseClient()
            if (releaseDelayMs == 0L) {
                // A delayed release skips cleanup here, because its KeptAlive entry must keep the
                // link.
                cleanupAndReconnect()
            }
        }
        if (releaseDelayMs != 0L) {
            handler.postDelayed({
                clientInfoList[clientHandle]?.apply {
                    interest = Interest.Released
                }
                cleanupAndReconnect()
            }, releaseDelayMs)
        }
    }

    /**
     * Example: with one Active Standard client and one KeptAlive HighThroughput client, the result
     * is HighThroughput; it falls back to Standard only when no such client remains. Overruled and
     * Released clients are ignored.
     */
    private fun updateNextConnectionMode() {
        nextConnectionMode = OpenOptions.ConnectionMode.Standard
        val clientInfoToBeUpdated = clientInfoList.filter { (_, value) ->
            (value.interest == Interest.Active || (value.interest == Interest.KeptAlive))
        }
        for ((key, _) in clientInfoToBeUpdated) {
            if (clientInfoList[key]!!.openOptions.connectionMode == OpenOptions.ConnectionMode.HighThroughput) {
                nextConnectionMode = OpenOptions.ConnectionMode.HighThroughput
            }
        }
    }

    private fun applyNextConnectionMode() {
        // Deferred while the link is connecting; onConnectSuccess calls this again so the mode is
        // applied once the link is up.
        if (nextConnectionMode != currentOpenOptions?.connectionMode && !isConnecting()) {
            if (isDisconnectingOrDisconnected()) {
                // With the link down, the mode is only stored in the options, so the next
                // doConnect uses it.
                logService.info(tag, "applyNextConnectionMode in disconnected state: ${nextConnectionMode?.name}")
            }
            else if (isConnected()) {
                logService.info(tag, "applyNextConnectionMode: ${nextConnectionMode?.name}")
                mobileCoreController.mcBridge.changeConnectionMode(pairedDeviceHandle, toMCConnectionMode(nextConnectionMode))
            }

            currentOpenOptions?.apply {
                connectionMode = nextConnectionMode
            }
            val clientInfoToBeUpdated = clientInfoList.filter { (_, value) ->
                value.interest == Interest.Active
            }
            for ((key, _) in clientInfoToBeUpdated) {
                // Active clients receive the same shared options object, not a copy.
                clientInfoList[key]!!.observer.onOpenOptionsChanged(device, currentOpenOptions!!)
            }
        }
    }

    override fun changeConnectionMode(clientHandle: Int, connectionMode: OpenOptions.ConnectionMode) {
        logService.info(tag, "changeConnectionMode (Handle $clientHandle): ${connectionMode.name}")

        // This check runs on the caller's thread before posting, so a Background request throws to
        // the caller at once.
        if (connectionMode != OpenOptions.ConnectionMode.Standard && connectionMode != OpenOptions.ConnectionMode.HighThroughput) {
            throw AssertionError("Not allowed to changeConnectionMode to something else than Standard or HighThroughput")
        }
        handler.post {
            clientInfoList[clientHandle]?.openOptions?.apply {
                this.connectionMode = connectionMode
            }
            updateNextConnectionMode()
            applyNextConnectionMode()
        }
    }

    override fun getClientConnectionStateAsync(clientHandle: Int?, result: (connectionState: ConnectionState) -> Unit) {
        handler.post {
            // A null or unknown handle reports Disconnected. The result is delivered on the
            // handler thread.
            var connectionState = ConnectionState.Disconnected
            clientHandle?.let {
                connectionState = clientInfoList[it]?.clientConnectionState ?: ConnectionState.Disconnected
                logService.debug(tag, "getClientConnectionStateAsync (Handle $it): ${connectionState.name}")
            }
            result(connectionState)
        }
    }

    /**
     * Read directly without posting to the handler thread, and it returns the live object that
     * later updates change.
     */
    override fun getCurrentlyAppliedOpenOptions(): OpenOptions? = currentOpenOptions

    internal fun isConnected(): Boolean = currentConnectionState == ConnectionState.Connected
    internal fun isConnecting(): Boolean = currentConnectionState == ConnectionState.Connecting
    internal fun isDisconnected(): Boolean = currentConnectionState == ConnectionState.Disconnected
    internal fun isDisconnecting(): Boolean = currentConnectionState == ConnectionState.Disconnecting
    internal fun isDisconnectingOrDisconnected(): Boolean = currentConnectionState == ConnectionState.Disconnected || currentConnectionState == ConnectionState.Disconnecting

    /**
     * Only Active clients are told about the failure; Overruled and KeptAlive clients are not.
     */
    override fun onConnectFailed(deviceHandle: String, reason: MCConnectionFailedReason?) {
        handler.post {
            logService.info(tag, "onConnectFailed, reason: ${getConnectionFailedReason(reason)}")
            currentConnectionState = ConnectionState.Disconnected
            val activeClients = clientInfoList.filter { (_, value) ->
                value.interest == Interest.Active
            }
            for ((key, _) in activeClients) {
                clientInfoList[key]!!.clientConnectionState = ConnectionState.Disconnected
                clientInfoList[key]!!.observer.onConnectionFailed(device, getConnectionFailedReason(reason))
            }
            // After a lost pairing, automatic retries are stopped, though a pending forced
            // reconnect with a count of 0 still runs.
            if (reason == MCConnectionFailedReason.PAIRING_LOST) {
                currentOpenOptions?.apply {
                    this.autoReconnect = false
                }
            }
            cleanupAndReconnect()
        }
    }

    override fun onConnecting(deviceHandle: String) {
        handler.post {
            logService.debug(tag, "onConnecting")
            currentConnectionState = ConnectionState.Connecting
            val activeClients = clientInfoList.filter { (_, value) ->
                value.interest == Interest.Active
            }
            for ((key, _) in activeClients) {
                clientInfoList[key]!!.clientConnectionState = ConnectionState.Connecting
                clientInfoList[key]!!.observer.onConnecting(device)
            }
        }
    }

    override fun onConnectSuccess(deviceHandle: String, mcDiscoveredDevice: MCDiscoveredDevice?, transactionalityBugInfo: MCTransactionalityBugInfo?) {
        handler.post {
            currentConnectionState = ConnectionState.Connected
            // Resets the count, so a later link loss is handled as a normal autoReconnect case.
            reconnectCount = 1
            if (mcDiscoveredDevice != null) {
                val binauralGroupId = device.descriptor.binauralGroupId
                device.descriptor = DeviceDescriptorImpl(mcDiscoveredDevice)
                // The fresh descriptor keeps the previous binaural group ID when the discovered
                // data lacks one but names a contra-side serial number.
                if (device.descriptor.binauralGroupId == null && device.descriptor.contraSerialNumber != null) {
                    device.descriptor.binauralGroupId = binauralGroupId
                }

                // Transactionality data is only used when discovered-device data came with it.
                transactionalityBugInfo?.let {
                    transactionalityBugService.updateIsAffected(
                        device.descriptor.serialNumber,
                        TransactionalityBugService.FittingId(it.fittingIdTime, it.fittingIdCounter),
                        it.transactionalityBugAffected
                    )
                }
            }
            val activeClients = clientInfoList.filter { (_, value) ->
                value.interest == Interest.Active
            }
            for ((key, _) in activeClients) {
                logService.info(tag, "onConnectSuccess (Handle $key), fittingId: ${transactionalityBugInfo?.fittingIdTime}/${transactionalityBugInfo?.fittingIdCounter}, affected: ${transactionalityBugInfo?.transactionalityBugAffected == true}")
                clientInfoList[key]!!.clientConnectionState = ConnectionState.Connected
                clientInfoList[key]!!.observer.onConnected(device)
            }
            // Applies a mode change that was deferred while the link was connecting.
            applyNextConnectionMode()
        }
    }

    override fun onDisconnected(deviceHandle: String, reason: MCDisconnectReason?) {
        handler.post {
            currentConnectionState = ConnectionState.Disconnected
            logService.info(tag, "onDisconnected")

            // Send "da_closed" event
            analyticsLogger.logEvent(
                "da_closed",
                HashMap<String, Any>().apply {
                    this["ConnectionId"] = connectionId
                    // Lost is "1" only for REMOTE_TERMINATED. A null reason gives "0" here, yet
                    // clients are told RemoteTerminated through getDisconnectReason.
                    this["Lost"] = if (reason == MCDisconnectReason.REMOTE_TERMINATED) "1" else "0"
                    this["TotalSend_i"] = device.totalSend.toString()
                    this["TotalRecv_i"] = device.totalRecv.toString()
                }
            )

            // Clients already set to Disconnected by a release or overrule are skipped, so none
            // gets a second onDisconnected.
            val activeClients = clientInfoList.filter { (_, value) ->
                (value.interest == Interest.Active && value.clientConnectionState != ConnectionState.Disconnected)
            }
            for ((key, _) in activeClients) {
                clientInfoList[key]!!.clientConnectionState = ConnectionState.Disconnected
                clientInfoList[key]!!.observer.onDisconnected(device, getDisconnectReason(reason))
            }
            cleanupAndReconnect()
        }
    }

    /**
     * Maps bridge failure reasons one to one; a null reason becomes the generic Failed.
     */
    private fun getConnectionFailedReason(reason: MCConnectionFailedReason?): ConnectionFailureReason {
        return when (reason) {
            null -> ConnectionFailureReason.Failed
            MCConnectionFailedReason.FAILED -> ConnectionFailureReason.Failed
            MCConnectionFailedReason.CANCELLED -> ConnectionFailureReason.Cancelled
            MCConnectionFailedReason.INVALID_STATE -> ConnectionFailureReason.InvalidState
            MCConnectionFailedReason.INCOMPATIBLE_PROTOCOL -> ConnectionFailureReason.IncompatibleProtocol
            MCConnectionFailedReason.PAIRING_LOST -> ConnectionFailureReason.PairingLost
            MCConnectionFailedReason.REMOTE_PAIRING_LOST -> ConnectionFailureReason.RemotePairingLost
            MCConnectionFailedReason.BLUETOOTH_ADAPTER_TURNED_OFF -> ConnectionFailureReason.BluetoothAdapterTurnedOff
            MCConnectionFailedReason.INSUFFICIENT_APP_PERMISSIONS -> ConnectionFailureReason.InsufficientAppPermissions
            MCConnectionFailedReason.DEVICE_HEARING_SYSTEM_TYPE_CI_BIMODAL_HI -> ConnectionFailureReason.DeviceHearingSystemTypeCiBimodalHi
        }
    }

    /**
     * A null reason is reported as RemoteTerminated, because no local request is known to have
     * caused it.
     */
    private fun getDisconnectReason(reason: MCDisconnectReason?): DisconnectReason {
        return when (reason) {
            null -> DisconnectReason.RemoteTerminated
            MCDisconnectReason.REMOTE_TERMINATED -> DisconnectReason.RemoteTerminated
            MCDisconnectReason.LOCAL_TERMINATED -> DisconnectReason.LocalTerminated
            MCDisconnectReason.OVERRULED -> DisconnectReason.Overruled
        }
    }

    /**
     * A null mode maps to null, and that null is passed on to the bridge in MCOpenOptions or
     * changeConnectionMode.
     */
    private fun toMCConnectionMode(connectionMode: OpenOptions.ConnectionMode?): MCConnectionMode? {
        return when (connectionMode) {
            null -> null
            OpenOptions.ConnectionMode.Standard -> MCConnectionMode.STANDARD
            OpenOptions.ConnectionMode.HighThroughput -> MCConnectionMode.HIGH_THROUGHPUT
            OpenOptions.ConnectionMode.Background -> MCConnectionMode.BACKGROUND
        }
    }
}
