/*
 * Turns a device's asynchronous connection into one blocking open call that connects, optionally
 * reads objects and returns a single result, and forwards connection callbacks to registered
 * observers. open requests a connection with this object as its observer, polls the device's state
 * in 500 ms steps until it is connected, leaves connecting, is cancelled or 15 s of pauses pass,
 * then waits up to 2 s on a latch that the connected or failed callback counts down. The client
 * handle, failure outcome and disconnect reason sit in one state object shared by open, close, the
 * queries and the callbacks under one reentrant lock. Call close before opening again, because
 * open throws while a handle is held.
 */
package com.galvemex.mobileapps.communicationchannelmobilecore.impl.communication.connection

import android.os.Handler
import android.os.HandlerThread

import com.galvemex.mobileapps.communicationchannelmobilecore.BridgeLogLevel
import com.galvemex.mobileapps.communicationchannelmobilecore.CommunicationFailureErrorBridge
import com.galvemex.mobileapps.communicationchannelmobilecore.ConnectionDisconnectReasonBridge
import com.galvemex.mobileapps.communicationchannelmobilecore.ConnectionFailureErrorBridge
import com.galvemex.mobileapps.communicationchannelmobilecore.ConnectionStateBridge
import com.galvemex.mobileapps.communicationchannelmobilecore.ObjectRequest
import com.galvemex.mobileapps.communicationchannelmobilecore.OpenErrorBridge
import com.galvemex.mobileapps.communicationchannelmobilecore.OpenOptionsBridge
import com.galvemex.mobileapps.communicationchannelmobilecore.OpenResultBridge
import com.galvemex.mobileapps.communicationchannelmobilecore.impl.logging.Logger
import com.galvemex.mobileapps.communicationchannelmobilecore.impl.samaccess.DeviceObjectReaderBridge
import com.galvemex.mobilecore.CommunicationFailureReason
import com.galvemex.mobilecore.ConnectionFailureReason
import com.galvemex.mobilecore.ConnectionManager
import com.galvemex.mobilecore.ConnectionState
import com.galvemex.mobilecore.Device
import com.galvemex.mobilecore.DisconnectReason
import com.galvemex.mobilecore.ObjectResponse
import com.galvemex.mobilecore.OpenOptions

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock

import kotlin.concurrent.withLock

class OpenConnectionBridge(private val device: Device) : ConnectionManager.ConnectionObserver {

    /**
     * Counted down by onConnected or onConnectionFailed and replaced at the start of each open.
     * Once it has reached zero, the extra wait after the polling loop returns at once.
     */
    private var latch: CountDownLatch = CountDownLatch(1)
    /**
     * Nothing in this class counts this latch down, so each await in the polling loop times out
     * and acts as a tokenCheckTimeout pause before the cancellation check.
     */
    private var tokenCheckLatch: CountDownLatch = CountDownLatch(1)
    /**
     * Must stay reentrant: getClientConnectionState reads holdCount, releases every hold while it
     * waits, then takes the same number back.
     */
    private var lock: ReentrantLock = ReentrantLock()
    /**
     * Budget in milliseconds, counted only as the sum of polling pauses: 15000 / 500 gives at most
     * 30 polls, not counting time spent blocked inside state queries.
     */
    private var timeout: Long = 15 * 1000 // total 15 seconds
    private var tokenCheckTimeout: Long = 500
    /**
     * Added, removed and copied under lock; the callbacks iterate over a copy, so registering or
     * removing during a notification does not affect that round.
     */
    private var observers: MutableList<OpenConnectionObserver> = mutableListOf()
    /**
     * Started in init; its looper backs callbackHandler, so observer notifications and
     * callback-triggered releases run here in the order they were posted.
     */
    private val thread = HandlerThread("OpenConnectionBridgeCallbacks")
    private val callbackHandler: Handler

    /**
     * Holds the current client handle (null when none), the outcome of the current open as a
     * Result, and the last disconnect reason.
     */
    private var state = CriticalState()

    init {
        thread.start()
        callbackHandler = Handler(thread.looper)
    }

