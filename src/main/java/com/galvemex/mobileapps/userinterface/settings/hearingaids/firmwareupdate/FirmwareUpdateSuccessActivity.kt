package com.galvemex.mobileapps.userinterface.settings.hearingaids.firmwareupdate

import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.settings.SettingsWorkflowActivityBase

/**
 * Workflow screen shown after a successful firmware update.
 * The toolbar is hidden on this screen.
 */
class FirmwareUpdateSuccessActivity :
    SettingsWorkflowActivityBase(
        FirmwareUpdateSuccessFragment(),
        ManualScreenName.FIRMWARE_UPDATE_SUCCESS
    ) {
    override val showToolbar: Boolean
        get() = false

    /**
     * The title is still supplied even though the toolbar is hidden. It is the same string as on
     * the other firmware screens.
     */
    override fun getActivityTitleResourceId() = R.string.firmware_update_title
}
