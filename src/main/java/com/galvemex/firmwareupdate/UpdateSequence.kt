/*
 * Runs a whole firmware update on an Update as one promise chain. It reports progress, prepares
 * the retrial manager and starts a connect, then chains the handlers with then in a fixed order.
 * Many of them receive connectWithConnectionObjectOnly, and several of the shown stages skip their
 * work when it is true. The final catch_ hands failures to ErrorHandler, which gets the same
 * callback as ResultHandler.
 */
package com.galvemex.firmwareupdate

import android.util.Log

/**
 * Extension function to run the update sequence on Update instance.
 */
internal suspend fun Update.runUpdateSequence(
    updateInfo: (Step?, String?) -> Unit,
    connectWithConnectionObjectOnly: Boolean,
    device: UpdateDataDevice,
    callback: (Error?) -> Unit
) {
    updateInfo(null, "connecting...")
    Log.i(tag, "Initial connect(true) attempt #1")
    // Prepared before the first connect; RefreshConnectionHandler repeats this before its own
    // attempt after the reboot.
    connectionRetrialsManager.prepareForNewConnection()
    // The initial connect always passes true, whatever the flag is; the flag is first handed to
    // ConnectFollowUpHandler. ConnectSecondaryRetryHandler and RefreshRetryHandler each retry only
    // once, and only on FAILED_CAN_RETRY.
    connect(true)
        .then(ConnectInitialHandler(this))
        .then(ConnectFollowUpHandler(this, connectWithConnectionObjectOnly))
        .then(ConnectSecondaryRetryHandler(this, connectWithConnectionObjectOnly))
        .then(CheckStartingStateHandler(this))
        .then(InitializeUpdateHandler(updateInfo, this))
        .then(SetBootSelectionHandler(connectWithConnectionObjectOnly, updateInfo, this, device))
        .then(RebootHandler(connectWithConnectionObjectOnly, updateInfo, this))
        .then(RefreshConnectionHandler(connectWithConnectionObjectOnly, updateInfo, this))
        .then(RefreshRetryHandler(this))
        .then(WaitForDeviceHandler(connectWithConnectionObjectOnly, updateInfo, this))
        .then(FirmwareTransferHandler(connectWithConnectionObjectOnly, updateInfo, this, device))
        .then(VerifyTransferHandler(connectWithConnectionObjectOnly, updateInfo, this, device))
        .then(FinishUpdateHandler(connectWithConnectionObjectOnly, updateInfo, this))
        .then(ApplyBootHandler(connectWithConnectionObjectOnly, updateInfo, this, device))
        .then(ReconnectHandler(connectWithConnectionObjectOnly, updateInfo, this, device))
        .then(ReleaseHandler(connectWithConnectionObjectOnly, updateInfo, this))
        .then(ConfirmHandler(connectWithConnectionObjectOnly, updateInfo, this, device))
        .then(CompleteHandler(updateInfo, this, device))
        .then(CleanupHandler(updateInfo, this))
        .then(NotifyHandler(updateInfo, this))
        .then(RestartHandler(updateInfo, this))
        .then(ValidateHandler(this))
        .then(StoreHandler(updateInfo, this))
        .then(ResultHandler(updateInfo, this, callback))
        .catch_(ErrorHandler(connectWithConnectionObjectOnly, this, callback, updateInfo))
}
