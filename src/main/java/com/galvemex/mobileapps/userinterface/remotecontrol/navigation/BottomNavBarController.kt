package com.galvemex.mobileapps.userinterface.remotecontrol.navigation

/**
 * To update the selected bottom nav and icons.
 */
interface BottomNavBarController {
    /**
     * The tab to switch to.
     * @param tabId tab ID from the [com.google.android.material.bottomnavigation.BottomNavigationMenuView] for the bottom nav bar.
     */
    fun switchTab(tabId: Int)
}
