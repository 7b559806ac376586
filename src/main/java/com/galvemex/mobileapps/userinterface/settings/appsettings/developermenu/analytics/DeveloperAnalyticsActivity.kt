package com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.analytics

import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentToolbarActivityBase

/**
 * Shows the analytics identifiers and their reset, opened from the developer menu.
 */
class DeveloperAnalyticsActivity : SingleFragmentToolbarActivityBase(DeveloperAnalyticsFragment(), ManualScreenName.DEVELOPER_MENU) {
    override fun getActivityTitleResourceId() = R.string.developermenu_analytics

    override fun getIsCloseActionMenuVisible() = false
}
