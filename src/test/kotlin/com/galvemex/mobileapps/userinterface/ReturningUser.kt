package com.galvemex.mobileapps.userinterface

import android.Manifest
import com.galvemex.mobileapps.application.ConnectionService
import com.galvemex.mobileapps.application.ConnectionState
import com.galvemex.mobileapps.application.HiConnectionObserver
import com.galvemex.mobileapps.application.OnFinishedReceiver
import com.galvemex.mobileapps.application.XDomCharacteristicService
import com.galvemex.mobileapps.application.impl.DeviceLink
import com.galvemex.mobileapps.audiologicalcore.Sides
import com.galvemex.mobileapps.communicationchannelmobilecore.MobileCoreBridge
import com.galvemex.mobileapps.ditutility.Container
import com.galvemex.mobileapps.hdpairingservices.DiscoveryObserver
import com.galvemex.mobileapps.hdpairingservices.FittingDevicesInfo
import com.galvemex.mobileapps.hdpairingservices.PairingError
import com.galvemex.mobileapps.hdpairingservices.PairingHistory
import com.galvemex.mobileapps.hdpairingservices.PairingResult
import com.galvemex.mobileapps.hdpairingservices.PairingServiceObserver
import com.galvemex.mobileapps.platformabstraction.KeyValueStore
import com.galvemex.mobileapps.userinterface.requiredinterface.DiscoveryWorkflowServiceAsync
import com.galvemex.mobileapps.userinterface.requiredinterface.PairingWorkflowServiceAsync
import com.galvemex.mobileapps.userinterface.requiredinterface.PrivacyPolicyProvider
import com.galvemex.mobileapps.userinterface.workflowengine.SubWorkflowType
import com.galvemex.mobileapps.userinterface.workflowengine.services.WorkflowService
import com.galvemex.mobilecore.EarbudsStandIn
import com.galvemex.mobilecore.StandInFixture
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * Starts the app as a user who went through onboarding: the privacy notice accepted, the welcome
 * finished with sign-in skipped, the first-time use and its safety notice done, the Bluetooth
 * permissions granted and the stand-in earbuds paired and connected through the app's own pairing
 * services; [fitted] also saves a sound profile on them and marks self-fitting (the end of
 * placement, calibration and self-fitting) finished, as the self-fitting does. [beforeStart] runs
 * last, on the app as the user left it.
 */
fun AppHost.startWithPairedEarbuds(fitted: Boolean = true, beforeStart: AppHost.() -> Unit = {}): AppHost {
    shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
    appService<PrivacyPolicyProvider>().setPrivacyPolicyIsAccepted()
    val workflows = appService<WorkflowService>()
    workflows.storeWorkflowFinished(SubWorkflowType.WELCOME_WORKFLOW)
    appService<KeyValueStore>().storeBool("createdAccountOrLoggedIn", true)
    workflows.storeWorkflowFinished(SubWorkflowType.FIRST_TIME_USE_WORKFLOW)
    appService<KeyValueStore>().storeBool("acknowledged_safety_information", true)
    pairEarbuds()
    if (fitted) {
        val saved = AtomicBoolean()
        appService<XDomCharacteristicService>().saveSelfFittingAsync(0, 0, 0, object : OnFinishedReceiver() {
            override fun onFinished(success: Boolean) = saved.set(success)
        })
        StandInFixture.waitUntil { saved.get() }
        workflows.storeWorkflowFinished(SubWorkflowType.SELF_FITTING_WORKFLOW)
    }
    beforeStart()
    return start()
}

