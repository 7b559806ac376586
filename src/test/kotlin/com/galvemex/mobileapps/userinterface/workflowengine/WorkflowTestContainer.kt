/*
 * Test doubles and a container builder shared by the workflow tests. workflowContainer starts from
 * bootstrappedContainer and binds RecordingScreens as the screen controller. It binds one
 * FakeDevices instance behind the four device service interfaces, along with that instance's
 * ConnectionService and OtcDeviceConfigService objects, then registers the workflow services and
 * last the managers a test names. FakeDevices answers queries on the calling thread with its
 * current field values, and keeps observers in lists that switchAdapter, connect and
 * removePreviousPairingsAsync notify. Tests set its public fields to shape the answers and read
 * its counters and lists to see what the workflows asked for.
 */
package com.galvemex.mobileapps.userinterface.workflowengine

import com.galvemex.mobileapps.application.ConnectionService
import com.galvemex.mobileapps.application.ConnectionState
import com.galvemex.mobileapps.application.HiConnectionObserver
import com.galvemex.mobileapps.application.OtcDeviceConfigService
import com.galvemex.mobileapps.application.OtcFactoryStateReceiver
import com.galvemex.mobileapps.bootstrapper.impl.bootstrappedContainer
import com.galvemex.mobileapps.ditutility.Container
import com.galvemex.mobileapps.hdpairingservices.BluetoothAdapterEnableAdapterObserver
import com.galvemex.mobileapps.hdpairingservices.BluetoothAdapterIsEnabledObserver
import com.galvemex.mobileapps.hdpairingservices.BluetoothAdapterObserver
import com.galvemex.mobileapps.hdpairingservices.DiscoveryObserver
import com.galvemex.mobileapps.hdpairingservices.FittingDevicesInfo
import com.galvemex.mobileapps.hdpairingservices.PairingServiceObserver
import com.galvemex.mobileapps.userinterface.onboardingworkflow.classicbluetooth.providers.CasablancaSupportedDevicesProvider
import com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.providers.CasablancaPairingConfigurationProvider
import com.galvemex.mobileapps.userinterface.requiredinterface.BluetoothAdapterWorkflowServiceAsync
import com.galvemex.mobileapps.userinterface.requiredinterface.DiscoveryWorkflowServiceAsync
import com.galvemex.mobileapps.userinterface.requiredinterface.HasBinauralPairedDevicesReceiver
import com.galvemex.mobileapps.userinterface.requiredinterface.PairingWorkflowServiceAsync
import com.galvemex.mobileapps.userinterface.requiredinterface.PrivacyPolicyProvider
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.NavigationDirection
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.WorkflowScreen
import com.galvemex.mobileapps.userinterface.workflowengine.screencontrol.WorkflowScreenControllable
import com.galvemex.mobileapps.userinterface.workflowengine.services.ClassicBTPairingService
import com.galvemex.mobileapps.userinterface.workflowengine.services.PersistentChangesResetable
import com.galvemex.mobileapps.userinterface.workflowengine.services.PersistentChangesResetter
import com.galvemex.mobileapps.userinterface.workflowengine.services.SupportedDevicesProvider
import com.galvemex.mobileapps.userinterface.workflowengine.services.WorkflowService
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.pairingworkflow.PairingConfigurationProvider

/** The screens the workflows asked for, in order. */
class RecordingScreens : WorkflowScreenControllable {
    val shown = mutableListOf<Pair<WorkflowScreen, NavigationDirection>>()
    /**
     * Null until the first screen is shown.
     */
    val last get() = shown.lastOrNull()?.first

    /**
     * Only the screen and its direction are kept; delay and isStandalone are dropped.
     */
    override fun showScreen(screen: WorkflowScreen, delay: Int, navigationDirection: NavigationDirection, isStandalone: Boolean) {
        shown += screen to navigationDirection
    }

    /**
     * Dialogs are not recorded and their button callbacks are never invoked, so a workflow waiting
     * on a dialog button stays where it is.
     */
    override fun showMessageBoxDialog(titleResId: Int, messageResId: Int, positiveButtonRes: Int, negativeButtonRes: Int,
                                      positiveButtonCallback: (() -> Unit)?, negativeButtonCallback: (() -> Unit)?) = Unit

