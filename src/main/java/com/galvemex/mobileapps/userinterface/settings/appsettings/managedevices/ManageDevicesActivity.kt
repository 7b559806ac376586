/*
 * Hosts ManageDevicesFragment in the toolbar activity, hides the close action and sends the home
 * item up to the parent activity.
 */
package com.galvemex.mobileapps.userinterface.settings.appsettings.managedevices

import android.view.MenuItem

import androidx.core.app.NavUtils

import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.SingleFragmentToolbarActivityBase

/**
 * Activity showing the Manage Devices screen
 */
class ManageDevicesActivity : SingleFragmentToolbarActivityBase(ManageDevicesFragment(), ManualScreenName.MANAGE_DEVICES) {
    override fun getActivityTitleResourceId(): Int = R.string.managedevices_title

    override fun getIsCloseActionMenuVisible(): Boolean = false

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.home) {
            // Up navigation returns to the parent in this task, and the event is reported as
            // handled.
            NavUtils.navigateUpFromSameTask(this)
            return true
        }

        // Any other item falls back to the base handling.
        return super.onOptionsItemSelected(item)
    }
}
