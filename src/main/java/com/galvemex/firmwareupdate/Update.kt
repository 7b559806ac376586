/*
 * Runs a firmware update of one Device by wrapping the device's callback-based connection and
 * firmware-update calls in Promise objects. update() builds the update data and an
 * UpdateMethodsImpl around this instance, then runs one of two update functions on a coroutine.
 * Each asynchronous request stores its pending Promise in a field. The observer callbacks
 * (onConnected, onConnectionFailed, onDisconnected, onWriteDone) later resolve or reject that
 * Promise and clear the field. Many device calls and callback bodies are posted to one dedicated
 * HandlerThread, so those fields are mostly touched from that single looper thread. cleanUp()
 * releases the connection handle and unregisters the observer.
 */
package com.galvemex.firmwareupdate

import android.os.Handler
import android.os.HandlerThread

import com.galvemex.backend.common.FirmwareUpdateDataNew
import com.galvemex.firmwareupdate.extensions.getReasonString
import com.galvemex.firmwareupdate.extensions.getVersion
import com.galvemex.firmwareupdate.extensions.getNextState
import com.galvemex.firmwareupdate.extensions.isCompletedState
import com.galvemex.firmwareupdate.helpers.Promise
import com.galvemex.mobilecore.CommunicationFailureReason
import com.galvemex.mobilecore.ConnectionFailureReason
import com.galvemex.mobilecore.ConnectionManager.ConnectionObserver
import com.galvemex.mobilecore.Device
import com.galvemex.mobilecore.DeviceUpdateState
import com.galvemex.mobilecore.DisconnectReason
import com.galvemex.mobilecore.FirmwareUpdate.FirmwareUpdateObserver
import com.galvemex.mobilecore.MemoryBlock
import com.galvemex.mobilecore.OpenOptions
import com.galvemex.mobilecore.OpenOptions.ConfidentialityLevel
import com.galvemex.mobilecore.OpenOptions.ConnectionMode
import com.galvemex.mobilecore.OpenOptions.ConnectionObject
import com.galvemex.mobilecore.OpenOptions.IntegrityLevel

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Acts both as the observer passed to the device and as the owner of every pending Promise. An
 * observer event can therefore settle whichever operation is currently waiting.
 */
