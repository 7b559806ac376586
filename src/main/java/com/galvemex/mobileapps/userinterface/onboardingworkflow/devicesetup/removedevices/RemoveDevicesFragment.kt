/*
 * Inflates the take_out_devices data-binding layout and attaches a RemoveDevicesViewModel obtained
 * from ViewModelResolver, so the layout's bindings reach that view model's handlers.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.removedevices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.FragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.TakeOutDevicesBinding

class RemoveDevicesFragment : FragmentBase<RemoveDevicesViewModel>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<TakeOutDevicesBinding>(inflater, R.layout.take_out_devices, container, false)
        // The inherited viewModel field must be set before the next line, otherwise the binding
        // would receive whatever the field held beforehand instead of the resolved instance.
        viewModel = ViewModelResolver.resolve(RemoveDevicesViewModel::class.java)
        binding.viewModel = viewModel
        return binding.root
    }
}
