/*
 * Runs the pairing sub-workflow by turning UI clicks, Bluetooth adapter changes, app lifecycle
 * changes, and discovery and pairing callbacks into PairingWorkflowState events. It then carries
 * out the commands that the state machine returns: screen changes, starting and stopping
 * discovery, pairing, observer notifications and finishing. start must run before any event,
 * because it creates the state machine and registers the lifecycle, adapter and connection
 * observers, which are released only when the workflow finishes. Finishing is deferred until the
 * hearing-instrument connection observer reports a settled state; if something is connected, the
 * factory state then decides which use case is reported.
 */
package com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.pairingworkflow

import com.galvemex.mobileapps.application.ConnectionService
import com.galvemex.mobileapps.application.ConnectionState
import com.galvemex.mobileapps.application.HiConnectionObserver
import com.galvemex.mobileapps.audiologicalcore.Side
import com.galvemex.mobileapps.audiologicalcore.SideCollection
import com.galvemex.mobileapps.audiologicalcore.Sides
import com.galvemex.mobileapps.audiologicalcore.containsAnySide
import com.galvemex.mobileapps.audiologicalcore.isNotSet
import com.galvemex.mobileapps.audiologicalcore.or
import com.galvemex.mobileapps.hdpairingservices.FittingDevicesInfo
import com.galvemex.mobileapps.platformabstraction.ApplicationState
import com.galvemex.mobileapps.platformabstraction.ApplicationStateObserver
import com.galvemex.mobileapps.platformabstraction.ApplicationStateProvider
import com.galvemex.mobileapps.platformabstraction.LogLevel
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.userinterface.common.utility.ThreadHelper
import com.galvemex.mobileapps.userinterface.requiredinterface.BluetoothAdapterWorkflowServiceAsync
import com.galvemex.mobileapps.userinterface.requiredinterface.DiscoveryWorkflowServiceAsync
import com.galvemex.mobileapps.userinterface.requiredinterface.PairingWorkflowServiceAsync
import com.galvemex.mobileapps.userinterface.workflowengine.SubWorkflowManagerBase
import com.galvemex.mobileapps.userinterface.workflowengine.SubWorkflowType
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.NavigationDirection
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.WorkflowScreen
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.WorkflowScreenControllable
import com.galvemex.mobileapps.userinterface.workflowengine.services.BluetoothAdapterService
import com.galvemex.mobileapps.userinterface.workflowengine.services.ClassicBTPairingService
import com.galvemex.mobileapps.userinterface.workflowengine.services.WorkflowService
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.pairingworkflow.discovery.DiscoveryEventObserver
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.pairingworkflow.discovery.DiscoveryService
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.pairingworkflow.pairing.DevicePairingState
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.pairingworkflow.pairing.PairingEventObserver
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.pairingworkflow.pairing.PairingService

/**
 * Async service interfaces passed to the constructor are wrapped at once in the discovery, pairing
 * and adapter service objects below, and are not kept as fields themselves.
 */
