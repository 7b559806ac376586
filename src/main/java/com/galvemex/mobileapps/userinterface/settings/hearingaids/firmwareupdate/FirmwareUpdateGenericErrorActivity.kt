/*
 * Hosts the firmware update error fragment as a settings workflow screen, reported under the error
 * screen name, with the toolbar flag set false and the firmware update title.
 */
package com.galvemex.mobileapps.userinterface.settings.hearingaids.firmwareupdate

import androidx.annotation.StringRes

import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.settings.SettingsWorkflowActivityBase

class FirmwareUpdateGenericErrorActivity : SettingsWorkflowActivityBase(FirmwareUpdateGenericErrorFragment(), ManualScreenName.FIRMWARE_UPDATE_ERROR) {
    override val showToolbar = false
    @StringRes
    override fun getActivityTitleResourceId() = R.string.firmware_update_title
}
