package com.galvemex.mobileapps.userinterface.onboardingworkflow.fda

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.FdaWarningFragmentBinding
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingFragmentBase

/**
 * Shows the FDA warning text with its acknowledgement checkbox and the technical specs link.
 */
class FdaWarningFragment : OnboardingFragmentBase<FdaWarningViewModel>() {

    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<FdaWarningFragmentBinding>(layoutInflater, R.layout.fda_warning_fragment, container, false)
        viewModel = ViewModelResolver.resolve(FdaWarningViewModel::class.java)
        binding.viewModel = viewModel
        // The technical specs text is a clickable span, which only reacts to taps with a
        // LinkMovementMethod.
        binding.technicalSpecsDescription.movementMethod = LinkMovementMethod.getInstance()
        return binding.root
    }
}
