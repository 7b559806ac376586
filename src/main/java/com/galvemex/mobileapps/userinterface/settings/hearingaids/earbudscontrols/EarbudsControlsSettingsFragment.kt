/*
 * Builds the controls settings screen the same way as the controls list screen: it inflates its
 * own layout, resolves the EarbudsControlsViewModel type, binds it and starts event collection.
 * The layout reads from that view model, whose selectedSetting a card click handler fills before
 * navigating here.
 */
package com.galvemex.mobileapps.userinterface.settings.hearingaids.earbudscontrols

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.EarbudscontrolssettingsFragmentBinding
import com.galvemex.mobileapps.userinterface.navigation.NavigationFragmentBase

/**
 * Fragment class for showcasing earbuds controls settings.
 */
class EarbudsControlsSettingsFragment : NavigationFragmentBase<EarbudsControlsViewModel>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is returned unattached, for the fragment framework to add.
        val binding = DataBindingUtil.inflate<EarbudscontrolssettingsFragmentBinding>(
            inflater, R.layout.earbudscontrolssettings_fragment, container, false
        )
        viewModel = ViewModelResolver.resolve(EarbudsControlsViewModel::class.java)
        binding.viewModel = viewModel
        startCollectingEvents()
        return binding.root
    }
}
