package com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.firmwareupdate

import android.os.Handler
import android.os.Looper

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.galvemex.mobileapps.analytics.AnalyticsLogger
import com.galvemex.mobileapps.analytics.impl.Event
import com.galvemex.mobileapps.analytics.impl.EventParametersBuilder
import com.galvemex.mobileapps.analytics.impl.Parameter
import com.galvemex.mobileapps.application.BluetoothAdapterState
import com.galvemex.mobileapps.application.BluetoothAdapterStateObserver
import com.galvemex.mobileapps.application.CommunicationError
import com.galvemex.mobileapps.application.CommunicationErrorDescriptorActionSideCollection
import com.galvemex.mobileapps.application.CommunicationErrorObserver
import com.galvemex.mobileapps.application.ConnectionService
import com.galvemex.mobileapps.application.ConnectionState
import com.galvemex.mobileapps.application.FittingParameterResultReceiver
import com.galvemex.mobileapps.application.FittingParameterService
import com.galvemex.mobileapps.application.HiConnectionObserver
import com.galvemex.mobileapps.applicationstaterepository.ConnectedDeviceInfo
import com.galvemex.mobileapps.audiologicalcore.Side
import com.galvemex.mobileapps.audiologicalcore.Sides
import com.galvemex.mobileapps.audiologicalcore.toSide
import com.galvemex.mobileapps.communicationchanneldispatcher.CommunicationChannelType
import com.galvemex.mobileapps.platformabstraction.LogLevel
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.userinterface.R as commonR
import com.galvemex.mobileapps.userinterface.common.serviceobservers.BinauralConnectionState
import com.galvemex.mobileapps.userinterface.common.utility.ThreadHelper
import com.galvemex.mobileapps.userinterface.requiredinterface.firmwareupdate.FirmwareUpdateProgressObserver
import com.galvemex.mobileapps.userinterface.requiredinterface.firmwareupdate.FirmwareUpdateService
import com.galvemex.mobileapps.userinterface.requiredinterface.firmwareupdate.FirmwareUpdateServiceError
import com.galvemex.mobileapps.userinterface.requiredinterface.firmwareupdate.FirmwareUpdateServiceErrorException
import com.galvemex.mobileapps.userinterface.requiredinterface.firmwareupdate.FirmwareVersion
import com.galvemex.mobileapps.userinterface.workflowengine.SubWorkflowManagerBase
import com.galvemex.mobileapps.userinterface.workflowengine.SubWorkflowType
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.NavigationDirection
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.WorkflowScreen
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.WorkflowScreenControllable
import com.galvemex.mobileapps.userinterface.workflowengine.services.WorkflowService

import java.util.Locale

