/*
 * Toolbar screen that hosts SupportFragment under the APP_SETTINGS screen name, with the support
 * title and the close action hidden.
 */
package com.galvemex.mobileapps.userinterface.settings.support

import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentToolbarActivityBase

class SupportActivity : SingleFragmentToolbarActivityBase(SupportFragment(), ManualScreenName.APP_SETTINGS) {

    override fun getActivityTitleResourceId(): Int {
        return R.string.settings_support_title
    }

    override fun getIsCloseActionMenuVisible(): Boolean {
        return false
    }
}