/** Onboarding's pairing: the earbuds in pairing mode are found as one set, paired, kept and connected. */
private fun AppHost.pairEarbuds() {
    val found = appService<DiscoveryWorkflowServiceAsync>().findBothEarbuds()

    val paired = AtomicReference(0)
    val pairing = appService<PairingWorkflowServiceAsync>()
    val results = object : PairingServiceObserver() {
        override fun pairingHistoryChanged(pairingHistory: PairingHistory) = Unit
        override fun onPairDeviceResult(pairingResult: PairingResult) { paired.updateAndGet { it + 1 } }
        override fun previousPairingsRemoved() = Unit
    }
    pairing.registerObserverAsync(results)
    pairing.pairAsync(found)
    StandInFixture.waitUntil { paired.get() == 2 }
    pairing.unregisterObserverAsync(results)

    val connected = AtomicBoolean()
    val connection = object : HiConnectionObserver() {
        override fun onConnectionStateChanged(leftConnectionState: ConnectionState, rightConnectionState: ConnectionState, connectCanExecute: Boolean) =
            connected.set(leftConnectionState == ConnectionState.CONNECTED && rightConnectionState == ConnectionState.CONNECTED)
    }
    appService<ConnectionService>().registerHiConnectionObserverAsync(connection)
    pairing.finalizePairingAsync()
    StandInFixture.waitUntil { connected.get() }
    appService<ConnectionService>().unregisterHiConnectionObserverAsync(connection)
}

/** Puts the stand-in earbuds in pairing mode and discovers them as one set, as onboarding's search does. */
fun DiscoveryWorkflowServiceAsync.findBothEarbuds(): FittingDevicesInfo {
    EarbudsStandIn.earbuds.forEach { it.enterPairingMode() }
    val found = AtomicReference<FittingDevicesInfo>()
    val finder = object : DiscoveryObserver() {
        override fun deviceDiscovered(fittingDevicesInfo: FittingDevicesInfo) = found.set(fittingDevicesInfo)
        override fun fittingDevicesInfoUpdated(fittingDevicesInfo: FittingDevicesInfo) = found.set(fittingDevicesInfo)
        override fun deviceDisappeared(deviceHandleId: Int) = Unit
        override fun incompatibleDeviceDiscovered(name: String) = Unit
        override fun deviceButtonPressed(deviceHandleId: Int) = Unit
        override fun onError(pairingError: PairingError) = Unit
    }
    registerObserverAsync(finder)
    startAsync()
    StandInFixture.waitUntil { found.get()?.fittingSides == Sides.BOTH }
    stopAsync()
    unregisterObserverAsync(finder)
    return found.get()
}

/**
 * Ends the app's link to the earbuds (its Mobile Core engine stops), for a test's end: the next
 * test's app gets the earbuds with no engine of this one still holding them.
 */
fun AppHost.releaseEarbuds() {
    // the app's real-time timers fire while it still runs (four seconds at most), not into the next test's app
    fun letTimersFire() = repeat(160) {
        if (Thread.getAllStackTraces().keys.any { it.javaClass.name == "java.util.TimerThread" && it.state == Thread.State.TIMED_WAITING }) { Thread.sleep(25); runFor(50) }
    }
    // the radio back on, as the next test's earbuds find it, while this app still runs to see it
    EarbudsStandIn.bluetoothEnabled = true
    runFor(500)
    // the app's screens close while its engine runs, ending their timers, and so does what the others open
    quit()
    letTimersFire()
    quit()
    runFor(500)
    appService<MobileCoreBridge>().deactivate()
    // the links end while this app's threads still run, opening ones included
    runFor(1000)
    repeat(100) { if (Thread.getAllStackTraces().keys.any { it.name.startsWith("DeviceLink.open") }) runFor(100) }
    letTimersFire()
}

/** Runs [block] while the earbuds have not yet answered what the app asked them (the app's link to them waits). */
fun AppHost.whileEarbudsHoldTheirAnswers(block: () -> Unit) {
    val answer = CountDownLatch(1)
    appService<DeviceLink>().dispatch { answer.await() }
    try { block() } finally { answer.countDown() }
}

/** The app's own instance of a service, from the container its Application filled. */
inline fun <reified T : Any> AppHost.appService(): T {
    app // the Application (and its container) exists
    val container = Application::class.java.getDeclaredField("container").apply { isAccessible = true }.get(null) as Container
    return container.resolve(T::class.java)
}
