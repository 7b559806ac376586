/*
 * Hosts DeveloperMenuFragment in a toolbar activity, handing the base class the fragment and the
 * DEVELOPER_MENU screen name, while the overrides supply the title resource and turn the close
 * action menu off.
 */
package com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu

import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentToolbarActivityBase

/**
 * Shows the developer menu, opened from the Support page.
 */
class DeveloperMenuActivity : SingleFragmentToolbarActivityBase(DeveloperMenuFragment(), ManualScreenName.DEVELOPER_MENU) {
    override fun getActivityTitleResourceId() = R.string.support_developer_menu

    override fun getIsCloseActionMenuVisible() = false
}
