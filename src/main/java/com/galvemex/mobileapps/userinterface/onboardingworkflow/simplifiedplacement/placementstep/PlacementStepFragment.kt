/*
 * Inflates the placement step layout, resolves PlacementStepViewModel and binds it, handing over
 * the help link view from the binding.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.placementstep

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.FragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.PlacementStepFragmentBinding

internal class PlacementStepFragment : FragmentBase<PlacementStepViewModel>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = DataBindingUtil.inflate<PlacementStepFragmentBinding>(
            inflater,
            R.layout.placement_step_fragment,
            container,
            false
        )
        viewModel = ViewModelResolver.resolve(
            PlacementStepViewModel::class.java
        )
        // The help link TextView is passed so the view model can fill it with linked text, and the
        // no-connection container id is passed as null.
        viewModel.initializeViews(binding.helpTextLink,null)
        binding.viewModel = viewModel
        return binding.root
    }
}
