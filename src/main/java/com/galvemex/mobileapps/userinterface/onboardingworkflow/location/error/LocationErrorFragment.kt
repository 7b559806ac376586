/*
 * Inflates the location error screen through data binding, obtains a LocationViewModel, prepares
 * it and hands it to the layout so its bindings read from it, then returns the inflated root as
 * the fragment's view.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.location.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.FragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.LocationErrorFragmentBinding
import com.galvemex.mobileapps.userinterface.onboardingworkflow.location.LocationViewModel

class LocationErrorFragment : FragmentBase<LocationViewModel>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: LocationErrorFragmentBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.location_error_fragment,
            container,
            false
        )

        // initializeViews is called here with no argument, unlike the permission screen, which
        // passes a callback that launches the system permission request.
        viewModel = ViewModelResolver.resolve(LocationViewModel::class.java)
        viewModel.initializeViews()

        binding.viewModel = viewModel

        return binding.root
    }
}
