/*
 * Switches bottom-nav tabs by casting the current activity to NavigationActivity, so any other
 * current activity makes the cast fail.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.navigation

import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager

class BottomNavBarControllerImpl(private val activityManager: ActivityManager) : BottomNavBarController {

    override fun switchTab(tabId: Int) = (activityManager.currentActivity as NavigationActivity).switchTab(tabId)
}
