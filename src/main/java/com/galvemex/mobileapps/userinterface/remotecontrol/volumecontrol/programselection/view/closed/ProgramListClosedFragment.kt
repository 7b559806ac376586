/*
 * Inflates the data-bound layout for the collapsed program list, fetches its view model through
 * ViewModelResolver and sets it as the binding variable, so the layout's expressions and click
 * handlers resolve against that view model.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.view.closed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.permission.BluetoothPermissionFragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.VolumecontrolProgramlistclosedFragmentBinding

class ProgramListClosedFragment : BluetoothPermissionFragmentBase<ProgramListClosedViewModel>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        val binding = DataBindingUtil.inflate<VolumecontrolProgramlistclosedFragmentBinding>(
            inflater,
            R.layout.volumecontrol_programlistclosed_fragment,
            container,
            false
        )
        // The resolved instance goes into the inherited viewModel field before it is handed to the
        // binding, so both refer to the same object.
        viewModel = ViewModelResolver.resolve(ProgramListClosedViewModel::class.java)
        binding.viewModel = viewModel
        return binding.root
    }
}
