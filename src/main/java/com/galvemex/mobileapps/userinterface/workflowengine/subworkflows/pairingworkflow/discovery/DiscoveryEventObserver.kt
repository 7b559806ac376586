package com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.pairingworkflow.discovery

import com.galvemex.mobileapps.hdpairingservices.FittingDevicesInfo

/**
 * Told by PairingWorkflowManager what the pairing discovery shows.
 */
interface DiscoveryEventObserver {
    /**
     * The whole list of discovered device sets, after every change.
     */
    fun onReloadDiscoveredDevices(discoveredDevices: Collection<FittingDevicesInfo>)

    /**
     * The button of a discovered device was pressed, to point out which set it belongs to.
     */
    fun onHighlightDevicesSet(deviceHandleId: Int)
}