    override fun showWarningDialog(titleResId: Int, messageResId: Int, customButton1ResId: Int?) = Unit
}

/**
 * The device side of the workflows, for the service interfaces nothing implements yet: the phone's
 * adapter, the discovery, the pairing, the connection and the factory state of the earbuds.
 */
class FakeDevices : PairingWorkflowServiceAsync, DiscoveryWorkflowServiceAsync, BluetoothAdapterWorkflowServiceAsync,
    PrivacyPolicyProvider {
    /**
     * Read on every hasBinauralPairedDevicesAsync call, so a change counts from the next query on.
     */
    var binauralPaired = false
    /**
     * Reported by isEnabledAsync and set by enableAdapterAsync and switchAdapter.
     */
    var adapterEnabled = true
    var privacyAccepted = false
    /**
     * Passed unchanged as both arguments of onOtcFactoryStateReceived, null included.
     */
    var factoryState: Boolean? = true
    var scanning = false
    /**
     * Every pairAsync argument, in call order; finalized and removals count calls to
     * finalizePairingAsync and removePreviousPairingsAsync.
     */
    val pairRequests = mutableListOf<FittingDevicesInfo>()
    var finalized = 0
    var removals = 0
    /**
     * Public, so a test can fire pairing and discovery events on the observers a workflow
     * registered.
     */
    val pairingObservers = mutableListOf<PairingServiceObserver>()
    val discoveryObservers = mutableListOf<DiscoveryObserver>()
    private val adapterObservers = mutableListOf<BluetoothAdapterObserver>()
    private val connectionObservers = mutableListOf<HiConnectionObserver>()

    /**
     * The receiver gets the answer before this call returns.
     */
    override fun hasBinauralPairedDevicesAsync(receiver: HasBinauralPairedDevicesReceiver) = receiver.receive(binauralPaired)
    override fun pairAsync(fittingDevicesInfo: FittingDevicesInfo) { pairRequests += fittingDevicesInfo }
    override fun finalizePairingAsync() { finalized++ }
    /**
     * The observers of a copy of the list are notified, so one that unregisters inside
     * previousPairingsRemoved does not change the list being iterated.
     */
    override fun removePreviousPairingsAsync() {
        removals++
        pairingObservers.toList().forEach { it.previousPairingsRemoved() }
    }
    override fun registerObserverAsync(observer: PairingServiceObserver) { pairingObservers += observer }
    override fun unregisterObserverAsync(observer: PairingServiceObserver) { pairingObservers -= observer }

    /**
     * scanning only records whether discovery runs; nothing here reports a found device.
     */
    override fun startAsync() { scanning = true }
    override fun stopAsync() { scanning = false }
    override fun registerObserverAsync(observer: DiscoveryObserver) { discoveryObservers += observer }
    override fun unregisterObserverAsync(observer: DiscoveryObserver) { discoveryObservers -= observer }

    override fun isEnabledAsync(observer: BluetoothAdapterIsEnabledObserver) = observer.onIsEnabledResult(adapterEnabled)
    /**
     * Always succeeds, and sets the flag before the callback so the observer already sees the
     * adapter on; the registered adapter observers are not told, unlike with switchAdapter.
     */
    override fun enableAdapterAsync(observer: BluetoothAdapterEnableAdapterObserver) {
        adapterEnabled = true
        observer.onEnableAdapterResult(true)
    }
    override fun registerObserverAsync(observer: BluetoothAdapterObserver) { adapterObservers += observer }
    override fun unregisterObserverAsync(observer: BluetoothAdapterObserver) { adapterObservers -= observer }
    /**
     * Changes the adapter state and tells every registered adapter observer, iterating over a copy
     * of the list as above.
     */
    fun switchAdapter(enabled: Boolean) {
        adapterEnabled = enabled
        adapterObservers.toList().forEach { it.stateChanged(enabled) }
    }

    override fun isPrivacyPolicyAccepted() = privacyAccepted
    override fun setPrivacyPolicyIsAccepted() { privacyAccepted = true }

    /**
     * Sends the given left and right states, with true as the third argument, to every
     * HiConnectionObserver registered through connectionService.
     */
    fun connect(left: ConnectionState, right: ConnectionState) =
        connectionObservers.toList().forEach { it.onConnectionStateChanged(left, right, true) }

    /**
     * Only HI connection observers are kept; connect requests and the other observer kinds are
     * accepted and dropped.
     */
    val connectionService = object : ConnectionService() {
        override fun connectAsync() = Unit
        override fun forceConnectAsync() = Unit
        override fun forceDisconnectAsync() = Unit
        override fun resumeChargerDisconnectAsync() = Unit
        override fun registerHiConnectionObserverAsync(observer: HiConnectionObserver) { connectionObservers += observer }
        override fun unregisterHiConnectionObserverAsync(observer: HiConnectionObserver) { connectionObservers -= observer }
        override fun registerBluetoothAdapterStateObserverAsync(observer: com.galvemex.mobileapps.application.BluetoothAdapterStateObserver) = Unit
        override fun unregisterBluetoothAdapterStateObserverAsync(observer: com.galvemex.mobileapps.application.BluetoothAdapterStateObserver) = Unit
        override fun registerCommunicationErrorObserverAsync(observer: com.galvemex.mobileapps.application.CommunicationErrorObserver) = Unit
        override fun unregisterCommunicationErrorObserverAsync(observer: com.galvemex.mobileapps.application.CommunicationErrorObserver) = Unit
        override fun registerAvailableSidesObserverAsync(observer: com.galvemex.mobileapps.application.AvailableSidesObserver) = Unit
        override fun unregisterAvailableSidesObserverAsync(observer: com.galvemex.mobileapps.application.AvailableSidesObserver) = Unit
    }

    val otcDeviceConfigService = object : OtcDeviceConfigService() {
        // The same factoryState is reported for both arguments in one call.
        override fun queryOtcFactoryStateAsync(receiver: OtcFactoryStateReceiver) = receiver.onOtcFactoryStateReceived(factoryState, factoryState)
        override fun enableGesturesAsync() = Unit
        override fun disableGesturesAsync() = Unit
        override fun enableFactoryStateAsync() = Unit
        override fun registerObserverAsync(observer: com.galvemex.mobileapps.application.OtcDeviceConfigServiceObserver) = Unit
        override fun unregisterObserverAsync(observer: com.galvemex.mobileapps.application.OtcDeviceConfigServiceObserver) = Unit
    }
}