class PairingWorkflowManager(private val screenController: WorkflowScreenControllable,
                             discoveryWorkflowServiceAsync: DiscoveryWorkflowServiceAsync,
                             pairingWorkflowServiceAsync: PairingWorkflowServiceAsync,
                             private val applicationStateProvider: ApplicationStateProvider,
                             private val workflowService: WorkflowService,
                             bluetoothAdapterServiceAsync: BluetoothAdapterWorkflowServiceAsync,
                             private val platformLogger: PlatformLogger,
                             private val classicBTPairingService: ClassicBTPairingService,
                             private val pairingConfigurationProvider: PairingConfigurationProvider,
                             private val connectionService: ConnectionService) : SubWorkflowManagerBase() {

    /**
     * Created only in start, so any event handled before start, such as a button click, fails with
     * the lateinit access error.
     */
    private lateinit var workflowState: PairingWorkflowState

    /**
     * Guards against registering twice when start runs again, and against unregistering observers
     * that were never registered.
     */
    private var observersRegistered = false

    /**
     * Null means no settled connection state has been seen since the observers were last
     * registered; otherwise it holds the sides reported as CONNECTED, possibly none.
     */
    var connectedSides: Sides? = null
        private set

    private val discoveryService = DiscoveryService(discoveryWorkflowServiceAsync)
    private val discoveryEventObservers = arrayListOf<DiscoveryEventObserver>()

    private val pairingService = PairingService(pairingWorkflowServiceAsync)
    private val pairingEventObservers = arrayListOf<PairingEventObserver>()

    private val bluetoothAdapterService = BluetoothAdapterService(bluetoothAdapterServiceAsync)

    private val applicationStateObserver = ApplicationStateObserverImpl(this)

    /**
     * Kept as one stored lambda so the same instance goes to registerObserver and
     * unregisterObserver; a new lambda written at the unregister call would be a different object.
     */
    private val onStateChanged = { isBluetoothEnabled: Boolean -> this.executeEvent(PairingWorkflowState.Event.BluetoothStateChanged(isBluetoothEnabled)) }

    override fun start(reset: Boolean, onFinish: () -> Unit, onPreviousWorkflowRequested: () -> Unit, onSubWorkflowRequested: (SubWorkflowType, Boolean, NavigationDirection) -> Unit, initialNavigationDirection: NavigationDirection) {
        registerObservers()
        setOnFinish(onFinish)
        setOnPreviousWorkflowRequested(onPreviousWorkflowRequested)
        setOnSubWorkflowRequested(onSubWorkflowRequested)

        // Automatic pairing starts from the provider's setting, then is forced off below unless
        // exactly one connected HD is listed. For example, 0 or 2 entries give false.
        val pairingConfiguration = PairingConfiguration(
                workflowService.onboardingConfiguration,
                pairingConfigurationProvider.allowAutomaticPairing(),
                classicBTPairingService.getConnectedDeviceBluetoothName()
        )
        if (classicBTPairingService.getConnectedHDList().count() != 1)
            pairingConfiguration.automaticPairing = false
        workflowState = PairingWorkflowState(pairingConfiguration)
        executeEvent(PairingWorkflowState.Event.WorkflowStarted)
    }

    override fun canStart(): Boolean {
        // A null adapter state counts as enabled, so an unknown Bluetooth state does not stop the
        // workflow from starting.
        return (!workflowService.hasBinauralPairedDevices && (bluetoothAdapterService.enabledState ?: true))
    }

    override fun resetWorkflow() {
        // not needed here
    }

    override fun updateScreen(delayInSeconds: Int, navigationDirection: NavigationDirection) {
        // States without a matching screen return early, leaving whatever screen is currently
        // shown.
        val screen = when (workflowState.state) {
            PairingWorkflowState.State.DISPLAY_DISCOVERED_DEVICES -> WorkflowScreen.DISCOVERED_DEVICES
            PairingWorkflowState.State.PAIRING -> WorkflowScreen.PAIRING
            PairingWorkflowState.State.PAIRING_COMPLETED -> WorkflowScreen.PAIRING_SUCCESSFUL
            PairingWorkflowState.State.SEARCHING -> WorkflowScreen.SEARCHING
            PairingWorkflowState.State.AUTOMATIC_SEARCHING -> WorkflowScreen.AUTOMATIC_SEARCHING
            PairingWorkflowState.State.CONNECTION_LOST -> WorkflowScreen.CONNECTION_LOST
            else -> return
        }
        screenController.showScreen(screen, delayInSeconds, navigationDirection)
    }

    private fun registerObservers() {
        if (observersRegistered) {
            return
        }
        applicationStateProvider.registerObserver(applicationStateObserver)
        bluetoothAdapterService.registerObserver(onStateChanged)
        connectionService.registerHiConnectionObserverAsync(anyConnectionServiceObserver)
        // Cleared on every registration so that a connection state kept from an earlier run cannot
        // satisfy a later finish request.
        connectedSides = null
        observersRegistered = true
    }

    private fun unregisterObservers() {
        if (!observersRegistered) {
            return
        }
        applicationStateProvider.unregisterObserver(applicationStateObserver)
        bluetoothAdapterService.unregisterObserver(onStateChanged)
        connectionService.unregisterHiConnectionObserverAsync(anyConnectionServiceObserver)
        observersRegistered = false
    }

    private fun finishWorkflow() {
        unregisterObservers()
        finish()
    }

    /**
     * The state machine returns a list of commands that run in order. A command can start a new
     * nested executeEvent, as TryPairing does through pair(), before the remaining commands of the
     * outer list run.
     */
    private fun executeEvent(event: PairingWorkflowState.Event) {
        platformLogger.log(LogLevel.DEBUGGING, "PairingWorkflowManager: executeEvent($event) at state: ${workflowState.state}")
        val commands = workflowState.handleEvent(event)
        platformLogger.log(LogLevel.DEBUGGING, "PairingWorkflowManager: received commands: $commands")
        commands.forEach { command ->
            when (command) {
                is PairingWorkflowState.Command.FinishWorkflow -> {
                    platformLogger.log(LogLevel.DEBUGGING, "PairingWorkflowManager: executeEvent at FinishWorkflow command ")
                    // The finish is not immediate: it waits in retrieveFittingState until a
                    // settled connection state is known and any factory-state query has answered.
                    retrieveFittingState { finishWorkflow() }
                }
                is PairingWorkflowState.Command.ShowPreviousWorkflow -> showPreviousWorkflow()
                is PairingWorkflowState.Command.UpdateScreen -> updateScreen(command.delaySeconds, command.navigationDirection)
                is PairingWorkflowState.Command.StartDiscovery -> startDiscovery()
                is PairingWorkflowState.Command.StopDiscovery -> stopDiscovery()
                is PairingWorkflowState.Command.HighlightDevicesSet -> notifyHighlightDevicesObservers(command.deviceHandleId)
                is PairingWorkflowState.Command.ReloadDiscoveredDevices -> notifyReloadDevicesObservers(getAllDiscoveredDevices())
                is PairingWorkflowState.Command.TryPairing -> pairDeviceIfDiscovered(command.bluetoothDeviceName)
                is PairingWorkflowState.Command.PairDevicesSet -> pairingService.pair(command.devicesInfo)
                is PairingWorkflowState.Command.UpdatePairingStatus -> notifyPairingObservers(command.pairingState)
                is PairingWorkflowState.Command.FinalizePairing -> pairingService.finalizePairing()
                is PairingWorkflowState.Command.ClearExistingPairings -> pairingService.removePreviousPairings { }
                is PairingWorkflowState.Command.StartEnableBluetoothWorkflow -> requestSubWorkflow(SubWorkflowType.ENABLE_BLUETOOTH_WORKFLOW, true, NavigationDirection.BACKWARDS)
            }
        }
    }

    fun onNextButtonClick() {
        executeEvent(PairingWorkflowState.Event.NextButtonClicked)
    }

    fun onPreviousButtonClick() {
        executeEvent(PairingWorkflowState.Event.PreviousButtonClicked)
    }

    fun onPairingWindowExceeded() {
        executeEvent(PairingWorkflowState.Event.PairingWindowExceeded)
    }

    private val anyFinalConnectionReceivers: MutableList<(Boolean) -> Unit> = mutableListOf()
    /**
     * Answers at once when connectedSides is already settled; otherwise it queues the callback
     * until the connection observer posts a non-null value. For example, connectedSides = LEFT
     * gives true right away.
     */
    private fun queryConnectionState(onAnyFinalConnectionState: (Boolean) -> Unit) {
        platformLogger.log(LogLevel.DEBUGGING, "PairingWorkflowManager::queryConnectionState() connectedSide: ${connectedSides}")
        val connected = connectedSides
        if (connected == null)
            anyFinalConnectionReceivers.add(onAnyFinalConnectionState)
        else
            onAnyFinalConnectionState(connected.containsAnySide())
    }

    /**
     * When connected, the factory-state query picks the use case: false marks fitted devices, and
     * any other answer marks new devices. onFinished runs only after that answer. When nothing is
     * connected, onFinished runs with no use case reported.
     */
    private fun retrieveFittingState(onFinished: () -> Unit) {
        queryConnectionState { isConnected ->
            platformLogger.log(LogLevel.DEBUGGING, "PairingWorkflowManager: retrieveFittingState, at finishWorkflow command: isConnected = $isConnected")
            if (isConnected) {
                workflowService.queryOtcFactoryState { isInFactoryState ->
                    platformLogger.log(LogLevel.DEBUGGING, "PairingWorkflowManager: retrieveFittingState, at finishWorkflow command: isInFactoryState = $isInFactoryState)")
                    if (isInFactoryState == false) {
                        platformLogger.log(LogLevel.DEBUGGING, "PairingWorkflowManager: retrieveFittingState, at finishWorkflow command: marking selfFittingWorkflow as completed.")
                        workflowService.onFittedDevicesUseCaseDetected()
                    } else {
                        workflowService.onNewDevicesUseCaseDetected()
                    }
                    onFinished()
                }
            }
            else
                onFinished()
        }
    }

    private val anyConnectionServiceObserver = object: HiConnectionObserver() {
        override fun onConnectionStateChanged(leftConnectionState: ConnectionState?, rightConnectionState: ConnectionState?, connectCanExecute: Boolean) {
            // The update goes through ThreadHelper.postOnMainThread, as the application-state
            // observer below also does, so connectedSides and the receiver list change inside the
            // same posted blocks.
            ThreadHelper.postOnMainThread {
                platformLogger.log(LogLevel.DEBUGGING, "PairingWorkflowManager: received connection state: Left = $leftConnectionState, right = $rightConnectionState")
                connectedSides = toConnectedSides(leftConnectionState, rightConnectionState)

                platformLogger.log(LogLevel.DEBUGGING, "PairingWorkflowManager: connected sides  = $connectedSides")
                // An unsettled state leaves queued receivers waiting for a later callback.
                if (connectedSides == null)
                    return@postOnMainThread//do not report currently

                // Each waiting receiver is called once with the settled answer, and the list is
                // then emptied so later changes do not call it again.
                anyFinalConnectionReceivers.forEach { it(connectedSides?.containsAnySide() ?: false) }
                anyFinalConnectionReceivers.clear()
            }
        }
    }

    /**
     * Sides marked CONNECTED are ORed together. Example: left CONNECTED and right null gives LEFT.
     * Left DISCONNECTED and right CONNECTING gives NOT_SET plus a connecting side, so null. Both
     * DISCONNECTED gives NOT_SET, a final "nothing connected".
     */
    private fun toConnectedSides(leftConnectionState: ConnectionState?, rightConnectionState: ConnectionState?): Sides?
    {
        var connectedSides = Sides.NOT_SET
        val connectionStates = SideCollection(leftConnectionState, rightConnectionState)
        for (side in Side.values()) {
            if (connectionStates.getSideItem(side) == ConnectionState.CONNECTED) {
                connectedSides = connectedSides or side
            }
        }
        // can only report a meaningful value for Sides here when
        // - the client has reported a value for both sides
        // - any active connection attempt has finished

        if(connectedSides.isNotSet() &&
                (leftConnectionState == ConnectionState.CONNECTING
                        || rightConnectionState == ConnectionState.CONNECTING
                        || leftConnectionState == null || rightConnectionState == null)){
            return null
        }

        return connectedSides
    }

    fun addDiscoveryObserver(observer: DiscoveryEventObserver) {
        // Duplicates are skipped. Each call, even for an observer already listed, pushes the
        // current device list to that observer at once instead of waiting for the next change.
        if (!discoveryEventObservers.contains(observer)) {
            discoveryEventObservers.add(observer)
        }

        notifyReloadDevicesObserver(observer, getAllDiscoveredDevices())
    }

    /**
     * Returns whether anything was removed.
     */
    fun removeDiscoveryObserver(observer: DiscoveryEventObserver) = discoveryEventObservers.removeIf { it == observer }

    fun getAllDiscoveredDevices() = discoveryService.discoveredDevices

    /**
     * Assigning the callbacks again on each discovery start replaces the earlier ones instead of
     * adding to them. onDevicesChanged passes only the count of complete device sets to the state
     * machine.
     */
    private fun initializeDiscoveryServiceCallbacks() {
        discoveryService.onDeviceButtonPushedCallback = {
            executeEvent(PairingWorkflowState.Event.DeviceButtonPushed(it))
        }
        discoveryService.onDevicesChanged = {
            executeEvent(PairingWorkflowState.Event.DiscoveredDevicesListChanged(discoveryService.getDiscoveredCompleteSetsCount()))
        }
        discoveryService.onEmptyDevicesList = {
            executeEvent(PairingWorkflowState.Event.AllDiscoveredDevicesDisappeared)
        }
        // Discovery errors are only logged; no event reaches the state machine.
        discoveryService.onErrorReceived = {
            platformLogger.log(LogLevel.ERROR, it?.name)
        }
    }

    private fun startDiscovery() {
        initializeDiscoveryServiceCallbacks()
        discoveryService.startDiscovery()
    }

    private fun stopDiscovery() {
        discoveryService.stopDiscovery()
    }

    /**
     * Every observer gets the same handle id; the state machine decides which set is highlighted.
     */
    private fun notifyHighlightDevicesObservers(deviceHandleId: Int) {
        discoveryEventObservers.forEach { it.onHighlightDevicesSet(deviceHandleId) }
    }

    private fun notifyReloadDevicesObservers(devices: Collection<FittingDevicesInfo>) {
        discoveryEventObservers.forEach { notifyReloadDevicesObserver(it, devices) }
    }

    private fun notifyReloadDevicesObserver(observer: DiscoveryEventObserver, devices: Collection<FittingDevicesInfo>) {
        observer.onReloadDiscoveredDevices(devices)
    }

    /**
     * Pairing callbacks are set before the selection event so that results from the pairing this
     * event may start reach the state machine. Automatic pairing also enters here, through
     * pairDeviceIfDiscovered.
     */
    fun pair(deviceInfo: FittingDevicesInfo) {
        initializePairingServiceCallbacks()
        executeEvent(PairingWorkflowState.Event.DevicesSetSelected(deviceInfo))
    }

    /**
     * A set qualifies when the given Bluetooth name contains one of its devices' serial numbers,
     * the set holds exactly two devices and it has no discovery errors. For example, name
     * "HD-12345" against a two-device, error-free set with serial "12345" calls pair.
     */
    private fun pairDeviceIfDiscovered(bluetoothDeviceName: String) {
        platformLogger.log(LogLevel.DEBUGGING, "PairingWorkflowManager: entered: pairDeviceIfDiscovered($bluetoothDeviceName)")
        for (set in getAllDiscoveredDevices()) {
            platformLogger.log(LogLevel.DEBUGGING, "PairingWorkflowManager: pairDeviceIfDiscovered checking device set with size of ${set.deviceInfos.size}")
            for (device in set.deviceInfos) {
                platformLogger.log(LogLevel.DEBUGGING, "PairingWorkflowManager: pairDeviceIfDiscovered checking device: ${device.bluetoothDeviceName} with serial number: ${device.serialNumber}")
                for (error in set.discoveryErrors)
                    // Errors of the set are logged again for every device checked; whether pairing
                    // proceeds is decided only by the condition below.
                    platformLogger.log(LogLevel.DEBUGGING, "PairingWorkflowManager: pairDeviceIfDiscovered DeviceSet has an error: ${error.name}..Pairing aborted.")

                if (bluetoothDeviceName.contains(device.serialNumber) && set.deviceInfos.size == 2 && set.discoveryErrors.isEmpty()) {
                    platformLogger.log(LogLevel.DEBUGGING, "PairingWorkflowManager: pairDeviceIfDiscovered will attempt to pair to ${set.deviceInfos.first()?.bluetoothDeviceName} and ${set.deviceInfos.last()?.bluetoothDeviceName}")
                    pair(set)
                }
            }
        }
    }

    fun addPairingObserver(observer: PairingEventObserver) {
        if (!pairingEventObservers.contains(observer)) {
            pairingEventObservers.add(observer)
        }

        // Nothing is sent when the pairing service has no state yet; otherwise the new observer
        // gets the current state at once.
        pairingService.getCurrentPairingState()?.let { notifyPairingObserver(observer, it) }
    }

    fun removePairingObserver(observer: PairingEventObserver) {
        pairingEventObservers.removeIf { it == observer }
    }

    fun hasBinauralPairedDevices(onValueReceived: (Boolean) -> Unit) {
        // Queries through the workflow service, while canStart reads the cached
        // hasBinauralPairedDevices value instead.
        workflowService.queryHasBinauralPairedDevices(onValueReceived)
    }

    fun removePreviousPairings(onPairedDevicesRemoved: (Boolean) -> Unit) {
        pairingService.removePreviousPairings(onPairedDevicesRemoved)
    }

    /**
     * Read on each access from the pairing service, not cached here.
     */
    val pairingDevices get() = pairingService.getCurrentPairingDevices()

    private fun initializePairingServiceCallbacks() {
        pairingService.setOnPairingResult {
            executeEvent(PairingWorkflowState.Event.PairingStateReceived(it))
        }
    }

    private fun notifyPairingObservers(pairingState: SideCollection<DevicePairingState>) {
        pairingEventObservers.forEach { notifyPairingObserver(it, pairingState) }
    }

    private fun notifyPairingObserver(observer: PairingEventObserver, pairingState: SideCollection<DevicePairingState>) {
        observer.onPairingResult(pairingState)
    }

    /**
     * INACTIVE and BACKGROUND both map to AppInBackground, and FOREGROUND maps to AppInForeground.
     * Null and any other state are ignored. Events are posted before the parent's state machine
     * handles them.
     */
    private class ApplicationStateObserverImpl(private val parent: PairingWorkflowManager) : ApplicationStateObserver() {
        override fun onApplicationStateChanged(applicationState: ApplicationState?) {
            ThreadHelper.postOnMainThread {
                when (applicationState) {
                    ApplicationState.INACTIVE, ApplicationState.BACKGROUND -> {
                        parent.executeEvent(PairingWorkflowState.Event.AppInBackground)
                    }
                    ApplicationState.FOREGROUND -> {
                        parent.executeEvent(PairingWorkflowState.Event.AppInForeground)
                    }
                    else -> Unit
                }
            }
        }
    }

}
