package com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.pairingworkflow.pairing

import com.galvemex.mobileapps.audiologicalcore.Side
import com.galvemex.mobileapps.audiologicalcore.SideCollection
import com.galvemex.mobileapps.audiologicalcore.set
import com.galvemex.mobileapps.hdpairingservices.FittingDevicesInfo
import com.galvemex.mobileapps.hdpairingservices.PairingErrorCode
import com.galvemex.mobileapps.hdpairingservices.PairingResult
import com.galvemex.mobileapps.userinterface.requiredinterface.PairingWorkflowServiceAsync
import com.galvemex.mobileapps.userinterface.workflowengine.services.serviceobservers.PairingServiceObserver

/**
 * Pairs one set of discovered devices through [PairingWorkflowServiceAsync] and keeps each side's
 * [DevicePairingState]. Results are handled on the main thread.
 */
class PairingService(private val pairingWorkflowServiceAsync: PairingWorkflowServiceAsync) {

    private var pairingDevices: FittingDevicesInfo? = null
    private var pairingState: SideCollection<DevicePairingState>? = null
    private var onPairingResult: ((SideCollection<DevicePairingState>) -> Unit)? = null
    private val onPreviousPairingsRemoved = mutableListOf<(Boolean) -> Unit>()
    private var isObserverRegistered = false

    private val pairingServiceObserver = PairingServiceObserver(null, { onPairDeviceResult(it) }, {
        // Every caller waiting for the removal is answered once.
        val receivers = onPreviousPairingsRemoved.toList()
        onPreviousPairingsRemoved.clear()
        receivers.forEach { it(true) }
    })

    fun setOnPairingResult(onPairingResult: (SideCollection<DevicePairingState>) -> Unit) {
        this.onPairingResult = onPairingResult
    }

    /**
     * Each side of the set starts as [DevicePairingState.Pairing]; a side the set lacks stays null.
     */
    fun pair(devicesInfo: FittingDevicesInfo) {
        registerObserver()
        val state = SideCollection<DevicePairingState>()
        devicesInfo.deviceInfos.forEach { state[it.side] = DevicePairingState.Pairing }
        pairingDevices = devicesInfo
        pairingState = state
        pairingWorkflowServiceAsync.pairAsync(devicesInfo)
    }

    fun finalizePairing() {
        pairingWorkflowServiceAsync.finalizePairingAsync()
    }

    /**
     * The pairing in progress is forgotten too; [onPairedDevicesRemoved] runs once the service has
     * removed the pairings.
     */
    fun removePreviousPairings(onPairedDevicesRemoved: (Boolean) -> Unit) {
        registerObserver()
        pairingDevices = null
        pairingState = null
        onPreviousPairingsRemoved.add(onPairedDevicesRemoved)
        pairingWorkflowServiceAsync.removePreviousPairingsAsync()
    }

    /**
     * Null until [pair] was called.
     */
    fun getCurrentPairingState(): SideCollection<DevicePairingState>? = pairingState

    fun getCurrentPairingDevices(): FittingDevicesInfo? = pairingDevices

    private fun onPairDeviceResult(pairingResult: PairingResult) {
        // A result for a side that is not being paired (or after the pairing was dropped) is ignored.
        val state = pairingState ?: return
        if (state.getSideItem(pairingResult.side) == null) {
            return
        }
        state[pairingResult.side] = if (pairingResult.errorCode == PairingErrorCode.NONE)
            DevicePairingState.PairedSuccessfully
        else
            DevicePairingState.PairingFailed(pairingResult.errorCode)
        // Observers get a copy, so a later result does not change what they were given.
        onPairingResult?.invoke(SideCollection(state.getSideItem(Side.LEFT), state.getSideItem(Side.RIGHT)))
    }

    private fun registerObserver() {
        if (!isObserverRegistered) {
            pairingWorkflowServiceAsync.registerObserverAsync(pairingServiceObserver)
            isObserverRegistered = true
        }
    }
}
