/*
 * Builds the view from the placement_check_music_introduction_fragment layout through data
 * binding. It resolves a PlacementCheckMusicIntroductionViewModel and gives it the id of the
 * placementCheckMusicIntroductionNoconectionfragment child view. Only after that is the view model
 * set on the binding, so layout expressions see a prepared model.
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
import com.galvemex.mobileapps.userinterface.databinding.PlacementCheckMusicIntroductionFragmentBinding

class PlacementCheckMusicIntroductionFragment : FragmentBase<PlacementCheckMusicIntroductionViewModel>() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing false leaves attaching the root to the fragment manager; the container only
        // supplies layout parameters.
        val binding = DataBindingUtil.inflate<PlacementCheckMusicIntroductionFragmentBinding>(inflater, R.layout.placement_check_music_introduction_fragment, container, false)
        viewModel = ViewModelResolver.resolve(PlacementCheckMusicIntroductionViewModel::class.java)
        viewModel.initializeViews(binding.placementCheckMusicIntroductionNoconectionfragment.id)
        binding.viewModel = viewModel
        return binding.root
    }
}
