/*
 * Inflates the pairing discovery screen, resolves and binds its view model, then passes the view
 * model the binding and the found-something layout, looked up by id, so it can drive the device
 * list.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.discovery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.PairingDiscoveryFragmentBinding
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingFragmentBase

class PairingDiscoveryFragment : OnboardingFragmentBase<PairingDiscoveryViewModel>() {

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val binding: PairingDiscoveryFragmentBinding =
                DataBindingUtil.inflate<PairingDiscoveryFragmentBinding>(
                        inflater, R.layout.pairing_discovery_fragment, container, false
                )
        val viewModel = ViewModelResolver.resolve(PairingDiscoveryViewModel::class.java)
        this.viewModel = viewModel
        binding.viewModel = viewModel

        val foundSomethingView: RelativeLayout = binding.root.findViewById(R.id.found_something_view)

        // This must happen before the view model is started, because start() throws if
        // initializeViews has not run; it also supplies the RecyclerView that receives the
        // adapter.
        viewModel.initializeViews(binding, foundSomethingView)

        return binding.root
    }

}
