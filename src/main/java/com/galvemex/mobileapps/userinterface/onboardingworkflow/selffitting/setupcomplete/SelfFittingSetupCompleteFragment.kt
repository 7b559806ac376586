/*
 * Inflates the setup-complete self-fitting screen and binds it to the shared SelfFittingViewModel
 * from ViewModelResolver. It hands that view model the id of the layout's
 * selffittingSetupCompleteNoconectionfragment view through initializeViews, then returns the
 * inflated root.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.setupcomplete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.FragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.SelffittingSetupCompleteFragmentBinding
import com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel

internal class SelfFittingSetupCompleteFragment : FragmentBase<SelfFittingViewModel>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is inflated unattached, and the fragment framework adds the returned root to
        // the container.
        val binding = DataBindingUtil.inflate<SelffittingSetupCompleteFragmentBinding>(inflater,
            R.layout.selffitting_setup_complete_fragment, container, false)

        viewModel = ViewModelResolver.resolve(SelfFittingViewModel::class.java)
        binding.viewModel = viewModel

        // The container id is valid only after inflation, and viewModel is assigned just above, so
        // this call must come last before the return.
        viewModel.initializeViews(binding.selffittingSetupCompleteNoconectionfragment.id)

        return binding.root
    }
}
