/*
 * Inflates the thank-you layout with data binding, resolves a ThankYouViewModel through
 * ViewModelResolver and binds it to the layout. initializeViews is called before the view is
 * returned, which the view model's start requires.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.privacy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.FragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.PrivacyThankYouFragmentBinding

class ThankYouFragment: FragmentBase<ThankYouViewModel>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The last argument, false, keeps the inflated root detached from container; the root is
        // only returned to the caller.
        val binding = DataBindingUtil.inflate<PrivacyThankYouFragmentBinding>(
            inflater,
            R.layout.privacy_thank_you_fragment,
            container,
            false)

        viewModel = ViewModelResolver.resolve(ThankYouViewModel::class.java)
        binding.viewModel = viewModel
        // Without this call, ThankYouViewModel.start throws a RuntimeException.
        viewModel.initializeViews()
        return binding.root
    }
}
