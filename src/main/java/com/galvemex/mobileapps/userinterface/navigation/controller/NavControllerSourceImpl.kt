/*
 * Resolves the NavController each time the property is read, from whichever activity is current
 * then, picking the host id by comparing that activity's class with the FTU provider's class.
 */
package com.galvemex.mobileapps.userinterface.navigation.controller

import androidx.navigation.findNavController
import androidx.navigation.NavController
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.navigation.controller.ftudataprovider.NavControllerSourceFTUDataProvider

class NavControllerSourceImpl(
    private val activityManager: ActivityManager,
    private val ftuDataProvider: NavControllerSourceFTUDataProvider
) : NavControllerSource {
    override val navController: NavController
        get() {
            val currentActivity = activityManager.currentActivity

            // Only an exact class match takes the FTU host. A subclass, or the null from the
            // default provider, falls to nav_host_fragment, so getFTUHostFragment runs only on a
            // match.
            val navHostFragmentId = if (currentActivity.javaClass == ftuDataProvider.getFTUActivityClass()) {
                ftuDataProvider.getFTUHostFragment()
            } else {
                R.id.nav_host_fragment
            }

            return currentActivity.findNavController(navHostFragmentId)
        }
}
