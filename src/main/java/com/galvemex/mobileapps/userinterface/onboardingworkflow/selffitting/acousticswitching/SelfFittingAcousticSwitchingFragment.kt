/*
 * Inflates the acoustic-switching self-fitting screen through data binding, resolves the shared
 * SelfFittingViewModel and binds it to the layout. It then gives the view model the id of the
 * layout's selffittingAcousticSwitchingNoconectionfragment view and returns the root view.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.acousticswitching

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.FragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.SelffittingAcousticSwitchingFragmentBinding
import com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel

internal class SelfFittingAcousticSwitchingFragment : FragmentBase<SelfFittingViewModel>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        val binding = DataBindingUtil.inflate<SelffittingAcousticSwitchingFragmentBinding>(inflater,
            R.layout.selffitting_acoustic_switching_fragment, container, false)

        // The view model is resolved before it is bound, so the layout never receives an unset
        // view model.
        viewModel = ViewModelResolver.resolve(SelfFittingViewModel::class.java)
        binding.viewModel = viewModel

        // The view id exists only after inflation, so this call must follow the inflate above.
        viewModel.initializeViews(binding.selffittingAcousticSwitchingNoconectionfragment.id)

        return binding.root
    }
}
