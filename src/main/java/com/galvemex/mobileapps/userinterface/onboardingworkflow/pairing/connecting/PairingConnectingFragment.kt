/*
 * Inflates the pairing connecting screen's data-binding layout, gets its view model from
 * ViewModelResolver and binds it, so layout expressions and click handlers reach that view model.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.connecting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.PairingConnectingFragmentBinding
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingFragmentBase

/**
 * Fragment of the connecting screen of the pairing workflow.
 */
class PairingConnectingFragment : OnboardingFragmentBase<PairingConnectingViewModel>() {

    /** @see Fragment.onCreateView */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated with attachToParent set to false because the fragment framework
        // adds the returned root to the container itself.
        val binding = DataBindingUtil.inflate<PairingConnectingFragmentBinding>(
            inflater,
            R.layout.pairing_connecting_fragment, container, false
        )

        // The resolved instance is stored in the inherited viewModel property before binding, so
        // the layout gets the same object.
        viewModel = ViewModelResolver.resolve(PairingConnectingViewModel::class.java)
        binding.viewModel = viewModel

        // The binding's root is the view the fragment shows.
        return binding.root
    }
}
