/*
 * Shows the profile data-collection screen. onCreateView inflates its data-binding layout,
 * resolves a ProfileDataCollectionViewModel through ViewModelResolver, stores it in the inherited
 * viewModel field and hands it to the binding before returning the root view.
 */
package com.galvemex.mobileapps.userinterface.settings.myaccount.licenses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.ProfileDataCollectionFragmentBinding
import com.galvemex.mobileapps.userinterface.onboardingworkflow.OnboardingFragmentBase

class ProfileDataCollectionFragment : OnboardingFragmentBase<ProfileDataCollectionViewModel>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        val binding = DataBindingUtil.inflate<ProfileDataCollectionFragmentBinding>(
            inflater,
            R.layout.profile_data_collection_fragment,
            container,
            false
        )

        // This is assigned before binding.viewModel, so the binding receives the resolved instance
        // rather than an unset field.
        viewModel = ViewModelResolver.resolve(ProfileDataCollectionViewModel::class.java)
        binding.viewModel = viewModel
        return binding.root
    }

}
