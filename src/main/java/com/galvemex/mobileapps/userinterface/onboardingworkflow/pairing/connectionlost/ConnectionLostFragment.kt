/*
 * Inflates the connection-lost pairing screen through data binding, gets its view model from
 * ViewModelResolver, stores it on the base fragment, lets it set up its views and then binds it to
 * the layout.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.connectionlost

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.PairingConnectionLostFragmentBinding
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingFragmentBase

class ConnectionLostFragment : OnboardingFragmentBase<ConnectionLostViewModel>() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View {
        val binding: PairingConnectionLostFragmentBinding =
            DataBindingUtil.inflate<PairingConnectionLostFragmentBinding>(
                inflater, R.layout.pairing_connection_lost_fragment, container, false
            )
        val viewModel = ViewModelResolver.resolve(ConnectionLostViewModel::class.java)
        this.viewModel = viewModel
        // This has to run before the view model is started, because start() throws if
        // initializeViews has not been called.
        viewModel.initializeViews(binding)
        binding.viewModel = viewModel
        return binding.root
    }
}
