/*
 * Holds the navigation bar callback. Assigning a non-null one asks FirmwareUpdateWorkflowManager
 * whether an update is available and passes the answer to onFirmwareUpdateState, while stop clears
 * the callback.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.navigation

import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase
import com.galvemex.mobileapps.userinterface.workflowengine.subworkflows.firmwareupdate.FirmwareUpdateWorkflowManager

class NavigationViewModel(private val firmwareUpdateWorkflowManager: FirmwareUpdateWorkflowManager) : ViewModelBase() {

    var navBarHearingDevicesState: NavBarHearingDevicesState? = null
        set(value) {
            value?.apply {
                firmwareUpdateWorkflowManager.isAnUpdateAvailable {
                    onFirmwareUpdateState(it)
                }
            }
            // The query starts before the field is stored, and a null value only clears the field.
            field = value
        }

    public override fun stop() {
        super.stop()
        navBarHearingDevicesState = null
    }
}
