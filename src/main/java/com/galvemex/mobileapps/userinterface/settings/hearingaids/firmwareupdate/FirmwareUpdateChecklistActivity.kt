/*
 * Hosts the firmware update checklist fragment as a settings workflow screen, reported under the
 * checklist screen name, with the toolbar flag set false and the firmware update title.
 */
package com.galvemex.mobileapps.userinterface.settings.hearingaids.firmwareupdate

import androidx.annotation.StringRes

import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.settings.SettingsWorkflowActivityBase

class FirmwareUpdateChecklistActivity : SettingsWorkflowActivityBase(FirmwareUpdateChecklistFragment(), ManualScreenName.FIRMWARE_UPDATE_CHECKLIST) {
    override val showToolbar = false
    @StringRes
    override fun getActivityTitleResourceId() = R.string.firmware_update_title
}
