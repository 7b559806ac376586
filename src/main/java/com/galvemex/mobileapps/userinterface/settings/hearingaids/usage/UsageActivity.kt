/*
 * Hosts the usage fragment in a toolbar activity, reports the screen under the statistics
 * analytics name, takes its title from the usage string resource and hides the close action.
 */
package com.galvemex.mobileapps.userinterface.settings.hearingaids.usage

import androidx.annotation.StringRes
import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentToolbarActivityBase

internal class UsageActivity : SingleFragmentToolbarActivityBase(
    UsageFragment(),
    ManualScreenName.STATISTICS
) {
    @StringRes
    override fun getActivityTitleResourceId() = R.string.usage_title

    override fun getIsCloseActionMenuVisible(): Boolean {
        return false
    }
}
