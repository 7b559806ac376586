/*
 * Hosts MyAccountFragment in a single-fragment toolbar screen reported as MY_ACCOUNT, titled with
 * the my-account settings string, with the close action hidden.
 */
package com.galvemex.mobileapps.userinterface.settings.myaccount

import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentToolbarActivityBase

class MyAccountActivity : SingleFragmentToolbarActivityBase(
        MyAccountFragment(),
        ManualScreenName.MY_ACCOUNT
) {
    override fun getActivityTitleResourceId() = R.string.my_account_settings

    override fun getIsCloseActionMenuVisible() = false
}
