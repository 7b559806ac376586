/*
 * Builds the failed-retry self-fitting screen. It inflates its layout, resolves the shared
 * SelfFittingViewModel, stores it in the fragment's viewModel and binds it. It then passes the id
 * of the selffittingFailedRetruNoconectionfragment view to initializeViews.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.failedretry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.FragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.SelffittingFailedRetryFragmentBinding
import com.galvemex.mobileapps.userinterface.onboardingworkflow.selffitting.SelfFittingViewModel

internal class SelfFittingFailedRetryFragment : FragmentBase<SelfFittingViewModel>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The root is returned unattached, and the fragment framework places it in the container.
        val binding = DataBindingUtil.inflate<SelffittingFailedRetryFragmentBinding>(inflater,
            R.layout.selffitting_failed_retry_fragment, container, false)

        viewModel = ViewModelResolver.resolve(SelfFittingViewModel::class.java)
        binding.viewModel = viewModel

        // This id is read from the inflated binding, so this step must come after inflation and
        // resolution.
        viewModel.initializeViews(binding.selffittingFailedRetruNoconectionfragment.id)

        return binding.root
    }
}
