/*
 * Implements the onboarding interfaces over the MobileCoreBridge and keeps the earbuds found and
 * paired in two stores. Discovery callbacks feed DiscoveredDeviceSets, which groups the found
 * earbuds and gives each group a set handle. Pairing looks the devices up again by that set handle
 * and side, pairs each one, and writes the results into PairedEarbuds. A connection listener drops
 * a side that loses its link before the pairing is finalized, and DeviceDescriptorServiceImpl
 * republishes whenever PairedEarbuds changes. The observer lists here are plain lists, changed
 * only inside link.dispatch blocks.
 */
package com.galvemex.mobileapps.application.impl

import com.galvemex.mobileapps.application.ConnectionState
import com.galvemex.mobileapps.audiologicalcore.Side
import com.galvemex.mobileapps.audiologicalcore.Sides
import com.galvemex.mobileapps.audiologicalcore.or
import com.galvemex.mobileapps.communicationchannelmobilecore.BluetoothAdapterObserverBridge
import com.galvemex.mobileapps.communicationchannelmobilecore.BluetoothAdapterStateBridge
import com.galvemex.mobileapps.communicationchannelmobilecore.ConnectionFailureReasonBridge
import com.galvemex.mobileapps.communicationchannelmobilecore.DiscoveredDeviceBridge
import com.galvemex.mobileapps.communicationchannelmobilecore.DiscoveryObserverBridge
import com.galvemex.mobileapps.communicationchannelmobilecore.MobileCoreBridge
import com.galvemex.mobileapps.communicationchannelmobilecore.PairingObserverBridge
import com.galvemex.mobileapps.hdpairingservices.BluetoothAdapterEnableAdapterObserver
import com.galvemex.mobileapps.hdpairingservices.BluetoothAdapterIsEnabledObserver
import com.galvemex.mobileapps.hdpairingservices.BluetoothAdapterObserver
import com.galvemex.mobileapps.hdpairingservices.DeviceInfo
import com.galvemex.mobileapps.hdpairingservices.DiscoveryError
import com.galvemex.mobileapps.hdpairingservices.DiscoveryObserver
import com.galvemex.mobileapps.hdpairingservices.FittingDevicesInfo
import com.galvemex.mobileapps.hdpairingservices.PairingError
import com.galvemex.mobileapps.hdpairingservices.PairingErrorCode
import com.galvemex.mobileapps.hdpairingservices.PairingHistory
import com.galvemex.mobileapps.hdpairingservices.PairingResult
import com.galvemex.mobileapps.hdpairingservices.PairingServiceObserver
import com.galvemex.mobileapps.platformabstraction.KeyValueStore
import com.galvemex.mobileapps.userinterface.DeviceDescriptorService
import com.galvemex.mobileapps.userinterface.DeviceDescriptorServiceObserver
import com.galvemex.mobileapps.userinterface.DeviceInformation
import com.galvemex.mobileapps.userinterface.requiredinterface.BluetoothAdapterWorkflowServiceAsync
import com.galvemex.mobileapps.userinterface.requiredinterface.DiscoveryWorkflowServiceAsync
import com.galvemex.mobileapps.userinterface.requiredinterface.HasBinauralPairedDevicesReceiver
import com.galvemex.mobileapps.userinterface.requiredinterface.PairingWorkflowServiceAsync
import com.galvemex.mobileapps.userinterface.requiredinterface.PrivacyPolicyProvider
import java.util.EnumMap
import java.util.EnumSet

// Onboarding's side of the earbuds: the Bluetooth adapter, discovery of the earbuds in pairing
// mode, pairing them, and what is known of the paired ones. All over the MobileCoreBridge, on the
// "Core" queue; observers are told on the main thread.

/**
 * The earbuds the running discovery found, grouped into sets by their binaural group: a set is
 * what the user pairs. Kept on the Core queue.
 */
class DiscoveredDeviceSets {
    /**
     * Keyed by side, so a second earbud of the same side replaces the first; handleId is the set's
     * own number, not an earbud's.
     */
    private class DeviceSet(val handleId: Int, val devices: MutableMap<Side, DiscoveredDeviceBridge> = EnumMap(Side::class.java)) {
        /**
         * The Sides value is every present side or-ed together; the error list holds
         * NOT_SUPPORTED_DEVICE once if any earbud is unsupported, and is empty otherwise.
         */
        fun info() = FittingDevicesInfo(
            handleId, devices.keys.fold(Sides.NOT_SET) { sides, side -> sides or side },
            ArrayList(devices.values.map { DeviceInfo(it.side, it.bluetoothName, it.serialNumber) }),
            ArrayList(listOfNotNull(DiscoveryError.NOT_SUPPORTED_DEVICE.takeIf { devices.values.any { !it.isSupported } }))
        )
    }