class Update(
    internal val device: Device,
    internal val newVersion: String,
    private val firmwareUpdateDataNew: FirmwareUpdateDataNew,
    internal val log: LogService
) : ConnectionObserver,
    FirmwareUpdateObserver {
    // region Private Properties

    private var connectionHandle: Int? = null
    /**
     * Settled by onConnected, onConnectionFailed or onDisconnected. connect() and
     * refreshConnection() both overwrite it, so only one connection attempt can be awaited at a
     * time.
     */
    private var connectPromise: Promise<ConnectionResult>? = null
    /**
     * Pairs the write's Promise with the update state the write started from. onWriteDone moves
     * the device on from that stored state.
     */
    private var writeMemoryProcess: Pair<Promise<Unit>, DeviceUpdateState>? = null
    private var rebootPromise: Promise<Unit>? = null
    private var disconnectPromise: Promise<Unit>? = null
    private var setBootSelectionPromise: Promise<in Unit>? = null
    private var setUpdateStatePromise: Promise<Unit>? = null
    /**
     * The thread starts as soon as the instance is built, so the handler below can post work
     * immediately.
     */
    private val handlerThread = HandlerThread("Update").apply { start() };
    private val handler = Handler(handlerThread.looper)
    internal val tag = "Update"

    internal val connectionDelayAfterReboot = 5000L;
    internal val connectionRetrialsManager: ConnectionRetrialsManager = ConnectionRetrialsManager()

    // endregion

    fun update(
        callback: (Error?) -> Unit,
        updateInfo: (step: Step, description: String) -> Unit,
        connectWithConnectionObjectOnly: Boolean = false
    ) {
        log.i(tag, "update() serialNumber: ${device.descriptor.serialNumber}', ${device.descriptor.updateState}")
        val updateData: UpdateDataDevice
        // A bad version or bad update data is reported synchronously through the callback, before
        // any coroutine starts. The exception's own message is dropped.
        try {
            updateData = UpdateDataDevice(newVersion, firmwareUpdateDataNew)
        } catch (error: Exception) {
            callback(Error("New firmware object initialization failed."))
            return
        }
        // update() returns at once; the outcome arrives only through the callback.
        GlobalScope.launch {
            try {
                    val subJobs: MutableList<Pair<Long, Promise<*>>> = mutableListOf<Pair<Long, Promise<*>>>()
                    // Before reporting the final result, the wrapped callback cancels every sub
                    // job registered in the shared list, passing each job's stored Long to its
                    // cancel call.
                    val context = UpdateContext(
                        subJobs = subJobs,
                        callback = { result ->
                            subJobs.forEach {
                                it.second.cancel(it.first)
                            }
                            callback(result)
                        }
                    )
                    val updateMethods = UpdateMethodsImpl(this@Update, context)
                    // When connectWithConnectionObjectOnly is true, the variant that ignores the
                    // connection object and closed notification services is used. Otherwise the
                    // secured-connection variant runs.
                    val updateFunction = if (connectWithConnectionObjectOnly) {
                        ::updateIgnoreConnectionObjectAndClosedNotificationServices
                    } else {
                        ::updateTrySecuredConnectionOnly
                    }
                    // Adapts the single-argument progress lambda to the two-argument updateInfo,
                    // passing the step and its description.
                    updateFunction(updateData, updateMethods ,{
                        updateInfo(it, it.description)
                    }
                    )
            } catch (error: Throwable) {
                // Only exceptions thrown directly in this block land here. The connection is
                // released before reporting, and the error's toString() is used when its message
                // is null.
                cleanUp()
                callback(Error(error.message ?: error.toString()))
            }
        }
    }

    // region Connection Observer implementation
    override fun onConnecting(device: Device) = Unit

    override fun onConnected(device: Device) {
        handler.post {
            log.i(tag, "onConnected() serialNumber: '${device.descriptor.serialNumber}'state: ${device.descriptor.updateState}");

            // A successful connection resets the retry budget, so later failures get retries
            // again.
            this@Update.connectionRetrialsManager.reset()

            // Cleared after resolving so that a later failure or disconnect cannot settle the same
            // Promise a second time.
            connectPromise?.resolve(ConnectionResult.SUCCESS)
            connectPromise = null
        }
    }

    override fun onDisconnecting(device: Device) = Unit

    override fun onConnectionFailed(device: Device, reason: ConnectionFailureReason) {
        log.i(tag, "onConnectionFailed() serialNumber: '${device.descriptor.serialNumber}'");
        handler.post {

            // While retries remain, only the pending connect is settled, with FAILED_CAN_RETRY,
            // after retrialDelay. The connection is released first so the caller can reconnect
            // from scratch. All other pending operations are left untouched on this path.
            if (this@Update.connectionRetrialsManager.allowRetrial) {
                this@Update.connectionRetrialsManager.retry()

                handler.postDelayed({
                    log.i(tag, "onConnectionFailed(reason = $reason) retry attempt #2: '${device.descriptor.serialNumber}'");
                    cleanUp()
                    connectPromise?.resolve(ConnectionResult.FAILED_CAN_RETRY)
                }, this@Update.connectionRetrialsManager.retrialDelay)

                return@post
            }

            // With a connection object applied, a pending connect is resolved as success instead of rejected
            val resolvedWithConnectionObject = if (device.currentlyAppliedOpenOptions?.connectionObject != null) {
                // This is true only if a connectPromise existed, because the safe call yields null
                // otherwise. With no pending connect, the branch below still runs; its cleanUp()
                // then finds no handle and only unregisters again.
                cleanUp()
                (connectPromise?.resolve(ConnectionResult.SUCCESS)) != null
            } else false

            if (!resolvedWithConnectionObject) {
                cleanUp()

                connectPromise?.reject(Error(reason.getReasonString()))
                connectPromise = null
            }

            // Whichever way the connect was settled, every other pending operation fails with the
            // same reason text.
            rebootPromise?.reject(Error(reason.getReasonString()))
            rebootPromise = null

            disconnectPromise?.reject(Error(reason.getReasonString()))
            disconnectPromise = null

            writeMemoryProcess?.let {
                it.first.reject(Error(reason.getReasonString()))
                writeMemoryProcess = null
            }

            setBootSelectionPromise?.let {
                it.reject(Error(reason.getReasonString()))
                setBootSelectionPromise = null
            }

            setUpdateStatePromise?.let {
                it.reject(Error(reason.getReasonString()))
                setUpdateStatePromise = null
            }
        }
    }

    /**
     * An unexpected disconnect fails the connect, write, boot-selection and update-state
     * operations. Reboot and disconnect are requests that end in a disconnect, so their Promises
     * are resolved instead.
     */
    override fun onDisconnected(device: Device, reason: DisconnectReason) {
        log.i(tag, "onDisconnected() serialNumber: '${device.descriptor.serialNumber}'");
        handler.post {
            connectPromise?.reject(Error(reason.getReasonString()))
            connectPromise = null

            writeMemoryProcess?.let {
                it.first.reject(Error(reason.getReasonString()))
                writeMemoryProcess = null
            }

            setBootSelectionPromise?.let {
                it.reject(Error(reason.getReasonString()))
                setBootSelectionPromise = null
            }
            setUpdateStatePromise?.let {
                it.reject(Error(reason.getReasonString()))
                setUpdateStatePromise = null
            }

            rebootPromise?.resolve(Unit)
            rebootPromise = null

            disconnectPromise?.resolve(Unit)
            disconnectPromise = null
        }
    }

    override fun onOpenOptionsChanged(device: Device, openOptions: OpenOptions) = Unit
    // endregion

    // region FirmwareUpdateObserver implementation
    override fun onWriteDone(error: CommunicationFailureReason?) {

        // Unlike the connection callbacks, the checks below run on the thread that delivers this
        // callback. Only the state change is posted.
        log.i(tag, "onWriteDone() serialNumber: '${device.descriptor.serialNumber}'${error?.getReasonString()}");
        // A local copy is needed because the property is a mutable var and cannot be smart-cast.
        val writeMemoryProcess = writeMemoryProcess
        if (writeMemoryProcess == null) {
            log.e(tag, "writeMemoryState logic error, cannot resolve/reject nil writeMemoryState.");
            return
        }
        val promise = writeMemoryProcess.first
        val initialState = writeMemoryProcess.second
        // The next state is derived before the error check, so a state with no successor is
        // reported even when the write itself also failed.
        val nextState = writeMemoryProcess.second.getNextState()

        if (nextState == null) {
            promise.reject(Error("Invalid next state for:${initialState.name}"))
            return@onWriteDone
        }
        if (error != null) {
            promise.reject(Error(error.getReasonString()))
            return@onWriteDone
        }
        // After a 1000 ms pause, the device is moved to the successor state together with
        // newVersion. A null return means success; a non-null return is a failure reason.
        handler.postDelayed({
            device.setUpdateState(nextState, newVersion)?.let {
                promise.reject(Error(it.getReasonString()))
            } ?: run {
                promise.resolve(Unit)
            }
            this@Update.writeMemoryProcess = null
        }, 1000L)
    }
    override fun onDeviceDataRead(identification: ByteArray, tuningPartitions: MutableMap<Int, ByteArray>, fittingBlob: ByteArray, files: MutableMap<Int, ByteArray>, error: CommunicationFailureReason?) {
    }
    // endregion

    internal fun connect(withConnectionObject: Boolean): Promise<ConnectionResult> {
        log.i(tag, "connect() withConnectionObject:$withConnectionObject serialNumber: '${device.descriptor.serialNumber}'");
        val promise = Promise<ConnectionResult>()
        // A stored handle counts as an existing connection. The Promise resolves immediately, and
        // no observer registration or connection request happens.
        if (this.connectionHandle != null) {
            log.i(tag, "connect() already connected");
            promise.resolve(ConnectionResult.SUCCESS)
            return promise;
        }

        handler.post {
            this.connectPromise = promise
            // The handle returned by requestConnection is kept for refreshConnection, disconnect
            // and cleanUp. The observer is registered right after the request is made.
            this.connectionHandle = device.requestConnection(this.getOpenOptions(withConnectionObject), this)
            device.registerObserver(this)
        }

        return promise
    }

    /**
     * A connection object is attached only when withConnectionObject is true, and the fourth
     * OpenOptions argument is set to the opposite value. The numeric arguments are passed through
     * as they stand.
     */
    private fun getOpenOptions(withConnectionObject: Boolean): OpenOptions {
        val connectionObject =
            ConnectionObject(
                0,
                10,
                10,
                ConfidentialityLevel.HealthData,
                IntegrityLevel.PersistentDenialOfService
            )
        return OpenOptions(
            ConnectionMode.HighThroughput,
            20,
            11,
            !withConnectionObject,
            if (!withConnectionObject) null else connectionObject,
            true,
            true,
            false
        )
    }

    /**
     * Requires a handle from an earlier connect(); without one, the Promise is rejected
     * immediately. The refresh is settled through connectPromise, by the same callbacks as
     * connect().
     */
    internal fun refreshConnection(delay: Long = 0L, withConnectionObject: Boolean = false): Promise<ConnectionResult> {
        log.i(tag, "refreshConnection()  withConnectionObject: $withConnectionObject + delay = $delay, serialNumber: '${device.descriptor.serialNumber}'");
        val promise = Promise<ConnectionResult>()
        val connectionHandle =
            this.connectionHandle ?: run {
                promise.reject(Error("connectionHandle is nil"))
                return promise
            }

        handler.postDelayed({
            this@Update.connectPromise = promise
            device.refreshConnection(connectionHandle, this.getOpenOptions(withConnectionObject))
        }, delay)

        return promise
    }

    /**
     * Initialization starts only from Undefined or Complete. Any other state means an update is
     * already under way, so the step resolves as already done.
     */
    internal fun initializeUpdate(device: Device, promise: Promise<Unit>) {
        log.i(tag, "initializeUpdate currentUpdateState: ${device.descriptor.updateState}");
        val currentUpdateState = device.descriptor.updateState
        if (!listOf<DeviceUpdateState>(DeviceUpdateState.Undefined, DeviceUpdateState.Complete)
                .contains(currentUpdateState)
        ) {
            log.i(tag, "SKIP initializeUpdate");
            promise.resolve(Unit)
            return
        }

        handler.post {
            device.setUpdateState(DeviceUpdateState.Initialize, newVersion)?.let {
                promise.reject(Error(it.getReasonString()))
            } ?: run {
                promise.resolve(Unit)
            }
        }
    }

    /**
     * The Promise is stored before the state check so that a connection failure or disconnect
     * during the 1000 ms delay rejects it. A mismatched state skips the step and counts it as
     * success.
     */
    fun setBootSelection(
        device: Device,
        data: ByteArray,
        requiredState: DeviceUpdateState,
        promise: Promise<in Unit>
    ) {
        log.i(tag, "setBootSelection requiredState: $requiredState, currentUpdateState: ${device.descriptor.updateState}");
        this.setBootSelectionPromise = promise
        val currentUpdateState = device.descriptor.updateState
        if (currentUpdateState != requiredState) {
            log.i(tag, "SKIP setBootSelection currentState: $currentUpdateState requiredState: $requiredState");
            promise.resolve(Unit)
            this.setBootSelectionPromise = null
            return
        }

        handler.postDelayed({
            device.setBootSelection(data)?.let {
                log.e(tag, "setBootSelection error: ${it.getReasonString()}");
                // A distinct error type lets callers tell a failed boot selection apart from other
                // errors.
                promise.reject(BootSelectionError("setBootSelection error: ${it.getReasonString()}"))
                this@Update.setBootSelectionPromise = null
            } ?: run {
                promise.resolve(Unit)
                this@Update.setBootSelectionPromise = null
            }
        }, 1000)
    }

    /**
     * Advances the device from requiredState to requiredState.getNextState(). For example, if the
     * device reports X, X equals requiredState, and X's successor is Y, the device is set to Y
     * with newVersion after 1000 ms. If the device reports anything other than requiredState, the
     * step is skipped as already done.
     */
    fun setUpdateState(device: Device, requiredState: DeviceUpdateState, promise: Promise<Unit>) {
        log.i(tag, "setUpdateState requiredState: $requiredState, currentUpdateState: ${device.descriptor.updateState}");

        val currentUpdateState = device.descriptor.updateState
        if (currentUpdateState != requiredState) {
            log.i(tag, "SKIP setUpdateState currentState: $currentUpdateState requiredState: $requiredState");
            promise.resolve(Unit)
            this.setUpdateStatePromise = null
            return
        }

        // Stored only after the skip check, so a skipped step never leaves a Promise for the
        // observer callbacks to reject.
        this.setUpdateStatePromise = promise

        val nextState = requiredState.getNextState()
        if (nextState == null) {
            promise.reject(Error("nextStateNotExists: ${requiredState.name}"))
            this.setUpdateStatePromise = null
            return
        }

        handler.postDelayed({
            device.setUpdateState(nextState, newVersion)?.let {
                log.e(tag,"set new update state error: ${it.getReasonString()}");
                promise.reject(Error("setUpdateState error: ${it.getReasonString()}"))
                this@Update.setUpdateStatePromise = null
            } ?: run {
                promise.resolve(Unit)
                this@Update.setUpdateStatePromise = null
            }
        }, 1000)
    }

    /**
     * The state check runs inside the posted block, so it reads the device state at execution
     * time, not at call time. A successful write completes in onWriteDone rather than here.
     */
    internal fun writeMemory(
        device: Device,
        memoryBlocks: List<MemoryBlock>,
        requiredState: DeviceUpdateState,
        promise: Promise<Unit>
    ) {
        log.i(tag, "writeMemory initialState:$requiredState, currentUpdateState: ${device.descriptor.updateState}");

        handler.post {
            val currentUpdateState = device.descriptor.updateState
            if (currentUpdateState != requiredState) {
                log.i(tag, "SKIP writeMemory currentState: $currentUpdateState, requiredState:$requiredState");
                promise.resolve(Unit)
                return@post
            }

            // Must be set before writeMemory() is called, because onWriteDone logs an error and
            // returns if this field is null.
            this@Update.writeMemoryProcess = Pair(promise, requiredState)

            device.writeMemory(memoryBlocks)
        }
    }

    /**
     * With no handle, this resolves at once. Otherwise onDisconnected resolves the Promise, or
     * onConnectionFailed rejects it.
     */
    private fun disconnect(): Promise<Unit> {
        log.i(tag, "disconnect() serialNumber: '${device.descriptor.serialNumber}', handle: ${connectionHandle}");

        val promise = Promise<Unit>()
        handler.post {
            this.connectionHandle?.let {
                this.disconnectPromise = promise
                device.releaseConnection(it, 0L)
            } ?: run { promise.resolve(Unit) }
        }

        return promise
    }

    /**
     * The request counts as complete once the device disconnects, as handled in onDisconnected. A
     * connection failure rejects it.
     */
    internal fun reboot(): Promise<Unit> {
        log.i(tag, "reboot() serialNumber: '${device.descriptor.serialNumber}'");

        val promise = Promise<Unit>()
        handler.post {
            this.rebootPromise = promise
            device.reboot()
        }

        return promise
    }

    /**
     * Runs on the caller's thread without posting. A device whose update state is already complete
     * passes regardless of version. Otherwise the device's version must equal newVersion, and an
     * unknown or different version rejects the Promise.
     */
    fun  checkStartingState(newVersion: String, promise: Promise<Unit>) {
        if (device.descriptor.updateState?.isCompletedState() == true) {
            promise.resolve(Unit)
            return
        }

        val current = device.descriptor.getVersion()
        if (current == null) {
            val text = "checkStartingState() update to invalid version, current:${device.descriptor.productId}, newVersion:$newVersion"
            log.e(tag, text)
            promise.reject(Error(text))
            return
        }
        if (current == newVersion) {
            promise.resolve(Unit)
            return
        }
        val text = "checkStartingState() update to invalid version, current:${device.descriptor.productId}, newVersion:$newVersion"
        log.e(tag, text)
        promise.reject(Error(text))
    }

    /**
     * The update counts as finished only when the device ends in Undefined or Complete, the same
     * two states from which initializeUpdate is allowed to start.
     */
    internal fun checkFinalState(promise: Promise<Unit>) {
        handler.post {
            if (listOf(
                    DeviceUpdateState.Undefined,
                    DeviceUpdateState.Complete
                ).contains(device.descriptor.updateState)
            ) {
                promise.resolve(Unit)
            } else {
                val text =
                    "checkFinalState() Last state must be 'Complete' or 'Undefined',  current state:${device.descriptor.updateState}"
                log.e(tag, text)
                promise.reject(Error(text))
            }
        }
    }


    /**
     * The handle is released and cleared only once, so repeat calls only unregister the observer
     * again. This runs on whichever thread calls it, including the coroutine in update().
     */
    internal fun cleanUp() {
        connectionHandle?.let {
            log.i(tag, "clean() serialNumber: '${device.descriptor.serialNumber}'");
            device.releaseConnection(it, 0L)
            connectionHandle = null
        }

        device.unregisterObserver(this)
    }

    class BootSelectionError(val errorMessage: String) : Error(errorMessage)
}
