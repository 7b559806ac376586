/*
 * Inflates the firmware update checklist layout through data binding and hands it the firmware
 * update view model, so the layout's bindings read from and act on that model.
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
import com.galvemex.mobileapps.userinterface.databinding.FirmwareUpdateChecklistFragmentBinding

class FirmwareUpdateChecklistFragment : BluetoothPermissionFragmentBase<FirmwareUpdateViewModel>() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: FirmwareUpdateChecklistFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.firmware_update_checklist_fragment, container, false)
        // The view model is resolved before it is assigned to the binding, because the binding
        // takes the property's value at that moment; inflating with false leaves attaching to the
        // fragment manager.
        viewModel = ViewModelResolver.resolve(FirmwareUpdateViewModel::class.java)
        binding.viewModel = viewModel
        return binding.root
    }
}
