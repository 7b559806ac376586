/*
 * Hosts the first-time-use onboarding screens: it inflates the activity layout through data
 * binding, finds the navigation controller of the host fragment and links the navigation view to
 * it, so tapping an item switches the shown destination.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.firsttimeuse

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.galvemex.mobileapps.analytics.ManualScreenName
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.MultipleFragmentsActivityBase
import com.galvemex.mobileapps.userinterface.databinding.FirstTimeUseActivityBinding

class FirstTimeUseActivity : MultipleFragmentsActivityBase(ManualScreenName.ONBOARDING_WELCOME) {

    private lateinit var binding: FirstTimeUseActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.first_time_use_activity)

        val view = binding.firstTimeUseNavView
        val navController = findNavController(R.id.first_time_use_host_fragment)
        view.setupWithNavController(navController)
        // Clearing the tint list lets the menu icons keep their own drawable colours instead of
        // the view's default tint.
        view.itemIconTintList = null
    }
}