    fun open(
        options: OpenOptionsBridge?,
        requests: ArrayList<ObjectRequest>?,
    ): OpenResultBridge {
        Logger.connection.log(
            BridgeLogLevel.DEBUG,
            "Opening connection for: " + device.Device(),
        )
        var connectionState: ConnectionState = ConnectionState.Disconnected
        lock.withLock {
            if (state.clientHandle != null) {
                // Queried only for the log line, and it can block for up to 15 s.
                val clientConnectionState = getClientConnectionState(clientHandle = state.clientHandle)
                Logger.connection.log(
                    BridgeLogLevel.DEBUG,
                    "Client handle is already set, connection state is: ${clientConnectionState.name}",
                )

                // A second open while a handle is still held throws instead of reusing it; close,
                // a failure or a disconnect clears the handle first.
                throw IllegalArgumentException(Unit.toString())
            }
        }
        // connectionState has not been updated at this point, so this logs its initial value.
        Logger.connection.log(BridgeLogLevel.DEBUG, "Connection state is: ${connectionState.name}")
        if (options == null) {
            Logger.connection.log(BridgeLogLevel.ERROR, "Open options missing")

            // Reported as a connection failure with reason Cancelled; no connection has been
            // requested yet.
            return asResult(
                connectionError = ConnectionFailureReason.Cancelled,
                errorMessage = "Open options missing",
            )
        }

        val openOptions: OpenOptions = options.OpenOptions()

        var wasConnecting = false
        lock.withLock {
            // Reset so a failure from an earlier open is not reported by this one.
            state.connectionFailureReason = Result.success(Unit)
            // A fresh latch, so a countdown left over from an earlier open cannot make the 2 s
            // wait after the loop return at once.
            latch = CountDownLatch(1)
            // The handle is stored while the lock is still held, before getClientConnectionState
            // lets the lock go, so a callback arriving during that wait finds the handle in state.
            val clientHandle = device.requestConnection(openOptions, this)
            state.clientHandle = clientHandle
            val clientConnectionState = getClientConnectionState(clientHandle = clientHandle)
            Logger.connection.log(
                BridgeLogLevel.DEBUG,
                "Request made, waiting for state change (currently: ${clientConnectionState.name}",
            )
        }
        lock.withLock {
            // If onConnectionFailed already ran, the handle is null and this yields false.
            wasConnecting = state.clientHandle?.let {
                getClientConnectionState(clientHandle = it) == ConnectionState.Connecting
            } ?: false
        }

        var waitedMs = 0L
        while (waitedMs < timeout) {
            lock.withLock {
                connectionState = state.clientHandle?.let {
                    getClientConnectionState(clientHandle = it)
                } ?: ConnectionState.Disconnected
            }
            // Leaves early when connected, or when the device was seen connecting and has since
            // moved on, e.g. Connecting then Disconnected after a failure. A failure before
            // Connecting was ever seen does not end the loop: the state stays Disconnected until
            // waitedMs reaches 15000.
            if (connectionState == ConnectionState.Connected || (
                    wasConnecting &&
                        connectionState != ConnectionState.Connecting
                    )
            ) {
                break
            }
            if (!tokenCheckLatch.await(tokenCheckTimeout, TimeUnit.MILLISECONDS)) {
                // Rechecked after each pause until Connecting is seen once, since the device may
                // enter that state only after the request returns.
                if (!wasConnecting) {
                    lock.withLock {
                        wasConnecting = state.clientHandle?.let {
                            getClientConnectionState(clientHandle = it) == ConnectionState.Connecting
                        } ?: false
                    }
                }
                // Each pause adds 500 ms here, but the state queries in the same round may each
                // block up to 15 s, so real elapsed time can far exceed timeout.
                waitedMs += tokenCheckTimeout

                Logger.connection.log(BridgeLogLevel.DEBUG, "Check cancellation token")
                // Polled once per pause; on cancel the handle is released and cleared so a later
                // open is allowed, and the result is a connection failure with reason Cancelled.
                if (options.cancellationToken().isCancellationRequested) {
                    lock.withLock {
                        state.clientHandle?.let { device.releaseConnection(it, 0L); state.clientHandle = null }
                    }
                    Logger.connection.log(BridgeLogLevel.DEBUG, "Cancel requested")

                    return asResult(
                        connectionError = ConnectionFailureReason.Cancelled,
                        errorMessage = "Cancel requested",
                    )
                }
            }
        }

        // Even if timeout has occured, we still try to wait for a little bit to get better feedback
        // about the actual potential connection failure
        if (!this.latch.await(2, TimeUnit.SECONDS)) {
            // Reached only when the 2 s wait ran out without onConnected or onConnectionFailed;
            // the state is read once more to decide whether to give up.
            lock.withLock {
                connectionState = state.clientHandle?.let {
                    getClientConnectionState(clientHandle = it)
                } ?: ConnectionState.Disconnected
            }
            // in case the timeout expired and the connection is not established
            // we deactivate the connection (if connection timeout did not run out, we'll keep
            // this open)
            if (waitedMs >= timeout && connectionState != ConnectionState.Connected) {
                lock.withLock {
                    state.clientHandle?.let { handle ->
                        device.releaseConnection(handle, 0L)
                        state.clientHandle = null
                    }
                }
                Logger.connection.log(BridgeLogLevel.ERROR, "Connection timeout")
                return asResult(
                    connectionError = ConnectionFailureReason.Failed,
                    errorMessage = "Timeout waiting for connection state to change",
                )
            }
        }

        // Set to a failure only by onConnectionFailed, always as ConnectionFailedException. Trace:
        // failure before Connecting was seen, loop runs 30 pauses, the latch was already counted
        // down so the await returns true, and this returns the callback's reason.
        state.connectionFailureReason.exceptionOrNull()?.let {
            if (it is ConnectionFailedException) {
                return asResult(
                    connectionError = it.reason,
                    errorMessage = it.reason.name,
                )
            }
        } ?: run {
            Logger.connection.log(
                BridgeLogLevel.DEBUG,
                "Connection with ${device.Device()} established",
            )
        }

        // A null or empty request list ends a successful open with an empty response list, which
        // asResult needs to be non-null.
        if (requests.isNullOrEmpty()) {
            Logger.connection.log(BridgeLogLevel.DEBUG, "No SAM Objects to read, all done!")

            return asResult(
                responses = mutableListOf(),
            )
        }

        Logger.connection.log(
            BridgeLogLevel.DEBUG,
            "Requesting to read Object with ids: ${requests.map { it.objectId }}",
        )
        // Reads through the open connection; the result is a Result whose failure is mapped below.
        val responses = DeviceObjectReaderBridge(device)
            .readObjects(objectRequests = requests)

        responses.exceptionOrNull()?.let {
            // Failures that carry no CommunicationFailedException are reported as
            // CommunicationFailed.
            val errorReason = if (it is CommunicationFailedException) {
                it.reason
            } else {
                CommunicationFailureReason.CommunicationFailed
            }
            Logger.connection.log(
                BridgeLogLevel.ERROR,
                "Reading failed with error: ${errorReason.name}",
            )
            return asResult(
                communicationError = errorReason,
                errorMessage = errorReason.name,
            )
        } ?: run {
            val objectResponses = responses.getOrThrow()
            Logger.connection.log(BridgeLogLevel.DEBUG, "Reading finished successfully, all done!")
            return asResult(
                responses = objectResponses,
            )
        }
    }