    /**
     * Insertion order is kept, so lookups find the sets in the order they were first discovered.
     */
    private val sets = LinkedHashMap<String, DeviceSet>()
    /**
     * Starts at 1 and is not reset by clear(), so a set handle from an earlier discovery never
     * matches a set from a later one.
     */
    private var nextHandleId = 1

    fun clear() = sets.clear()

    /** The device's set as it is now, and whether the set is new. */
    fun add(device: DiscoveredDeviceBridge): Pair<FittingDevicesInfo, Boolean> {
        // An earbud without a binaural group falls back to its serial number, so it forms a set of
        // its own.
        val group = device.binauralGroupId ?: device.serialNumber
        // Checked before getOrPut creates the set; a rediscovered earbud of a known group counts
        // as an update, not as new.
        val isNew = group !in sets
        val set = sets.getOrPut(group) { DeviceSet(nextHandleId++) }
        set.devices[device.side] = device
        return set.info() to isNew
    }

    /** The set the device left, and what is left of it: null when the set is gone. */
    fun remove(deviceHandleId: Int): Pair<Int, FittingDevicesInfo?>? {
        // Finds the set holding an earbud with that handle; an unknown handle gives null and
        // changes nothing.
        val (group, set) = sets.entries.firstOrNull { entry -> entry.value.devices.values.any { it.handleId == deviceHandleId } }?.toPair() ?: return null
        set.devices.values.removeAll { it.handleId == deviceHandleId }
        if (set.devices.isEmpty()) sets.remove(group)
        // A set with LEFT and RIGHT that loses RIGHT returns its handle with only LEFT left; if it
        // then loses LEFT, it returns the handle with null, and the set is gone.
        return set.handleId to set.info().takeIf { set.devices.isNotEmpty() }
    }

    /**
     * Null when the set is gone or has no earbud on that side.
     */
    fun device(setHandleId: Int, side: Side) = sets.values.firstOrNull { it.handleId == setHandleId }?.devices?.get(side)
}

class DiscoveryWorkflowServiceAsyncImpl(
    private val link: DeviceLink,
    private val mobileCoreBridge: MobileCoreBridge,
    private val deviceSets: DiscoveredDeviceSets
) : DiscoveryWorkflowServiceAsync {
    private val observers = mutableListOf<DiscoveryObserver>()

    private val discoveryObserver = object : DiscoveryObserverBridge() {
        override fun deviceDiscovered(device: DiscoveredDeviceBridge) = link.dispatch {
            val (info, isNew) = deviceSets.add(device)
            // A new set is reported as discovered, and a known one as updated.
            link.notify(observers) { if (isNew) it.deviceDiscovered(info) else it.fittingDevicesInfoUpdated(info) }
        }

        override fun deviceDisappeared(handleId: Int) = link.dispatch {
            // An earbud that is in no set is ignored.
            val (setHandleId, info) = deviceSets.remove(handleId) ?: return@dispatch
            // A set is reported as gone only when its last earbud has left.
            link.notify(observers) { if (info == null) it.deviceDisappeared(setHandleId) else it.fittingDevicesInfoUpdated(info) }
        }

        override fun discoveryStopped(reason: ConnectionFailureReasonBridge?) = link.dispatch {
            // A stop without a reason is silent; any reason becomes a single FAILED error.
            if (reason != null) link.notify(observers) { it.onError(PairingError(PairingErrorCode.FAILED)) }
        }
    }

    override fun startAsync() = link.dispatch {
        // Sets from an earlier run are dropped so they cannot be paired, while the handle numbers
        // keep counting.
        deviceSets.clear()
        mobileCoreBridge.discoveryBridge.startDiscovery(discoveryObserver)
    }

    override fun stopAsync() = link.dispatch { mobileCoreBridge.discoveryBridge.stopDiscovery() }

    override fun registerObserverAsync(observer: DiscoveryObserver) = link.dispatch { observers += observer }

    override fun unregisterObserverAsync(observer: DiscoveryObserver) = link.dispatch { observers -= observer }
}

/**
 * Pairs a discovered set. Each earbud paired becomes one to connect to at once, as the pairing
 * screen shows it connected; finalizing keeps the pairing. A link lost before fails that side.
 */
