/*
 * Inflates the welcome onboarding screen and binds it to the first-time-use view model that the
 * resolver returns, the same type the earbuds screen uses, so both screens reach the same setup
 * handler.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.firsttimeuse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.FragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.FirstTimeUseWelcomeFragmentBinding

class FirstTimeUseWelcomeFragment : FragmentBase<FirstTimeUseViewModel>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is inflated without attaching, since onCreateView must return a root that the
        // fragment manager attaches.
        val binding = DataBindingUtil.inflate<FirstTimeUseWelcomeFragmentBinding>(
            inflater,
            R.layout.first_time_use_welcome_fragment,
            container,
            false
        )
        viewModel = ViewModelResolver.resolve(FirstTimeUseViewModel::class.java)

        binding.viewModel = viewModel

        return binding.root
    }
}
