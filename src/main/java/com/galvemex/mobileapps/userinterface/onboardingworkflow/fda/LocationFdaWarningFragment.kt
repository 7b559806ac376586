/*
 * Inflates the location_fda_warning_fragment data-binding layout, resolves a
 * LocationFdaWarningViewModel through ViewModelResolver and sets it on the binding, so the
 * layout's US and non-US answers reach that view model.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.fda

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.LocationFdaWarningFragmentBinding
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingFragmentBase

class LocationFdaWarningFragment :
    OnboardingFragmentBase<LocationFdaWarningViewModel>() {

    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<LocationFdaWarningFragmentBinding>(layoutInflater, R.layout.location_fda_warning_fragment, container, false)
        // Assigned to the inherited field before binding.viewModel is set, so the binding receives
        // the resolved instance.
        viewModel = ViewModelResolver.resolve(LocationFdaWarningViewModel::class.java)
        binding.viewModel = viewModel
        return binding.root
    }
}
