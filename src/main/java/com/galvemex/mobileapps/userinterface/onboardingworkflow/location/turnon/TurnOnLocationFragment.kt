/*
 * Inflates the turn-on-location screen through data binding, obtains a LocationViewModel, prepares
 * it and binds it to the layout before returning the root view.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.location.turnon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.FragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.TurnOnLocationFragmentBinding
import com.galvemex.mobileapps.userinterface.onboardingworkflow.location.LocationViewModel

class TurnOnLocationFragment : FragmentBase<LocationViewModel>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: TurnOnLocationFragmentBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.turn_on_location_fragment,
            container,
            false
        )

        // This is the same view model class the permission and error screens use. Here
        // initializeViews is called without the permission-request callback that the permission
        // screen supplies.
        viewModel = ViewModelResolver.resolve(LocationViewModel::class.java)
        viewModel.initializeViews()

        binding.viewModel = viewModel

        return binding.root
    }
}
