/*
 * Hosts the firmware installing fragment as a settings workflow screen with the toolbar flag false
 * and the firmware update title, and keeps the display awake while it is shown.
 */
package com.galvemex.mobileapps.userinterface.settings.hearingaids.firmwareupdate

import android.os.Bundle
import android.view.WindowManager

import androidx.annotation.StringRes

import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.settings.SettingsWorkflowActivityBase

class FirmwareUpdateInstallingActivity : SettingsWorkflowActivityBase(FirmwareUpdateInstallingFragment(), ManualScreenName.FIRMWARE_UPDATE_INSTALLING) {
    override val showToolbar = false
    @StringRes
    override fun getActivityTitleResourceId() = R.string.firmware_update_title

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is set after super.onCreate so the window is set up; the flag holds only while this
        // window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
