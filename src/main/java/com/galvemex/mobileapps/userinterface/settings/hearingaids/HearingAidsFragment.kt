/*
 * Builds the Earbuds tab view: it inflates hearingaids_fragment, gets a HearingAidsViewModel from
 * ViewModelResolver and binds it to the layout. Nothing is loaded or started here, so what the
 * page shows depends only on the bound view model.
 */
package com.galvemex.mobileapps.userinterface.settings.hearingaids

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.FragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.HearingaidsFragmentBinding

/**
 * The earbuds settings hub (the Earbuds tab): tuning, placement, devices, usage, controls,
 * firmware update and serial numbers.
 */
class HearingAidsFragment : FragmentBase<HearingAidsViewModel>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<HearingaidsFragmentBinding>(inflater, R.layout.hearingaids_fragment, container, false)
        // The viewModel field is inherited from FragmentBase.
        viewModel = ViewModelResolver.resolve(HearingAidsViewModel::class.java)
        binding.viewModel = viewModel
        // Not attached to the container here, because the fragment framework adds the returned
        // view itself.
        return binding.root
    }
}
