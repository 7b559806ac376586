/*
 * Hosts the data-collection fragment in a single-fragment toolbar activity and reports it under
 * the data-sharing screen name.
 */
package com.galvemex.mobileapps.userinterface.settings.appsettings

import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentToolbarActivityBase

class DataCollectionActivity : SingleFragmentToolbarActivityBase(DataCollectionFragment(), ManualScreenName.DATA_SHARING) {

    override fun getActivityTitleResourceId() = R.string.appsettings_data_collection

    /**
     * Returning false hides the toolbar's close action on this screen.
     */
    override fun getIsCloseActionMenuVisible() = false
}
