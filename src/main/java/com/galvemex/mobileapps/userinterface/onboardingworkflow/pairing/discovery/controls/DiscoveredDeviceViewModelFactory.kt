package com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.discovery.controls

import com.galvemex.mobileapps.hdpairingservices.FittingDevicesInfo

/**
 * Factory used to instantiate DiscoveredDeviceViewModel for each discovered set of devices.
 */
class DiscoveredDeviceViewModelFactory {

    fun createDiscoveredDeviceViewModel(fittingDevicesInfo: FittingDevicesInfo) = DiscoveredDeviceViewModel(fittingDevicesInfo)
}
