/*
 * Builds DevicesItemViewModel instances by turning a Side into the localized left or right label,
 * read through the current activity's application context, and pairing it with the device name.
 */
package com.galvemex.mobileapps.userinterface.settings.appsettings.managedevices

import com.galvemex.mobileapps.audiologicalcore.Side
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager

/**
 * Factory used to instantiate DevicesItemViewModel
 */
class DeviceItemViewModelFactory(private val activityManager: ActivityManager)
{
    /**
     * Creates new instance of DevicesItemViewModel depending on provided parameters
     */
    fun createDevicesItemViewModel(deviceName: String, side: Side): DevicesItemViewModel
    {
        // The when is used as an expression without else, so it must cover every Side value;
        // adding one needs a new branch here.
        val sideName =
            when (side) {
                Side.LEFT -> activityManager.currentActivity.applicationContext.getString(R.string.all_left)
                Side.RIGHT -> activityManager.currentActivity.applicationContext.getString(R.string.all_right)
            }

        return DevicesItemViewModel(deviceName, sideName)
    }
}
