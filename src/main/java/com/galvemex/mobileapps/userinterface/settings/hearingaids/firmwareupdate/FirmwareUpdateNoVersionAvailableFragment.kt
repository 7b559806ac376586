/*
 * Shows the screen for when no newer firmware is available. onCreateView inflates its data-binding
 * layout, resolves a FirmwareUpdateViewModel, keeps it in the inherited viewModel property and
 * gives it to the binding, so the layout's bindings and handlers act on it.
 */
package com.galvemex.mobileapps.userinterface.settings.hearingaids.firmwareupdate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.permission.BluetoothPermissionFragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.FirmwareUpdateNoVersionAvailableFragmentBinding

class FirmwareUpdateNoVersionAvailableFragment : BluetoothPermissionFragmentBase<FirmwareUpdateViewModel>() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here, because the fragment manager attaches the returned
        // root.
        val binding: FirmwareUpdateNoVersionAvailableFragmentBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.firmware_update_no_version_available_fragment,
            container,
            false
        )

        // The view model is assigned to the base-class property before the binding receives it, so
        // both hold the same instance.
        viewModel = ViewModelResolver.resolve(FirmwareUpdateViewModel::class.java)
        binding.viewModel = viewModel

        return binding.root
    }
}
