/*
 * Builds the view from the placement_check_music_side_fragment layout through data binding. It
 * resolves a PlacementCheckMusicSideViewModel and gives it the id of the
 * placementCheckMusicNoconectionfragment child view. Then it sets the view model on the binding,
 * in that order.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.placementcheckmusic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.FragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.PlacementCheckMusicSideFragmentBinding

class PlacementCheckMusicSideFragment : FragmentBase<PlacementCheckMusicSideViewModel>() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing false leaves attaching the root to the fragment manager; the container only
        // supplies layout parameters.
        val binding = DataBindingUtil.inflate<PlacementCheckMusicSideFragmentBinding>(inflater, R.layout.placement_check_music_side_fragment, container, false)
        viewModel = ViewModelResolver.resolve(PlacementCheckMusicSideViewModel::class.java)
        viewModel.initializeViews(binding.placementCheckMusicNoconectionfragment.id)
        binding.viewModel = viewModel
        return binding.root
    }
}
