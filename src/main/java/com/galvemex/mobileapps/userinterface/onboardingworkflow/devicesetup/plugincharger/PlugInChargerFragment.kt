/*
 * Builds the plug-in-charger fragment's view by inflating its data-binding layout and resolving
 * its view model by class. It then binds that view model so the layout's expressions can use it.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.plugincharger

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.FragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.PlugInChargerBinding

class PlugInChargerFragment : FragmentBase<PlugInChargerViewModel>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // attachToRoot is false, so container only lends layout parameters and the fragment
        // framework attaches the root.
        val binding = DataBindingUtil.inflate<PlugInChargerBinding>(inflater, R.layout.plug_in_charger, container, false)

        viewModel = ViewModelResolver.resolve(PlugInChargerViewModel::class.java)

        binding.viewModel = viewModel

        return binding.root
    }

}
