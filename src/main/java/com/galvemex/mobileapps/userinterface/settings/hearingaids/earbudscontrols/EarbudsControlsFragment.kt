/*
 * Builds the earbuds controls screen: it inflates its data-binding layout, looks up an
 * EarbudsControlsViewModel through ViewModelResolver, and hands that view model to the binding. It
 * then starts event collection from the base class.
 */
package com.galvemex.mobileapps.userinterface.settings.hearingaids.earbudscontrols

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.EarbudscontrolFragmentBinding
import com.galvemex.mobileapps.userinterface.navigation.NavigationFragmentBase

/**
 * Fragment class for showcasing earbuds controls of the compatible earbuds devices.
 */
class EarbudsControlsFragment : NavigationFragmentBase<EarbudsControlsViewModel>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the root to the fragment framework, which adds the
        // returned view itself.
        val binding = DataBindingUtil.inflate<EarbudscontrolFragmentBinding>(
            inflater, R.layout.earbudscontrol_fragment, container, false
        )
        viewModel = ViewModelResolver.resolve(EarbudsControlsViewModel::class.java)
        binding.viewModel = viewModel
        // Called only once the view model is assigned and bound.
        startCollectingEvents()
        return binding.root
    }
}
