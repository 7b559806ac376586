/*
 * Builds the expanded program list screen. It inflates the data-bound layout, resolves the
 * open-list view model, lets that view model set up views from the binding, and then sets it as
 * the binding variable.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.view.open

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.permission.BluetoothPermissionFragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.VolumecontrolProgramlistopenFragmentBinding

class ProgramListOpenFragment : BluetoothPermissionFragmentBase<ProgramListOpenViewModel>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<VolumecontrolProgramlistopenFragmentBinding>(
            inflater,
            R.layout.volumecontrol_programlistopen_fragment,
            container,
            false
        )

        viewModel = ViewModelResolver.resolve(ProgramListOpenViewModel::class.java)
        // initializeViews runs before binding.viewModel is assigned, so its setup is in place
        // before the layout's bindings evaluate.
        viewModel.initializeViews(binding)

        binding.viewModel = viewModel
        return binding.root
    }
}
