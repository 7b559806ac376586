/*
 * Prepares a device for a firmware update by running its connection steps as a chain of promises:
 * connect with and then without a connection object, read the device data, disconnect, and report
 * the outcome to a caller's callback. The connect, read and disconnect calls each create a promise
 * and park it in a field. The ConnectionObserver and FirmwareUpdateObserver callbacks later
 * resolve or reject whichever promise is pending. Most field writes and callback work run on one
 * background HandlerThread, so pending promises are set and used in posting order. Each flow ends
 * by cleaning up and quitting that thread, so an instance serves one refreshDevice or prepare run.
 */
package com.galvemex.firmwareupdate

import android.os.Handler
import android.os.HandlerThread
import android.util.Log

import com.galvemex.firmwareupdate.extensions.getReasonString
import com.galvemex.firmwareupdate.extensions.isCompletedState
import com.galvemex.firmwareupdate.helpers.Promise
import com.galvemex.mobilecore.CommunicationFailureReason
import com.galvemex.mobilecore.ConnectionFailureReason
import com.galvemex.mobilecore.ConnectionManager
import com.galvemex.mobilecore.Device
import com.galvemex.mobilecore.DisconnectReason
import com.galvemex.mobilecore.OpenOptions

import com.galvemex.firmwareupdate.extensions.getReasonString as getConnectionFailureReasonString

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Acts both as the observer passed to requestConnection and as a registered firmware-update
 * observer, so every callback for the device lands on this instance and completes its pending
 * promises.
 */