class FirmwareUpdateWorkflowManager(
    private val screenController: WorkflowScreenControllable,
    private val workflowService: WorkflowService,
    private val connectedDeviceInfo: ConnectedDeviceInfo,
    private val firmwareUpdateService: FirmwareUpdateService,
    private val platformLogger: PlatformLogger,
    private val fittingParameterService: FittingParameterService,
    private val connectionService: ConnectionService,
    private val firmwareUpdateStateProvider: FirmwareUpdateStateProvider,
    private val analyticsLogger: AnalyticsLogger

) : SubWorkflowManagerBase() {

    private val communicationChannelType = CommunicationChannelType.MOBILE_CORE
    /**
     * Replaced, not mutated, by resetWorkflow.
     */
    private var workflowState: FirmwareUpdateWorkflowState = FirmwareUpdateWorkflowState()
    /**
     * Index 0 holds the left side and index 1 the right, as written by the observers below. Both
     * start as null, and null counts as neither connected nor disconnected, so the reduced state
     * stays CONNECTING until both sides have reported.
     */
    private val connectionState: MutableList<ConnectionState?> = mutableListOf(null, null)
    private val currentProgressLiveData = MutableLiveData<Pair<Side, Float>?>()
    private var lastBluetoothAdapterState: BluetoothAdapterState? = null
    /**
     * In milliseconds, from install start to the install result. It stays null until an install
     * attempt finishes.
     */
    var firmwareUpdateTotalTimeInMili: Long? = null
        private set
    private var firmwareUpdateStartTime: Long? = null
    var newVersion: FirmwareVersion? = null
        private set
    var currentVersion: String? = null
        private set
    var currentError: FirmwareUpdateError? = null
        private set

    fun getCurrentProgress(): LiveData<Pair<Side, Float>?> {
        return currentProgressLiveData
    }

    /**
     * Any stored interrupted state other than NONE counts as interrupted.
     */
    fun isInInterruptedFirmwareUpdateState(): Boolean {
        return firmwareUpdateStateProvider.retrieveLastInterruptedFirmwareUpdateState() != FirmwareUpdateWorkflowState.InterruptedState.NONE
    }

    /**
     * Entry point with a reset. Both finishing and going back return to the remote control screen,
     * with no delay and backwards navigation.
     */
    fun start() {
        val onFinish = {
            screenController.showScreen(
                WorkflowScreen.REMOTE_CONTROL_SCREEN,
                0,
                NavigationDirection.BACKWARDS,
                true
            )
        }
        start(
            true,
            onFinish = onFinish,
            onPreviousWorkflowRequested = onFinish,
            onSubWorkflowRequested = { _, _, _ -> },
            NavigationDirection.FORWARD
        )
    }

    override fun start(
        reset: Boolean,
        onFinish: () -> Unit,
        onPreviousWorkflowRequested: () -> Unit,
        onSubWorkflowRequested: (SubWorkflowType, Boolean, NavigationDirection) -> Unit,
        initialNavigationDirection: NavigationDirection
    ) {
        // Observers are registered before the Start event, so callbacks caused by its commands are
        // received. The reset happens before the event, so the event sees a fresh state.
        setOnFinish(onFinish)
        registerObservers()
        if (reset) {
            resetWorkflow()
        }
        // The interrupted state comes from the provider, which resetWorkflow does not clear, so an
        // interrupted update is still seen after a reset.
        val state = firmwareUpdateStateProvider.retrieveLastInterruptedFirmwareUpdateState()
        platformLogger.log(LogLevel.VERBOSE,"FirmwareUpdateWorkflowManager: isInInterruptedFirmwareUpdateState: ${isInInterruptedFirmwareUpdateState()}")
        executeEvent(FirmwareUpdateWorkflowState.Event.Start(state))
    }

    /**
     * The workflow is only offered when binaural paired devices exist.
     */
    override fun canStart(): Boolean {
        return workflowService.hasBinauralPairedDevices
    }

    /**
     * States that map to null are background steps. They leave the current screen as it is.
     * executeEvent always passes a delay of 0.
     */
    override fun updateScreen(delayInSeconds: Int, navigationDirection: NavigationDirection) {
        val screen = when (workflowState.state) {
            FirmwareUpdateWorkflowState.State.Init -> null
            is FirmwareUpdateWorkflowState.State.CheckingBluetoothAdapterState -> null
            is FirmwareUpdateWorkflowState.State.CheckingNewFirmwareUpdate -> null
            is FirmwareUpdateWorkflowState.State.DisplayingNewVersionDetails -> WorkflowScreen.NEW_FIRMWARE_VERSION_AVAILABLE
            is FirmwareUpdateWorkflowState.State.DisplayingFirmwareUpdateImportantInformation -> WorkflowScreen.FIRMWARE_UPDATE_IMPORTANT_INFORMATION
            is FirmwareUpdateWorkflowState.State.DisplayingFirmwareUpdateCheckList -> WorkflowScreen.FIRMWARE_UPDATE_CHECKLIST
            FirmwareUpdateWorkflowState.State.InstallingNewFirmware -> WorkflowScreen.INSTALLING_NEW_FIRMWARE
            FirmwareUpdateWorkflowState.State.DisplayingFirmwareInstallFailed -> WorkflowScreen.FIRMWARE_UPDATE_ERROR_TRY_AGAIN
            FirmwareUpdateWorkflowState.State.DisplayingFirmwareUpdateCompleted -> WorkflowScreen.FIRMWARE_UPDATE_SUCCESS
            is FirmwareUpdateWorkflowState.State.BackingUpPersistentHDSettings -> null
            FirmwareUpdateWorkflowState.State.RestoringPersistentHDSettings -> null
            is FirmwareUpdateWorkflowState.State.DisconnectingForFirmwareInstall -> null
            is FirmwareUpdateWorkflowState.State.ConnectingForBackup -> null
            FirmwareUpdateWorkflowState.State.ConnectingForRestore -> null
            is FirmwareUpdateWorkflowState.State.DisplayingNoFirmwareUpdateAvailable -> WorkflowScreen.NO_FIRMWARE_VERSION_AVAILABLE
            is FirmwareUpdateWorkflowState.State.DisplayingErrorBackingUpPersistentHDSettings,
            is FirmwareUpdateWorkflowState.State.DisplayingErrorRestoringPersistentHDSettings -> WorkflowScreen.FIRMWARE_UPDATE_ERROR_TRY_AGAIN

            FirmwareUpdateWorkflowState.State.Finished -> null
        }
        // The final argument is always true for screens shown by this workflow.
        screen?.let { screenController.showScreen(it, delayInSeconds, navigationDirection, true) }
    }

    override fun resetWorkflow() {
        platformLogger.log(LogLevel.DEBUGGING, "FirmwareUpdateWorkflowManager:resetWorkflow()")
        // A new state object means the state machine starts again from its default state.
        workflowState = FirmwareUpdateWorkflowState()
        newVersion = null
        currentVersion = null
        firmwareUpdateStartTime = null
        firmwareUpdateTotalTimeInMili = null
        currentError = null
        // postValue is asynchronous, so observers see null after this returns, not during it.
        currentProgressLiveData.postValue(null)
    }

    private fun registerObservers() {
        connectionService.registerCommunicationErrorObserverAsync(hiConnectionErrorObserver)
        connectionService.registerHiConnectionObserverAsync(hiConnectionObserver)
        connectionService.registerBluetoothAdapterStateObserverAsync(bluetoothAdapterStateObserver)
        firmwareUpdateService.registerObserver(progressObserver)
    }

    private fun unregisterObservers() {
        connectionService.unregisterCommunicationErrorObserverAsync(hiConnectionErrorObserver)
        connectionService.unregisterHiConnectionObserverAsync(hiConnectionObserver)
        connectionService.unregisterBluetoothAdapterStateObserverAsync(bluetoothAdapterStateObserver)
        firmwareUpdateService.unregisterObserver(progressObserver)
    }

    private fun reportBluetoothState() {
        lastBluetoothAdapterState?.let {
            // Any state other than ENABLED, including intermediate ones, is reported as disabled.
            val event = if (it == BluetoothAdapterState.ENABLED) {
                FirmwareUpdateWorkflowState.Event.BluetoothAdapterEnabled
            } else {
                FirmwareUpdateWorkflowState.Event.BluetoothAdapterDisabled
            }
            executeEvent(event)
        }
    }

    private fun executeEvent(event: FirmwareUpdateWorkflowState.Event) {
        platformLogger.log(
            LogLevel.DEBUGGING,
            "FirmwareUpdateWorkflowManager:executeEvent($event) at state: ${workflowState.state}"
        )
        // handleEvent returns the commands for this event, run in list order. Commands such as
        // RequestBluetoothAdapterState, ForceConnect (when already connected) and ForceDisconnect
        // (when already disconnected) call executeEvent again, so a nested event and its commands
        // finish before the rest of this list runs.
        val commands = workflowState.handleEvent(event)
        for (command in commands) {
            platformLogger.log(
                LogLevel.DEBUGGING,
                "FirmwareUpdateWorkflowManager:command produced: $command"
            )
            when (command) {
                is FirmwareUpdateWorkflowState.Command.FinishWorkflow -> {
                    // The charger disconnect is resumed before observers are removed and the state
                    // is reset.
                    resumeDisconnectWhileCharging()
                    unregisterObservers()
                    resetWorkflow()
                    firmwareUpdateService.reset()
                    finish()
                }
                is FirmwareUpdateWorkflowState.Command.UpdateScreen -> updateScreen(0, command.navigationDirection)
                FirmwareUpdateWorkflowState.Command.RequestBluetoothAdapterState -> reportBluetoothState()
                is FirmwareUpdateWorkflowState.Command.ForceConnect -> Handler(
                    Looper.getMainLooper()
                ).postDelayed({ this.forceConnect() }, command.delay)

                FirmwareUpdateWorkflowState.Command.ForceDisconnect -> forceDisconnect()
                FirmwareUpdateWorkflowState.Command.CheckNewVersionAvailable -> checkNewFirmwareVersion()
                FirmwareUpdateWorkflowState.Command.BackupPersistentHDSettings -> backup()
                FirmwareUpdateWorkflowState.Command.InstallNewFirmware -> installNewFirmwareVersion()
                FirmwareUpdateWorkflowState.Command.RestorePersistentHDSettings -> restore()
                FirmwareUpdateWorkflowState.Command.UseStoredFirmwareImageVersion -> useStoredFirmwareImageVersion()
                // Stores newVersion as it is, which may be null.
                FirmwareUpdateWorkflowState.Command.StoreUsedFirmwareImageVersion -> firmwareUpdateStateProvider.storeUsedFirmwareImageVersion(
                    newVersion
                )

                FirmwareUpdateWorkflowState.Command.ClearUsedFirmwareImageVersion -> firmwareUpdateStateProvider.clearUsedFirmwareImageVersion()
                // Stores the state object at this point in the command list.
                FirmwareUpdateWorkflowState.Command.StoreState -> firmwareUpdateStateProvider.storeState(
                    workflowState
                )

                is FirmwareUpdateWorkflowState.Command.StoreError -> {
                    // Each StoreError replaces the previous error, so only the latest is kept.
                    currentError = FirmwareUpdateError(command.errorCode, command.errorMessage)
                    logOtaErrorAnalyticEvent(currentError)
                }

                FirmwareUpdateWorkflowState.Command.ShowBluetoothDisabledDialog -> showBluetoothDisabledAlertDialog()
                FirmwareUpdateWorkflowState.Command.LogOtaResumedAnalyticEvent -> logOtaResumedAnalyticEvent()
                FirmwareUpdateWorkflowState.Command.LogOtaStartedAnalyticEvent -> logOtaStartedAnalyticEvent()
                FirmwareUpdateWorkflowState.Command.LogOtaCompletedAnalyticEvent -> logOtaCompletedAnalyticEvent()
            }
        }
    }

    private fun showBluetoothDisabledAlertDialog() {
        with(DialogData.BluetoothConnectionError) {
            screenController.showMessageBoxDialog(
                titleRes,
                descriptionRes,
                buttonRes
            )
        }
    }

    private fun forceConnect() {
        platformLogger.log(
            LogLevel.DEBUGGING,
            "FirmwareUpdateWorkflowManager: forceConnect() invoking connectionService.forceConnectAsync()."
        )
        connectionService.forceConnectAsync()
        // When both sides already report CONNECTED, the connected event is raised here, so the
        // workflow advances without waiting for another connection-state callback.
        if (reduceConnectionState() == BinauralConnectionState.CONNECTED) {
            platformLogger.log(
                LogLevel.DEBUGGING,
                "FirmwareUpdateWorkflowManager: forceConnect() Already connected."
            )
            executeEvent(FirmwareUpdateWorkflowState.Event.BinauralConnectedStateDetected)
        }
    }

    private fun forceDisconnect() {
        platformLogger.log(
            LogLevel.DEBUGGING,
            "FirmwareUpdateWorkflowManager: forceDisconnect() invoking connectionService.forceDisconnectAsync()."
        )
        connectionService.forceDisconnectAsync()
        // Same as in forceConnect: when both sides already report a disconnected state, the event
        // is raised directly.
        if (reduceConnectionState() == BinauralConnectionState.DISCONNECTED) {
            platformLogger.log(
                LogLevel.DEBUGGING,
                "FirmwareUpdateWorkflowManager: forceDisconnect() Already disconnected."
            )
            executeEvent(FirmwareUpdateWorkflowState.Event.BinauralDisconnectedStateDetected)
        }
    }

    private fun resumeDisconnectWhileCharging() {
        connectionService.resumeChargerDisconnectAsync()
    }

    // Both sides connected -> CONNECTED, both sides in any disconnected state -> DISCONNECTED, otherwise CONNECTING
    private fun reduceConnectionState(): BinauralConnectionState {
        // A side that is still null matches no list here, so one unknown side always gives
        // CONNECTING. For example, (CONNECTED, null) gives CONNECTING and (DISCONNECTED_CHARGING,
        // DISCONNECTED_IDLE) gives DISCONNECTED.
        val disconnectedStates = listOf(
            ConnectionState.DISCONNECTED,
            ConnectionState.DISCONNECTED_INCOMPLETE_FIRMWARE,
            ConnectionState.DISCONNECTED_CHARGING,
            ConnectionState.DISCONNECTED_GAVE_UP,
            ConnectionState.DISCONNECTED_IDLE
        )
        return when {
            connectionState.all { it == ConnectionState.CONNECTED } -> BinauralConnectionState.CONNECTED
            connectionState.all {disconnectedStates.contains(it) }-> BinauralConnectionState.DISCONNECTED
            else -> BinauralConnectionState.CONNECTING
        }
    }

    private fun notifyReducedConnectionState(reducedConnectionState: BinauralConnectionState) {
        platformLogger.log(LogLevel.DEBUGGING, "FirmwareUpdateWorkflowManager: notifyReducedConnectionState()" +
                "Reduced connection state: $reducedConnectionState")
        // CONNECTING produces no event. The workflow waits for a state where both sides agree.
        when (reducedConnectionState) {
            BinauralConnectionState.DISCONNECTED -> executeEvent(FirmwareUpdateWorkflowState.Event.BinauralDisconnectedStateDetected)
            BinauralConnectionState.CONNECTED ->  executeEvent(FirmwareUpdateWorkflowState.Event.BinauralConnectedStateDetected)
            else -> {}
        }
    }

    private fun useStoredFirmwareImageVersion() {
        platformLogger.log(LogLevel.DEBUGGING, "FirmwareUpdateWorkflowManager:useStoredImage()")
        currentVersion = firmwareUpdateService.getCurrentVersion()
        val version = firmwareUpdateStateProvider.retrieveUsedFirmwareImageVersion()
        // An empty stored value means no version was saved. newVersion is then left as it was.
        if (version.isNotEmpty()) {
            platformLogger.log(LogLevel.DEBUGGING, "FirmwareUpdateWorkflowManager:useStoredImage()- using $version")
            // Only the version number comes from storage. The other field is left empty.
            newVersion = FirmwareVersion("", version)
        } else {
            platformLogger.log(LogLevel.DEBUGGING, "FirmwareUpdateWorkflowManager:useStoredImage()- Can't find a version to update to.")
        }
    }

    private fun checkNewFirmwareVersion() {
        platformLogger.log(LogLevel.DEBUGGING,"FirmwareUpdateWorkflowManager:checkNewFirmwareVersion()")
        val deviceHandles = getDeviceHandles()
        val locale = Locale.getDefault()
        firmwareUpdateService.getNextVersionAsync(deviceHandles, locale) { result ->
            ThreadHelper.postOnMainThread {
                // The current version is refreshed whether or not a new version was found.
                currentVersion = firmwareUpdateService.getCurrentVersion()
                if(result.isSuccess){
                    val version = result.getOrThrow()
                    newVersion = version
                    platformLogger.log(
                        LogLevel.DEBUGGING,
                        "FirmwareUpdateWorkflowManager:checkNewFirmwareVersion() - new version found: $version"
                    )
                    executeEvent(FirmwareUpdateWorkflowState.Event.NewFirmwareVersionAvailable)
                }else{
                    newVersion = null
                    // A failed result is expected to carry a FirmwareUpdateServiceErrorException.
                    // Any other throwable fails this cast.
                    val e = result.exceptionOrNull() as FirmwareUpdateServiceErrorException
                    platformLogger.log(LogLevel.DEBUGGING, "FirmwareUpdateWorkflowManager:checkNewFirmwareVersion() - No new version found. Error: ${e.reason?.name}")
                    executeEvent(FirmwareUpdateWorkflowState.Event.NoNewFirmwareVersionAvailable)
                }
            }
        }
    }

    private fun installNewFirmwareVersion() {
        startTimer()
        // Clears progress from a previous attempt before the new install reports any.
        currentProgressLiveData.postValue(null)
        platformLogger.log(
            LogLevel.DEBUGGING,
            "FirmwareUpdateWorkflowManager:installNewFirmwareVersion()"
        )
        // Copied to a local val so the null check also holds inside the async callback.
        val newVersionValue = newVersion
        if (newVersionValue == null) {
            executeEvent(FirmwareUpdateWorkflowState.Event.FirmwareInstallFailed("Missing firmware image"))
            platformLogger.log(
                LogLevel.DEBUGGING,
                "FirmwareUpdateWorkflowManager:installNewFirmwareVersion(), no version to update."
            )
        } else {
            firmwareUpdateService.updateAsync(
                getDeviceHandles(),
                newVersionValue.versionNumber
            ) { result ->
                ThreadHelper.postOnMainThread {
                    // There are two failure paths: a successful result whose
                    // FirmwareUpdateServiceError is not NONE, and a failed result carrying an
                    // exception. Only NONE counts as a completed install.
                    val errorCode = result.exceptionOrNull()
                    if(errorCode == null){
                        val error = result.getOrThrow()
                        val eventValue = if (error == FirmwareUpdateServiceError.NONE) {
                            platformLogger.log(
                                LogLevel.DEBUGGING,
                                "FirmwareUpdateWorkflowManager:installNewFirmwareVersion(), success!."
                            )
                            FirmwareUpdateWorkflowState.Event.FirmwareInstallCompleted
                        } else {
                            platformLogger.log(
                                LogLevel.DEBUGGING,
                                "FirmwareUpdateWorkflowManager:installNewFirmwareVersion(), Failed! error: $error"
                            )
                            FirmwareUpdateWorkflowState.Event.FirmwareInstallFailed(error.name)
                        }
                        executeEvent(eventValue)
                    }else{
                        platformLogger.log(
                            LogLevel.DEBUGGING,
                            "FirmwareUpdateWorkflowManager:installNewFirmwareVersion(), Failed! error: $errorCode"
                        )
                        val e = errorCode as FirmwareUpdateServiceErrorException
                        // A missing reason gives an empty failure message.
                        executeEvent(FirmwareUpdateWorkflowState.Event.FirmwareInstallFailed(e.reason?.name ?: ""))
                    }
                    // The timer stops after the outcome event for both success and failure, so
                    // ota_time_taken is logged for every install attempt that reaches the service.
                    stopTimer()
                    logOtaTimeTakenAnalyticEvent()
                }
            }
        }
    }

    /**
     * The list is left then right. A side with no last connected device is left out.
     */
    private fun getDeviceHandles(): List<String> {
        return listOfNotNull(
            connectedDeviceInfo.getLastConnectedDeviceHandle(
                Side.LEFT,
                communicationChannelType
            ), connectedDeviceInfo.getLastConnectedDeviceHandle(
                Side.RIGHT,
                communicationChannelType
            )
        )
    }

    private fun backup() {
        val callback = object : FittingParameterResultReceiver {
            override fun receive(error: CommunicationError?) {
                ThreadHelper.postOnMainThread {
                    // A null error is treated the same as NONE, so a receiver that reports nothing
                    // counts as success.
                    if (error == CommunicationError.NONE || error == null) {
                        executeEvent(FirmwareUpdateWorkflowState.Event.BackingUpCompleted)
                    } else {
                        platformLogger.log(
                            LogLevel.DEBUGGING,
                            "FirmwareUpdateWorkflowManager fittingParameterService.backupAsync(...) returned $error"
                        )
                        executeEvent(FirmwareUpdateWorkflowState.Event.BackingUpFailed(error.name))
                    }
                }
            }
        }
        fittingParameterService.backupAsync(callback)
    }

    private fun restore() {
        val callback = object : FittingParameterResultReceiver {
            override fun receive(error: CommunicationError?) {
                ThreadHelper.postOnMainThread {
                    // Same rule as backup: null or NONE means the restore succeeded.
                    if (error == CommunicationError.NONE || error == null) {
                        executeEvent(FirmwareUpdateWorkflowState.Event.RestoringCompleted)
                    } else {
                        platformLogger.log(
                            LogLevel.DEBUGGING,
                            "FirmwareUpdateWorkflowManager fittingParameterService.restoreAsync(...) returned $error"
                        )
                        executeEvent(FirmwareUpdateWorkflowState.Event.RestoringFailed(error.name))
                    }
                }

            }
        }
        fittingParameterService.restoreAsync(callback)
    }

    private fun startTimer() {
        firmwareUpdateStartTime = System.currentTimeMillis()
    }

    private fun stopTimer() {
        firmwareUpdateStartTime?.let {
            firmwareUpdateTotalTimeInMili = System.currentTimeMillis() - it
            firmwareUpdateStartTime = null
        }
    }

    private val progressObserver = object : FirmwareUpdateProgressObserver {
        override fun onProgressUpdateReceived(side: Side, progress: Float?) {
            // A null progress is reported as 0. postValue lets this be called from any thread, and
            // the value reaches observers later on the main thread.
            currentProgressLiveData.postValue(Pair(side, progress ?: 0.0f))
        }
    }

    private val hiConnectionErrorObserver = object : CommunicationErrorObserver() {
        override fun onCommunicationErrorChanged(communicationErrorActionSideCollection: CommunicationErrorDescriptorActionSideCollection?) {
            ThreadHelper.postOnMainThread {
                // Communication errors only change the stored connection state while disconnecting
                // for the install. In every other state they are only logged.
                when (workflowState.state) {
                    // While disconnecting for the install, a failed connection counts as disconnected
                    is FirmwareUpdateWorkflowState.State.DisconnectingForFirmwareInstall -> {
                        // A CONNECTION_FAILED error on "both" marks both sides. Left and right are
                        // checked on their own, so one error can update one side or both.
                        if (communicationErrorActionSideCollection?.left?.error == CommunicationError.CONNECTION_FAILED ||
                            communicationErrorActionSideCollection?.both?.error == CommunicationError.CONNECTION_FAILED) {
                            platformLogger.log(
                                LogLevel.DEBUGGING,
                                "FirmwareUpdateWorkflowManager: Received Communication error: $communicationErrorActionSideCollection setting state to Disconnected."
                            )
                            connectionState[0] = ConnectionState.DISCONNECTED
                        }
                        // The reduction runs in both branches, so a left-only error is also
                        // reported through the else branch.
                        if (communicationErrorActionSideCollection?.right?.error == CommunicationError.CONNECTION_FAILED ||
                            communicationErrorActionSideCollection?.both?.error == CommunicationError.CONNECTION_FAILED) {
                            platformLogger.log(
                                LogLevel.DEBUGGING,
                                "FirmwareUpdateWorkflowManager: Received Communication error: $communicationErrorActionSideCollection setting state to Disconnected."
                            )
                            connectionState[1] = ConnectionState.DISCONNECTED
                            notifyReducedConnectionState(reduceConnectionState())
                        }else{
                            notifyReducedConnectionState(reduceConnectionState())
                        }
                    }
                    else -> {
                        platformLogger.log(
                            LogLevel.DEBUGGING,
                            "FirmwareUpdateWorkflowManager: Received Communication error $communicationErrorActionSideCollection during ${workflowState.state}, Ignoring the communication error."
                        )
                    }
                }
            }
        }
    }

    private val hiConnectionObserver = object : HiConnectionObserver() {
        override fun onConnectionStateChanged(
            leftConnectionState: ConnectionState?,
            rightConnectionState: ConnectionState?,
            connectCanExecute: Boolean
        ) {
            ThreadHelper.postOnMainThread {
                platformLogger.log(
                    LogLevel.DEBUGGING,
                    "FirmwareUpdateWorkflowManager: Received ConnectionStates: Left: $leftConnectionState, Right: $rightConnectionState"
                )
                // Both sides are overwritten on every callback, including with null, which sends
                // the reduced state back to CONNECTING.
                connectionState[0] = leftConnectionState
                connectionState[1] = rightConnectionState
                notifyReducedConnectionState(reduceConnectionState())
            }
        }
    }

    private val bluetoothAdapterStateObserver = object : BluetoothAdapterStateObserver {
        override fun onAdapterStateChanged(bluetoothAdapterState: BluetoothAdapterState?) {
            ThreadHelper.postOnMainThread {
                platformLogger.log(
                    LogLevel.DEBUGGING,
                    "FirmwareUpdateWorkflowManager: Received bluetoothAdapterState:: $bluetoothAdapterState"
                )
                // The last adapter state is kept so reportBluetoothState can replay it when the
                // state machine asks for it. While it is still null, no event is sent.
                lastBluetoothAdapterState = bluetoothAdapterState
                reportBluetoothState()
            }
        }
    }

    fun onNextButtonClick() {
        executeEvent(FirmwareUpdateWorkflowState.Event.NextButtonClick)
    }

    fun onPreviousButtonClick() {
        executeEvent(FirmwareUpdateWorkflowState.Event.BackButtonClick)
    }

    fun isAnUpdateAvailable(callback: (Boolean) -> Unit) {
        // An interrupted update counts as available without asking the service.
        if(firmwareUpdateStateProvider.retrieveLastInterruptedFirmwareUpdateState() != FirmwareUpdateWorkflowState.InterruptedState.NONE){
            callback.invoke(true)
            return
        }
        val deviceHandles = getDeviceHandles()
        val locale = Locale.getDefault()
        firmwareUpdateService.getNextVersionAsync(deviceHandles, locale) { result ->
            ThreadHelper.postOnMainThread {
                // Any failure of the lookup, whatever the reason, is reported as no update
                // available.
                callback.invoke(result.isSuccess)
            }
        }
    }

    private fun logOtaTimeTakenAnalyticEvent() {
        val analyticEventBuilder = EventParametersBuilder().apply {
            // A missing total time is logged as 0 seconds. For example, 61500 ms is logged as
            // 61.5.
            val durationInMilli = firmwareUpdateTotalTimeInMili ?: 0L
            val durationInSeconds = (durationInMilli) / 1000.0
            withDouble(Parameter.value, durationInSeconds)
        }

        val analyticEvent = Event("ota_time_taken")

        analyticsLogger.logEvent(
            analyticEvent,
            analyticEventBuilder,
        )
    }

    private fun getDeviceDescriptors(): List<String> {
        val descriptors = mutableListOf<String>()
        // Sides without a descriptor or product id are skipped, so the list may have zero, one or
        // two entries.
        for (side in Sides.BOTH.toSide()) {
            val descriptor = connectedDeviceInfo.getDeviceDescriptor(side, communicationChannelType)
            val productID = descriptor?.productId
            if (productID != null) {
                descriptors.add(productID)
            }
        }
        return descriptors
    }

    private fun logOtaStartedAnalyticEvent() {
        val analyticEventBuilder = EventParametersBuilder().apply {
            val deviceProductIds = getDeviceDescriptors()
            if (deviceProductIds.any()) {
                // Only the first product id is logged, so with two sides the right side's id is
                // dropped.
                withString(Parameter("product_id"), deviceProductIds.first())
            }
            if (newVersion != null) {
                withString(
                    Parameter("next_version"),
                    newVersion?.versionNumber
                )
            }
        }

        val analyticEvent = Event("ota_started")

        analyticsLogger.logEvent(
            analyticEvent,
            analyticEventBuilder
        )
    }

    private fun logOtaResumedAnalyticEvent() {
        val analyticEvent = Event("ota_resumed")

        analyticsLogger.logEvent(
            analyticEvent,
            null
        )
    }

    private fun logOtaErrorAnalyticEvent(firmwareUpdateError: FirmwareUpdateError?) {
        // With a null error, no parameter builder is made and the event is logged without
        // parameters.
        val analyticEventBuilder = firmwareUpdateError?.let {
            EventParametersBuilder().apply {
                withString(Parameter("error_code"), firmwareUpdateError.errorCode.name)
                withString(Parameter("message"), firmwareUpdateError.message)
            }
        }

        val analyticEvent = Event("ota_error")

        analyticsLogger.logEvent(
            analyticEvent,
            analyticEventBuilder
        )
    }

    private fun logOtaCompletedAnalyticEvent() {
        val analyticEvent = Event("ota_completed")

        analyticsLogger.logEvent(
            analyticEvent,
            null
        )
    }

    /**
     * String resources for a dialog with a title, a description and one button.
     */
    sealed class DialogData(
        @StringRes val titleRes: Int,
        @StringRes val descriptionRes: Int,
        @StringRes val buttonRes: Int,
    ) {
        object BluetoothConnectionError : DialogData(
            commonR.string.firmware_update_failed_title,
            commonR.string.firmware_update_bluetooth_disabled,
            commonR.string.firmware_update_failed_button
        )
    }

}