    /**
     * Gives Disconnected when no handle is held; otherwise blocks on the device query for up to 15
     * s.
     */
    fun getConnectionState(): ConnectionStateBridge {
        var connectionState: ConnectionState = ConnectionState.Disconnected
        Logger.connection.log(
            BridgeLogLevel.DEBUG,
            "Connection state requested for " + device.Device(),
        )
        lock.withLock {
            connectionState = state.clientHandle?.let {
                getClientConnectionState(clientHandle = it)
            } ?: ConnectionState.Disconnected
        }
        return connectionState.ConnectionStateBridge()
    }

    /**
     * Blocks the caller for up to 15 s waiting for the async state callback, and returns
     * Disconnected if it never arrives. The device answers on the thread that runs its connection
     * callbacks, and those take the lock, so a caller's hold on the lock is let go while it waits.
     */
    private fun getClientConnectionState(clientHandle: Int?): ConnectionState {
        var connectionState = ConnectionState.Disconnected
        var connectionStateLatch = CountDownLatch(1)
        device.getClientConnectionStateAsync(clientHandle) { receivedState ->
            connectionState = receivedState
            connectionStateLatch.countDown()
        }
        // Each hold the calling thread has is counted and all of them are released, so a nested
        // withLock does not keep the lock, and the finally puts back the same count even if await
        // is interrupted.
        val holds = lock.holdCount
        repeat(holds) { lock.unlock() }
        val answered = try { connectionStateLatch.await(15, TimeUnit.SECONDS) } finally { repeat(holds) { lock.lock() } }
        if (answered) {
            Logger.connection.log(
                BridgeLogLevel.DEBUG,
                "Returning state of ${connectionState.name}",
            )
        } else {
            Logger.connection.log(
                BridgeLogLevel.DEBUG,
                "Connection State: Countdown latch timed out - Returning state of " +
                    connectionState.name,
            )
        }
        return connectionState
    }

