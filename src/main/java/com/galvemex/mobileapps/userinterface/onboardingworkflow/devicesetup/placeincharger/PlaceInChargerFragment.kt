/*
 * Builds the place-in-charger fragment's view by inflating its data-binding layout and resolving
 * the view model by class. It then assigns the view model to the binding so layout expressions can
 * reach it.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.placeincharger

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.FragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.PlaceInChargerFragmentBinding

class PlaceInChargerFragment : FragmentBase<PlaceInChargerViewModel>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // attachToRoot is false, so container only supplies layout parameters and the fragment
        // framework attaches the returned root.
        val binding = DataBindingUtil.inflate<PlaceInChargerFragmentBinding>(inflater, R.layout.place_in_charger_fragment, container, false)

        viewModel = ViewModelResolver.resolve(PlaceInChargerViewModel::class.java)

        binding.viewModel = viewModel

        return binding.root
    }

}
