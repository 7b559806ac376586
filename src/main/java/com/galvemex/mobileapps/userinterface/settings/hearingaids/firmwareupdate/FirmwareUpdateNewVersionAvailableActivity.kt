package com.galvemex.mobileapps.userinterface.settings.hearingaids.firmwareupdate

import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.settings.SettingsWorkflowActivityBase

/**
 * Workflow screen shown when a new firmware version is available.
 * The toolbar is hidden on this screen.
 */
class FirmwareUpdateNewVersionAvailableActivity :
    SettingsWorkflowActivityBase(
        FirmwareUpdateNewVersionAvailableFragment(),
        ManualScreenName.FIRMWARE_UPDATE_NEW_VERSION_AVAILABLE
    ) {
    override val showToolbar: Boolean
        get() = false

    /**
     * The title is still supplied even though the toolbar is hidden. All three firmware update
     * screens use the same title string.
     */
    override fun getActivityTitleResourceId() = R.string.firmware_update_title
}
