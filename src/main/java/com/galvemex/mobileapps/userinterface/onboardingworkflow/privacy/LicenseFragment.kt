/*
 * Shows the license page or the privacy policy page: the fragment inflates the data-bound layout,
 * resolves a LicenseViewModel, passes it the page state read from the fragment arguments and binds
 * it, while the nested PageState enum names the two pages.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.privacy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.LicenseFragmentBinding
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingFragmentBase

/**
 * A simple [Fragment] subclass.
 */
class LicenseFragment : OnboardingFragmentBase<LicenseViewModel>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        val binding: LicenseFragmentBinding = DataBindingUtil.inflate(inflater, com.galvemex.mobileapps.userinterface.R.layout.license_fragment, container, false);
        this.viewModel = ViewModelResolver.resolve<LicenseViewModel>();
        // Null when there are no arguments or no license_page_state key, and then LicenseViewModel
        // picks the page from the privacy workflow state instead; the key matches the one
        // LicenseFragmentArgs writes.
        this.viewModel.pageState = arguments?.get("license_page_state") as PageState?

        binding.viewModel = this.viewModel;

        return binding.root;
    }

    enum class PageState {
        LICENCES,
        PRIVACY_POLICES
    }
}
