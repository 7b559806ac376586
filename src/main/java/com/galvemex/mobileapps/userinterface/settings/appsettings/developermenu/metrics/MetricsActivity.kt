package com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.metrics

import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentToolbarActivityBase

/**
 * Shows the communication statistics of both sides, opened from the developer menu.
 */
class MetricsActivity : SingleFragmentToolbarActivityBase(MetricsFragment(), ManualScreenName.DEVELOPER_MENU) {
    override fun getActivityTitleResourceId() = R.string.developermenu_communication_statistics

    override fun getIsCloseActionMenuVisible() = false
}
