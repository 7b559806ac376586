/*
 * Wraps the library's device-descriptor observer so each state change is re-posted to the main
 * thread before the optional callback gets the device list.
 */
package com.galvemex.mobileapps.userinterface.workflowengine.services.serviceobservers

import com.galvemex.mobileapps.userinterface.DeviceInformation
import com.galvemex.mobileapps.userinterface.common.utility.ThreadHelper

internal class DeviceDescriptorServiceObserver(
    private val onDeviceInfoChanged: ((ArrayList<DeviceInformation>) -> Unit)? = null
) : com.galvemex.mobileapps.userinterface.DeviceDescriptorServiceObserver() {
    override fun onStateChanged(deviceInformation: ArrayList<DeviceInformation>) {
        // With no callback set, the posted task does nothing.
        ThreadHelper.postOnMainThread {
            onDeviceInfoChanged?.invoke(deviceInformation)
        }
    }
}
