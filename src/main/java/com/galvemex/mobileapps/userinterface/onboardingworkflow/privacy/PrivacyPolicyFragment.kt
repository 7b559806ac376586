/*
 * Shows the onboarding privacy agreement screen: the fragment inflates its data-bound layout,
 * resolves a PrivacyPolicyViewModel, binds it and marks its views initialized, then makes the
 * license and privacy links text respond to taps.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.privacy

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.OnboardingPrivacyagreementFragmentBinding
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingFragmentBase

/**
 * A simple [Fragment] subclass.
 */
class PrivacyPolicyFragment : OnboardingFragmentBase<PrivacyPolicyViewModel>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        val binding: OnboardingPrivacyagreementFragmentBinding = DataBindingUtil.inflate(inflater, com.galvemex.mobileapps.userinterface.R.layout.onboarding_privacyagreement_fragment, container, false);
        this.viewModel = ViewModelResolver.resolve<PrivacyPolicyViewModel>();
        binding.viewModel = this.viewModel;
        this.viewModel.initializeViews();

        // LinkMovementMethod lets the TextView dispatch taps on the link spans it contains;
        // without it, the links would be shown but would not open.
        binding.licenseAndPrivacyLinks.movementMethod = LinkMovementMethod.getInstance()

        return binding.root;
    }
}
