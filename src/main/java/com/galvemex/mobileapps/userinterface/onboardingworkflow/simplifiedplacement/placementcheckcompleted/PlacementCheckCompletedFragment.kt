/*
 * Builds the view from the placement_check_completed_fragment layout through data binding. It
 * resolves a PlacementViewModelBase rather than a screen-specific subclass. It then passes the
 * view model the id of the placementCheckMusicCompletedNoconectionfragment child view and sets it
 * on the binding.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.placementcheckcompleted

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.FragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.PlacementCheckCompletedFragmentBinding
import com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.PlacementViewModelBase

class PlacementCheckCompletedFragment : FragmentBase<PlacementViewModelBase>() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing false leaves attaching the root to the fragment manager; the container only
        // supplies layout parameters.
        val binding = DataBindingUtil.inflate<PlacementCheckCompletedFragmentBinding>(inflater, R.layout.placement_check_completed_fragment, container, false)
        // Resolved before the two lines below, because both of them use it.
        viewModel = ViewModelResolver.resolve(PlacementViewModelBase::class.java)
        viewModel.initializeViews(binding.placementCheckMusicCompletedNoconectionfragment.id)
        binding.viewModel = viewModel
        return binding.root
    }
}
