/*
 * Inflates the placement introduction layout through data binding and binds it to the shared
 * placement view model base.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.placementintroduction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.FragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.PlacementIntroductionFragmentBinding
import com.galvemex.mobileapps.userinterface.onboardingworkflow.simplifiedplacement.PlacementViewModelBase

internal class PlacementIntroductionFragment : FragmentBase<PlacementViewModelBase>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the returned view is added to the container by the
        // fragment's host, not here.
        val binding = DataBindingUtil.inflate<PlacementIntroductionFragmentBinding>(
            inflater,
            R.layout.placement_introduction_fragment,
            container,
            false
        )
        // The view model comes from the resolver rather than being built here. It is initialized
        // with a null container id before the binding receives it, so the layout starts from an
        // initialized model.
        viewModel = ViewModelResolver.resolve(
            PlacementViewModelBase::class.java
        )
        viewModel.initializeViews(null)
        binding.viewModel = viewModel

        return binding.getRoot()
    }

}
