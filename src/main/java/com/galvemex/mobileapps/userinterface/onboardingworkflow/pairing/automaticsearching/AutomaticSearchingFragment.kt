/*
 * Inflates the automatic searching screen, obtains its AutomaticSearchingViewModel, marks that
 * view model's views as initialized and binds it to the layout, then returns the inflated root.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.automaticsearching

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.PairingAutomaticSearchingFragmentBinding
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingFragmentBase

class AutomaticSearchingFragment : OnboardingFragmentBase<AutomaticSearchingViewModel>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: PairingAutomaticSearchingFragmentBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.pairing_automatic_searching_fragment,
            container,
            false
        )

        viewModel = ViewModelResolver.resolve(AutomaticSearchingViewModel::class.java)
        // This must run before the view model's start(), which throws a RuntimeException if
        // initializeViews has not been called. Creating the view here sets that flag.
        viewModel.initializeViews()

        binding.viewModel = viewModel

        return binding.root
    }
}