    fun getDisconnectReason(): ConnectionDisconnectReasonBridge {
        Logger.connection.log(
            BridgeLogLevel.DEBUG,
            "Disconnect reason called for " + device.Device(),
        )
        // Read under lock because onDisconnected writes the reason and onConnected clears it; null
        // is converted too and logged as not specified.
        var reason: ConnectionDisconnectReasonBridge
        var reasonString: String
        lock.withLock {
            reason = state.disconnectReason.ConnectionDisconnectReasonBridge()
            reasonString = state.disconnectReason?.name ?: "<not specified>"
        }
        Logger.connection.log(
            BridgeLogLevel.DEBUG,
            "Returning DisconnectReason of: $reasonString",
        )
        return reason
    }

    /**
     * Releasing and clearing the handle is what allows a later open; with no handle this only
     * logs.
     */
    fun close() {
        Logger.connection.log(
            BridgeLogLevel.DEBUG,
            "Request to close the connection for " + device.Device(),
        )
        lock.withLock {
            state.clientHandle?.let {
                device.releaseConnection(it, 0L)
                state.clientHandle = null
            } ?: run {
                Logger.connection.log(
                    BridgeLogLevel.DEBUG,
                    "Connection is not opened, ignoring the request",
                )
            }
        }
    }

    fun registerObserver(observer: OpenConnectionObserver) {
        Logger.connection.log(
            BridgeLogLevel.DEBUG,
            "Request to add an observer for " + device.Device(),
        )
        // The duplicate check keeps an observer from being notified twice per callback.
        if (observers.contains(observer)) {
            Logger.connection.log(
                BridgeLogLevel.DEBUG,
                "Observer is already registered",
            )
        } else {
            lock.withLock {
                observers.add(observer)
            }
            Logger.connection.log(
                BridgeLogLevel.DEBUG,
                "Request to add an observer for " + device.Device(),
            )
        }
    }

    fun unregisterObserver(observer: OpenConnectionObserver) {
        Logger.connection.log(
            BridgeLogLevel.DEBUG,
            "Request to remove an observer for " + device.Device(),
        )
        val removed = lock.withLock {
            observers.remove(observer)
        }
        if (removed) {
            Logger.connection.log(BridgeLogLevel.DEBUG, "Observer was removed")
        } else {
            Logger.connection.log(BridgeLogLevel.DEBUG, "Observer is not registered")
        }
    }

    override fun onConnected(device: Device) {
        Logger.connection.log(
            BridgeLogLevel.DEBUG,
            "onConnected called for ${device.Device()}",
        )
        // Clears any reason left by an earlier disconnect once the connection is up.
        lock.withLock {
            state.disconnectReason = null
        }
        // Counted down before observers are notified, so open can continue without waiting for
        // them.
        this.latch.countDown()
        callbackHandler.post {
            for (observer in lock.withLock { observers.toList() }) {
                observer.onConnectingStateChanged(
                    state = ConnectionStateBridge.OPEN,
                    device = device,
                    isRuntimeException = false,
                )
            }
        }
    }

    override fun onConnecting(device: Device) {
        Logger.connection.log(
            BridgeLogLevel.DEBUG,
            "onConnecting called for ${device.Device()}",
        )
        callbackHandler.post {
            for (observer in lock.withLock { observers.toList() }) {
                observer.onConnectingStateChanged(
                    state = ConnectionStateBridge.OPENING,
                    device = device,
                    isRuntimeException = false,
                )
            }
        }
    }

