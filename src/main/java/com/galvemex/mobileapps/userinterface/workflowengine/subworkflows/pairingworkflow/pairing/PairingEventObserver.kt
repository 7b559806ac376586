package com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.pairingworkflow.pairing

import com.galvemex.mobileapps.audiologicalcore.SideCollection

/**
 * Told by PairingWorkflowManager each side's pairing state, on registering and after every result.
 */
interface PairingEventObserver {
    fun onPairingResult(pairingState: SideCollection<DevicePairingState>)
}
