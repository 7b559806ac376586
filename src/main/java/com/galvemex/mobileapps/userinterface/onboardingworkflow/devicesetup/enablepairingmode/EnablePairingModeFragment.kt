/*
 * Builds the pairing-mode fragment's view by inflating its data-binding layout and obtaining the
 * view model by class. It then gives the view model the support-link text view and binds the view
 * model to the layout.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.enablepairingmode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.FragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.EnablePairingModeFragmentBinding

class EnablePairingModeFragment : FragmentBase<EnablePairingModeViewModel>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false, so container only supplies layout parameters and the fragment
        // framework attaches the returned root.
        val binding = DataBindingUtil.inflate<EnablePairingModeFragmentBinding>(inflater, R.layout.enable_pairing_mode_fragment, container, false)

        viewModel = ViewModelResolver.resolve(EnablePairingModeViewModel::class.java)

        // Sets up the link text before binding; !! throws if resolve left viewModel null.
        viewModel!!.initializeViews(binding.deviceSetupSupportLink)
        binding.viewModel = viewModel

        return binding.root
    }

}