    override fun onConnectionFailed(device: Device, reason: ConnectionFailureReason) {
        Logger.connection.log(
            BridgeLogLevel.DEBUG,
            "onConnectionFailed called for ${device.Device()} with reason ${reason.name}",
        )
        // Records the failure and takes the handle out of state in one locked step, so open sees
        // the null handle and the failure together.
        val lastClientHandle = lock.withLock {
            val handle = state.clientHandle

            state.connectionFailureReason = Result.failure<Unit>(
                ConnectionFailedException(reason = reason),
            )
            state.clientHandle = null

            return@withLock handle
        }

        // The release runs later on the callback thread, outside the lock and outside this
        // callback.
        callbackHandler.post {
            lastClientHandle?.let {
                device.releaseConnection(it, 0L)
            }
        }

        callbackHandler.post {
            for (observer in lock.withLock { observers.toList() }) {
                observer.onConnectingStateChanged(
                    state = ConnectionStateBridge.CLOSED,
                    device = device,
                    isRuntimeException = true,
                )
            }
        }

        // Counted down last, after the failure is stored, so open's wait after the loop sees it
        // when it checks connectionFailureReason.
        this.latch.countDown()
    }

    override fun onDisconnected(device: Device, reason: DisconnectReason) {
        Logger.connection.log(
            BridgeLogLevel.DEBUG,
            "onDisconnected called for ${device.Device()}",
        )
        // Same hand-off as on failure, but it stores the disconnect reason and does not touch the
        // latch or the open outcome.
        val lastClientHandle = lock.withLock {
            val handle = state.clientHandle

            state.disconnectReason = reason
            state.clientHandle = null

            return@withLock handle
        }

        callbackHandler.post {
            lastClientHandle?.let {
                device.releaseConnection(it, 0L)
            }
        }

        callbackHandler.post {
            for (observer in lock.withLock { observers.toList() }) {
                observer.onConnectingStateChanged(
                    state = ConnectionStateBridge.CLOSED,
                    device = device,
                    isRuntimeException = true,
                )
            }
        }
    }

    override fun onDisconnecting(device: Device) {
        Logger.connection.log(
            BridgeLogLevel.DEBUG,
            "onDisconnecting called for ${device.Device()}",
        )
        callbackHandler.post {
            for (observer in lock.withLock { observers.toList() }) {
                observer.onConnectingStateChanged(
                    state = ConnectionStateBridge.CLOSING,
                    device = device,
                    isRuntimeException = false,
                )
            }
        }
    }

    override fun onOpenOptionsChanged(device: Device, openOptions: OpenOptions) {
        Logger.connection.log(
            BridgeLogLevel.DEBUG,
            "onOpenOptionsChanged called for ${device.Device()}",
        )
    }

    /**
     * Picks the first of communication error, connection error or responses, in that order, and
     * throws when none is given; each return path in open passes exactly one.
     */
    private fun asResult(
        responses: List<ObjectResponse>? = null,
        communicationError: CommunicationFailureReason? = null,
        connectionError: ConnectionFailureReason? = null,
        errorMessage: String = "<unknown>",
    ): OpenResultBridge {
        if (communicationError != null) {
            return OpenResultBridge(
                null,
                OpenErrorBridge(
                    CommunicationFailureErrorBridge(
                        communicationError.CommunicationFailureReasonBridge(),
                        errorMessage,
                    ),
                    null,
                ),
            )
        }
        if (connectionError != null) {
            return OpenResultBridge(
                null,
                OpenErrorBridge(
                    null,
                    ConnectionFailureErrorBridge(
                        connectionError.ConnectionFailureReasonBridge(),
                        errorMessage,
                    ),
                ),
            )
        }

        if (responses == null) throw IllegalArgumentException("Expected either error or responses")

        return OpenResultBridge(
            ArrayList(
                responses.map {
                    // Each core response is converted through its ObjectResponse conversion into
                    // the bridge type.
                    it.ObjectResponse()
                },
            ),
            null,
        )
    }
}
