/*
 * Sets up the quality self-fitting screen. It inflates the data-bound layout, fetches
 * SelfFittingViewModel from ViewModelResolver, binds it and passes the id of the
 * selffittingQualityNoconectionfragment view to the view model's initializeViews.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.quality

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.FragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.SelffittingQualityFragmentBinding
import com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel

internal class SelfFittingQualityFragment : FragmentBase<SelfFittingViewModel>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // With attachToRoot set to false, the framework attaches the returned root to the
        // container.
        val binding = DataBindingUtil.inflate<SelffittingQualityFragmentBinding>(inflater,
            R.layout.selffitting_quality_fragment, container, false)

        viewModel = ViewModelResolver.resolve(SelfFittingViewModel::class.java)
        binding.viewModel = viewModel

        // Relies on the inflated binding and the resolved viewModel above, so it must stay after
        // both.
        viewModel.initializeViews(binding.selffittingQualityNoconectionfragment.id)

        return binding.root
    }
}