class PairingWorkflowServiceAsyncImpl(
    private val link: DeviceLink,
    private val mobileCoreBridge: MobileCoreBridge,
    private val deviceSets: DiscoveredDeviceSets,
    private val pairedEarbuds: PairedEarbuds
) : PairingWorkflowServiceAsync {
    private val observers = mutableListOf<PairingServiceObserver>()
    /**
     * The sides paired in the current attempt, until finalizing or removing previous pairings
     * clears them.
     */
    private val pairing = EnumMap<Side, PairedEarbuds.Earbud>(Side::class.java)

    /**
     * Sides that reached CONNECTED while still in pairing; only these can be dropped by a later
     * disconnect.
     */
    private val linkedWhilePairing = EnumSet.noneOf(Side::class.java)

    init {
        // An earbud that loses its link before the pairing is finalized has not stayed paired.
        link.addListener(object : DeviceLink.Listener {
            override fun onConnectionChanged(side: Side) {
                val state = link.state(side)
                if (state == ConnectionState.CONNECTED && side in pairing) linkedWhilePairing += side
                // Acts only on a non-connected state of a side that was marked above and is still
                // in pairing. The mark is removed first, so once finalizing has cleared pairing, a
                // disconnect only unmarks. Example: LEFT pairs, connects, then drops before
                // finalizing; it leaves pairing, PairedEarbuds keeps only the other sides, and
                // LEFT is reported as FAILED.
                if (state == ConnectionState.CONNECTED || !linkedWhilePairing.remove(side) || pairing.remove(side) == null) return
                pairedEarbuds.replace(pairing.toMap())
                val result = PairingResult(side, PairingErrorCode.FAILED)
                link.notify(observers) { it.onPairDeviceResult(result) }
            }
        })
    }

    override fun hasBinauralPairedDevicesAsync(receiver: HasBinauralPairedDevicesReceiver) = link.dispatch {
        // True only when both sides are stored.
        val hasBoth = pairedEarbuds.sides.size == 2
        link.notify(listOf(receiver)) { it.receive(hasBoth) }
    }

    override fun pairAsync(fittingDevicesInfo: FittingDevicesInfo) = link.dispatch {
        pairing.clear()
        for (side in fittingDevicesInfo.deviceInfos.map { it.side }) {
            val device = deviceSets.device(fittingDevicesInfo.handleId, side)
            // A side missing from the set, such as one whose earbud disappeared, fails at once
            // without a pairing request.
            if (device == null) {
                pairingFinished(side, null)
                continue
            }
            mobileCoreBridge.pairingBridge.pair(device.handleId, object : PairingObserverBridge() {
                // The bridge's callback is moved onto the dispatch. The handle bytes become a
                // string read as UTF-8; a null handle or any error gives no earbud, and so a
                // FAILED result.
                override fun pairingFinished(handleId: Int, pairedDeviceHandle: ByteArray?, error: ConnectionFailureReasonBridge?) = link.dispatch {
                    pairingFinished(side, pairedDeviceHandle?.takeIf { error == null }?.let { PairedEarbuds.Earbud(it.decodeToString(), device.bluetoothName, device.serialNumber) })
                }
            })
        }
    }

    private fun pairingFinished(side: Side, earbud: PairedEarbuds.Earbud?) {
        if (earbud != null) {
            // Each success rewrites PairedEarbuds with exactly the sides paired in this attempt,
            // so a side paired before but not paired now is dropped.
            pairing[side] = earbud
            pairedEarbuds.replace(pairing.toMap())
        }
        val result = PairingResult(side, if (earbud == null) PairingErrorCode.FAILED else PairingErrorCode.NONE)
        link.notify(observers) { it.onPairDeviceResult(result) }
    }

    override fun finalizePairingAsync() = link.dispatch {
        // With nothing paired, finalizing leaves the stored earbuds as they are.
        if (pairing.isEmpty()) return@dispatch
        pairedEarbuds.replace(pairing.toMap())
        // Clearing here stops the connection listener from dropping these sides on a later
        // disconnect.
        pairing.clear()
        tellHistory()
    }

    override fun removePreviousPairingsAsync() = link.dispatch {
        // Every handle the bridge lists is unpaired, not only those PairedEarbuds holds; after
        // that, the stored earbuds and the current attempt are cleared.
        mobileCoreBridge.pairingBridge.pairedDeviceHandles.forEach { mobileCoreBridge.pairingBridge.unpair(it) }
        pairing.clear()
        pairedEarbuds.replace(emptyMap())
        link.notify(observers) { it.previousPairingsRemoved() }
        tellHistory()
    }

    override fun registerObserverAsync(observer: PairingServiceObserver) = link.dispatch { observers += observer }

    override fun unregisterObserverAsync(observer: PairingServiceObserver) = link.dispatch { observers -= observer }

    private fun tellHistory() {
        // Built from the sides PairedEarbuds holds at this moment.
        val history = PairingHistory(ArrayList(pairedEarbuds.sides.map { side -> pairedEarbuds[side]!!.let { DeviceInfo(side, it.bluetoothName, it.serialNumber) } }))
        link.notify(observers) { it.pairingHistoryChanged(history) }
    }
}

