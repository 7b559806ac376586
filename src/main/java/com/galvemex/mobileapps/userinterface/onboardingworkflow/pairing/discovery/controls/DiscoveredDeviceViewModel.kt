package com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.discovery.controls

import com.galvemex.mobileapps.hdpairingservices.FittingDevicesInfo
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase

/**
 * One row of the discovered devices list: the set of hearing devices DiscoveredDevicesAdapter
 * shows and hands on when the set is selected.
 */
class DiscoveredDeviceViewModel(val fittingDevicesInfo: FittingDevicesInfo) : ViewModelBase()
