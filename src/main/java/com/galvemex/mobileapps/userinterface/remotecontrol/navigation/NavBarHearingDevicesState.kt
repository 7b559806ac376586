package com.galvemex.mobileapps.userinterface.remotecontrol.navigation

/**
 * An interface describing the state of the navigation bar. That interface is used by the NavigationViewModel to
 * communicate the firmware update state to the NavigationActivity.
 * That information is provided by the FirmwareUpdateWorkflowManager.
 */
interface NavBarHearingDevicesState {

    /**
     * Called when returning the state of the navigation of the hearingDevices section describing if
     * an update is available or not.
     * @param isAvailable is a boolean stating if an update is available or not.
     */
    fun onFirmwareUpdateState(isAvailable: Boolean)
}