class BluetoothAdapterWorkflowServiceAsyncImpl(private val link: DeviceLink, mobileCoreBridge: MobileCoreBridge) : BluetoothAdapterWorkflowServiceAsync {
    private val adapter = mobileCoreBridge.bluetoothAdapterBridge
    /**
     * Maps each UI observer to the bridge observer that wraps it, so unregistering can hand the
     * same bridge object back.
     */
    private val registrations = HashMap<BluetoothAdapterObserver, BluetoothAdapterObserverBridge>()

    override fun isEnabledAsync(observer: BluetoothAdapterIsEnabledObserver) = link.dispatch {
        val enabled = link.isBluetoothEnabled
        link.notify(listOf(observer)) { it.onIsEnabledResult(enabled) }
    }

    /** Asks the phone to turn the adapter on, where it may; tells whether it is on. */
    override fun enableAdapterAsync(observer: BluetoothAdapterEnableAdapterObserver) = link.dispatch {
        // Enabling is requested only when the adapter is off and a change is possible; the reply
        // is whatever the link reports right afterwards, so it may still be false.
        if (!link.isBluetoothEnabled && adapter.isStateChangePossible) adapter.enable()
        val enabled = link.isBluetoothEnabled
        link.notify(listOf(observer)) { it.onEnableAdapterResult(enabled) }
    }

    override fun registerObserverAsync(observer: BluetoothAdapterObserver) = link.dispatch {
        // A second registration of the same observer is ignored.
        if (observer in registrations) return@dispatch
        val registration = object : BluetoothAdapterObserverBridge() {
            // Any state other than ENABLED is reported as off.
            override fun stateChanged(previousState: BluetoothAdapterStateBridge, currentState: BluetoothAdapterStateBridge) =
                link.notify(listOf(observer)) { it.stateChanged(currentState == BluetoothAdapterStateBridge.ENABLED) }
        }
        registrations[observer] = registration
        adapter.registerObserver(registration)
    }

    /**
     * An observer that was never registered is ignored.
     */
    override fun unregisterObserverAsync(observer: BluetoothAdapterObserver) = link.dispatch { registrations.remove(observer)?.let(adapter::unregisterObserver) }
}

/** The user's acceptance of the privacy notice, kept across restarts. */
class PrivacyPolicyProviderImpl(private val keyValueStore: KeyValueStore) : PrivacyPolicyProvider {
    /**
     * False until accepted; nothing here takes the acceptance back.
     */
    override fun isPrivacyPolicyAccepted() = keyValueStore.retrieveBool(KEY, false)

    override fun setPrivacyPolicyIsAccepted() {
        keyValueStore.storeBool(KEY, true)
    }

    private companion object {
        const val KEY = "PrivacyPolicyAccepted"
    }
}

/** The paired earbuds as they described themselves when found: side, Bluetooth name, serial number. */
class DeviceDescriptorServiceImpl(private val link: DeviceLink, private val pairedEarbuds: PairedEarbuds) : DeviceDescriptorService() {
    private val observers = mutableListOf<DeviceDescriptorServiceObserver>()

    init {
        // Each change to PairedEarbuds is moved onto the dispatch and told to every observer.
        pairedEarbuds.addListener { link.dispatch { publish(observers) } }
    }

    override fun registerObserverAsync(observer: DeviceDescriptorServiceObserver) = link.dispatch {
        observers += observer
        // Only the new observer is told the current list straight away.
        publish(listOf(observer))
    }

    override fun unregisterObserverAsync(observer: DeviceDescriptorServiceObserver) = link.dispatch { observers -= observer }

    private fun publish(observers: List<DeviceDescriptorServiceObserver>) {
        // Built afresh from PairedEarbuds on each publish.
        val devices = ArrayList(pairedEarbuds.sides.map { side -> pairedEarbuds[side]!!.let { DeviceInformation(side, it.bluetoothName, it.serialNumber) } })
        link.notify(observers) { it.onStateChanged(devices) }
    }
}
