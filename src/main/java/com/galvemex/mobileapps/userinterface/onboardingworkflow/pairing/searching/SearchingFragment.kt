/*
 * Builds the pairing search screen: the fragment inflates its data-bound layout, gets a
 * SearchingViewModel from ViewModelResolver and hands it to the binding, so the displayed text and
 * the retry action both come from the view model.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.pairing.searching

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.PairingSearchingFragmentBinding
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingFragmentBase

/**
 * A simple [Fragment] subclass.
 */
class SearchingFragment : OnboardingFragmentBase<SearchingViewModel>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View {


        val binding: PairingSearchingFragmentBinding = DataBindingUtil.inflate(inflater, com.galvemex.mobileapps.userinterface.R.layout.pairing_searching_fragment, container, false);
        this.viewModel = ViewModelResolver.resolve<SearchingViewModel>();
        // Must run before the view model is started, because SearchingViewModel.start throws a
        // RuntimeException when initializeViews has not been called.
        this.viewModel.initializeViews();
        binding.viewModel = this.viewModel

        return binding.root;
    }

}
