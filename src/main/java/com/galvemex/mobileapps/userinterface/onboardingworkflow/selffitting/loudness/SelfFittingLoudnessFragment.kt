/*
 * Inflates the loudness self-fitting screen and binds it to the SelfFittingViewModel resolved
 * through ViewModelResolver. Before returning the root view, it hands that view model the id of
 * the layout's selffittingLoudnessNoconectionfragment view through initializeViews.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.loudness

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.FragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.SelffittingLoudnessFragmentBinding
import com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel

internal class SelfFittingLoudnessFragment : FragmentBase<SelfFittingViewModel>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is not attached here. Returning binding.root lets the framework attach it.
        val binding = DataBindingUtil.inflate<SelffittingLoudnessFragmentBinding>(inflater,
            R.layout.selffitting_loudness_fragment, container, false)

        viewModel = ViewModelResolver.resolve(SelfFittingViewModel::class.java)
        binding.viewModel = viewModel

        // The viewModel must already be assigned at this point, and the binding must already be
        // inflated, for this id lookup and call to work.
        viewModel.initializeViews(binding.selffittingLoudnessNoconectionfragment.id)

        return binding.root
    }
}
