/*
 * Ties the first-time-use activity class to its own navigation host id, so NavControllerSourceImpl
 * looks up the controller in that host whenever that activity is current.
 */
package com.galvemex.mobileapps.userinterface.navigation.controller

import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.navigation.controller.ftudataprovider.NavControllerSourceFTUDataProvider
import com.galvemex.mobileapps.userinterface.onboardingworkflow.firsttimeuse.FirstTimeUseActivity

class NavControllerSourceFTUDataProviderImpl : NavControllerSourceFTUDataProvider {
    override fun getFTUActivityClass(): Class<*>? = FirstTimeUseActivity::class.java

    override fun getFTUHostFragment(): Int = R.id.first_time_use_host_fragment
}
