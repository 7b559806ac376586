/*
 * Hosts the firmware update important information fragment as a settings workflow screen, reported
 * under its own screen name, with the toolbar flag set false and the firmware update title.
 */
package com.galvemex.mobileapps.userinterface.settings.hearingaids.firmwareupdate

import androidx.annotation.StringRes

import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.settings.SettingsWorkflowActivityBase

class FirmwareUpdateImportantInformationActivity : SettingsWorkflowActivityBase(FirmwareUpdateImportantInformationFragment(), ManualScreenName.FIRMWARE_UPDATE_IMPORTANT_INFORMATION) {
    override val showToolbar = false
    @StringRes
    override fun getActivityTitleResourceId() = R.string.firmware_update_title
}
