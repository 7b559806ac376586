/*
 * Hosts AboutFragment in a toolbar activity, handing the base class the fragment and the
 * APP_SETTINGS screen name, while the overrides supply the title resource and turn the close
 * action menu off.
 */
package com.galvemex.mobileapps.userinterface.settings.appsettings.about

import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentToolbarActivityBase

/**
 * Shows the About screen, opened from the Support page.
 */
class AboutActivity : SingleFragmentToolbarActivityBase(AboutFragment(), ManualScreenName.APP_SETTINGS) {
    override fun getActivityTitleResourceId() = R.string.support_about

    override fun getIsCloseActionMenuVisible() = false
}