/**
 * A container filled as the app's start fills it, with the workflow services and managers
 * registered as the app's project configurator registers them, and [devices] and [screens] in
 * place of what nothing implements yet.
 */
fun workflowContainer(devices: FakeDevices, screens: RecordingScreens, vararg managers: Class<*>): Container =
    bootstrappedContainer().apply {
        // Bound as an instance, so the test's own RecordingScreens is the one the workflows show
        // screens on.
        registerSingletonInstance(screens, WorkflowScreenControllable::class.java)
        // One FakeDevices object stands behind all four interfaces, so a single field change is
        // seen through every one of them.
        listOf(PairingWorkflowServiceAsync::class.java, DiscoveryWorkflowServiceAsync::class.java,
            BluetoothAdapterWorkflowServiceAsync::class.java, PrivacyPolicyProvider::class.java)
            .forEach { registerSingletonInstance(devices, it) }
        registerSingletonInstance(devices.connectionService, ConnectionService::class.java)
        registerSingletonInstance(devices.otcDeviceConfigService, OtcDeviceConfigService::class.java)
        registerSingleton(CasablancaSupportedDevicesProvider::class.java, SupportedDevicesProvider::class.java)
        registerSingleton(CasablancaPairingConfigurationProvider::class.java, PairingConfigurationProvider::class.java)
        registerSingleton(PersistentChangesResetter::class.java, PersistentChangesResetable::class.java)
        // WorkflowService is registered for every container, so tests resolve it without naming it
        // among the managers.
        registerSingleton(WorkflowService::class.java)
        registerSingleton(ClassicBTPairingService::class.java)
        // Each class the caller names is registered as a singleton of its own type; tests add
        // further bindings to the returned container through apply.
        managers.forEach { registerSingleton(it) }
    }
