package com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.filesystem

import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentToolbarActivityBase

/**
 * Shows the shared client data file access, opened from the developer menu.
 */
class FileSystemActivity : SingleFragmentToolbarActivityBase(FileSystemFragment(), ManualScreenName.DEVELOPER_MENU) {
    override fun getActivityTitleResourceId() = R.string.developermenu_file_system

    override fun getIsCloseActionMenuVisible() = false
}