internal class Preparation constructor(
    private val device: Device,
    private val log: LogService
) :
    ConnectionManager.ConnectionObserver, com.galvemex.mobilecore.FirmwareUpdate.FirmwareUpdateObserver {

    internal val tag = "Preparation"
    /**
     * Decides whether a failed connection gets a delayed retry; prepare calls
     * prepareForNewConnection before each connect phase, and onConnected resets it.
     */
    internal val connectionRetrialsManager = ConnectionRetrialsManager()
    /**
     * Non-null while a connection request is held; connect skips a new request when it is set, and
     * cleanUp releases and clears it.
     */
    private var connectionHandle: Int? = null
    private val handlerThread = HandlerThread(tag)
    private val handler: Handler
    /**
     * Each pending-promise field is cleared by the callback that completes it, so a later callback
     * finds nothing to complete a second time.
     */
    private var connectPromise: Promise<ConnectionResult>? = null
    private var disconnectPromise: Promise<Unit>? = null
    private var readPromise: Promise<PreparationDataDevice?>? = null

    init {
        // The thread must be started first, because a HandlerThread that is not alive returns a
        // null looper.
        this.handlerThread.start()
        this.handler = Handler(this.handlerThread.looper)
    }

    /**
     * Connects with a connection object, then without one,
     * then cleans up and reports the result to [callback].
     */
    fun refreshDevice(callback: (Error?) -> Unit) {
        GlobalScope.launch {
            // Results are ignored here, so FAILED_CAN_RETRY simply moves on; the second connect
            // resolves SUCCESS at once if a handle is still held.
            connect(true, false)
                .then { connect(false, false) }
                .then {
                    cleanUp()
                    callback(null)
                    // quitSafely lets already-queued messages run and then stops the looper, after
                    // which this instance's handler delivers nothing more.
                    handlerThread.quitSafely()
                    // Returns an already-resolved promise so the then chain has a value to finish
                    // with.
                    Promise(null)
                }
                .catch_ { error ->
                    cleanUp()
                    callback(error)
                    handlerThread.quitSafely()
                }
        }
    }

    /**
     * 1. Connect with connectionObject (one retry on FAILED_CAN_RETRY)
     * 2. Connect without connectionObject (one retry on FAILED_CAN_RETRY)
     * 3. Read the device data
     * 4. Disconnect and report the read data to [callback]
     */
    fun prepare(callback: (PreparationDataDevice?, Error?) -> Unit) {
        GlobalScope.launch {
            var preparationData: PreparationDataDevice? = null

            Log.i(tag, "Initial connect(true) attempt #1")
            // Resetting before each phase gives the first and second connect phases separate retry
            // budgets.
            connectionRetrialsManager.prepareForNewConnection()
            connect(true, true)
                .then { connectionResult ->
                    if (connectionResult == ConnectionResult.FAILED_CAN_RETRY) {
                        Log.i(tag, "Initial connect(true) attempt #1 Failed - Retry")
                        return@then connect(true, true)
                    } else {
                        // Any other result, SUCCESS included, passes null on, and the next step
                        // ignores its input.
                        return@then Promise<ConnectionResult?>(null)
                    }

                }
                .then {
                    Log.i(tag, "Secondary connect(false) attempt #1")
                    connectionRetrialsManager.prepareForNewConnection()
                    connect(false, true)
                }
                .then { connectionResult ->
                    if (connectionResult == ConnectionResult.FAILED_CAN_RETRY) {
                        Log.i(tag, "Secondary connect(false) attempt #1 Failed - Retry")
                        return@then connect(false, true)
                    } else {
                        return@then Promise<ConnectionResult?>(null)
                    }
                }
                .then { read() }
                .then { data ->
                    preparationData = data
                    // The read result is kept in the outer variable, so the success callback and
                    // the failure callback can both report it.
                    disconnect()
                }
                .then {
                    cleanUp()
                    callback(preparationData, null)
                    handlerThread.quitSafely()
                    Promise(null)
                }
                .catch_ { error ->
                    cleanUp()
                    // preparationData is already filled if the failure came during disconnect, so
                    // the caller can get data and an error together.
                    callback(preparationData, error)
                    handlerThread.quitSafely()
                }
        }
    }

    override fun onConnected(device: Device) {
        // Posting puts this callback in order with the connect, read and disconnect requests
        // queued on the same handler.
        handler.post {
            log.i(
                tag,
                "onConnected() serialNumber: '${device.descriptor.serialNumber}'" +
                        "state: ${device.descriptor.updateState}"
            )
            this.connectionRetrialsManager.reset()
            this.connectPromise?.resolve(ConnectionResult.SUCCESS)
            this.connectPromise = null
        }
    }

    override fun onConnectionFailed(device: Device, reason: ConnectionFailureReason) {
        log.i(tag, "onConnectionFailed() serialNumber: '${device.descriptor.serialNumber}'")
        handler.post {
            // When a retrial is allowed, the handle is released after retrialDelay and the connect
            // resolves FAILED_CAN_RETRY, which sends prepare's chain into a second connect.
            if (this.connectionRetrialsManager.allowRetrial) {
                this.connectionRetrialsManager.retry()
                handler.postDelayed(
                    {
                        log.i(
                            tag, "onConnectionFailed(reason = $reason)" +
                                    " retry attempt #2: '${device.descriptor.serialNumber}'"
                        )
                        this.cleanUp()
                        this.connectPromise?.resolve(ConnectionResult.FAILED_CAN_RETRY)
                    }, this.connectionRetrialsManager.retrialDelay
                )
            } else {
                // An applied connection object is treated as a successful connection despite the failure callback
                var isConnectionClaimed = false
                // The safe call yields null when no connect is pending, which leaves the flag
                // false so the rejection branch still runs.
                device.currentlyAppliedOpenOptions?.let {
                    if (it.connectionObject != null) {
                        this.cleanUp()
                        isConnectionClaimed = this.connectPromise?.resolve(ConnectionResult.SUCCESS) != null
                    }
                }
                if (!isConnectionClaimed) {
                    this.cleanUp()
                    this.connectPromise?.reject(Error(reason.getConnectionFailureReasonString()))
                    this.connectPromise = null
                }

                // A failure with no retry also fails any pending disconnect or read with the same
                // reason text.
                this.disconnectPromise?.reject(Error(reason.getConnectionFailureReasonString()))
                this.disconnectPromise = null
                this.readPromise?.reject(Error(reason.getConnectionFailureReasonString()))
                this.readPromise = null
            }


        }
    }

    override fun onConnecting(device: Device) {}

    override fun onDisconnecting(device: Device) {}

    override fun onDisconnected(device: Device, reason: DisconnectReason) {
        handler.post {
            log.i(tag, "onDisconnected() serialNumber: '${device.descriptor.serialNumber}'")
            // Completes a pending disconnect but fails any read or connect still waiting, since
            // neither can finish once the link is gone.
            this.cleanUp()
            this.disconnectPromise?.resolve(Unit)
            this.disconnectPromise = null
            this.readPromise?.reject(Error(reason.getReasonString()))
            this.readPromise = null
            this.connectPromise?.reject(Error(reason.getReasonString()))
            this.connectPromise = null
        }
    }

    override fun onOpenOptionsChanged(device: Device, openOptions: OpenOptions) {
    }

    override fun onWriteDone(error: CommunicationFailureReason?) {}

    override fun onDeviceDataRead(
        identification: ByteArray,
        tuningPartitions: Map<Int, ByteArray>,
        fittingBlob: ByteArray,
        files: Map<Int, ByteArray>,
        error: CommunicationFailureReason?
    ) {
        // Unlike the connection callbacks, this one reads the device passed to the constructor
        // rather than a callback argument.
        log.i(tag, "onDeviceDataRead() serialNumber: '${device.descriptor.serialNumber}'")
        handler.post {
            // A non-null error rejects the read; otherwise the four parts are wrapped into one
            // PreparationDataDevice.
            error?.let { reason ->
                this.readPromise?.reject(Error("reason: ${reason.getReasonString()}"))
                this.readPromise = null
            } ?: run {
                val preparationData = PreparationDataDevice(
                    identification,
                    tuningPartitions,
                    fittingBlob,
                    files
                )
                this.readPromise?.resolve(preparationData)
                this.readPromise = null
            }
        }
    }

    internal fun connect(
        withConnectionObject: Boolean,
        isExclusive: Boolean
    ): Promise<ConnectionResult> {
        log.i(tag, "connect() serialNumber: '${device.descriptor.serialNumber}'")
        val promise = Promise<ConnectionResult>()
        // A held handle counts as already connected, so no new request or observer registration is
        // made.
        if (connectionHandle != null) {
            promise.resolve(ConnectionResult.SUCCESS)
            return promise
        }

        val connection =
            OpenOptions.ConnectionObject(
                0,
                10,
                10,
                OpenOptions.ConfidentialityLevel.HealthData,
                OpenOptions.IntegrityLevel.PersistentDenialOfService
            )
        // The connection object's settings are fixed and are applied only when
        // withConnectionObject is true.
        val connectionObject = if (withConnectionObject) connection else null


        // isExclusive fills two of the flags, and the fourth argument is the inverse of
        // withConnectionObject.
        val openOptions =
            OpenOptions(
                OpenOptions.ConnectionMode.HighThroughput,
                20,
                11,
                !withConnectionObject,
                connectionObject,
                isExclusive,
                isExclusive,
                false
            )

        // The promise is stored and the request is made on the handler thread, so callbacks posted
        // to the same handler find connectPromise already set.
        handler.post {
            this.connectPromise = promise
            connectionHandle = this.device.requestConnection(
                openOptions,
                this
            )
            this.device.registerObserver(this)
        }

        return promise
    }

    internal fun read(): Promise<PreparationDataDevice?> {
        log.i(tag, "read() serialNumber: '${device.descriptor.serialNumber}'")
        val promise = Promise<PreparationDataDevice?>()

        // A device with an update in progress is not read; prepare then carries null data through
        // to its callback.
        if (!device.descriptor.updateState.isCompletedState()) {
            log.i(
                tag,
                "serialNumber: '${device.descriptor.serialNumber}': in progress firmware update, current state: ${device.descriptor.updateState}"
            )
            promise.resolve(null)
            return promise
        }

        handler.post {
            this.readPromise = promise
            this.device.readDeviceData()
        }
        return promise
    }

    internal fun disconnect(): Promise<Unit> {
        log.i(tag, "disconnect() serialNumber: '${device.descriptor.serialNumber}'")
        val promise = Promise<Unit>()
        // With a handle, the promise waits for onDisconnected, whose cleanUp clears the handle;
        // without one, it resolves at once.
        handler.post {
            connectionHandle?.let {
                this.disconnectPromise = promise
                this.device.releaseConnection(it, 0L)
            } ?: run {
                promise.resolve(Unit)
            }
        }
        return promise
    }

    internal fun cleanUp() {
        // Clearing the handle makes a later connect issue a fresh request; a repeated call only
        // unregisters again.
        connectionHandle?.let {
            this.device.releaseConnection(it, 0L)
            connectionHandle = null
        }
        device.unregisterObserver(this)
    }

}
