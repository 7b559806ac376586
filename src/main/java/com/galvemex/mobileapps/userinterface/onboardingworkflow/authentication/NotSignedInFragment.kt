/*
 * Builds the not-signed-in screen with data binding. It inflates the layout, resolves the view
 * model, binds the view model to the layout and returns the binding's root as the fragment view.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.authentication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.NotSignedInFragmentBinding
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingFragmentBase

class NotSignedInFragment : OnboardingFragmentBase<NotSignedInViewModel>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val viewBinding = DataBindingUtil.inflate<NotSignedInFragmentBinding>(
            inflater,
            R.layout.not_signed_in_fragment,
            container, false
        )

        viewModel = ViewModelResolver.resolve(NotSignedInViewModel::class.java)
        // Without this assignment the layout's viewModel variable stays null, and any expression
        // in the layout that uses it has nothing to call.
        viewBinding.viewModel = viewModel

        return viewBinding.root
    }
}
