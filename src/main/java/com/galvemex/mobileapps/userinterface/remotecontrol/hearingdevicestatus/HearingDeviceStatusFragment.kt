/*
 * Inflates the hearing device status layout through data binding, resolves a
 * HearingDeviceStatusViewModel from ViewModelResolver and hands it to the binding, so the layout's
 * expressions read and drive that view model.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.permission.BluetoothPermissionFragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.HearingdevicestatusFragmentBinding

/**
 * Displays the hearing device status bound to a [HearingDeviceStatusViewModel].
 */
class HearingDeviceStatusFragment :
    BluetoothPermissionFragmentBase<HearingDeviceStatusViewModel>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        val binding = DataBindingUtil.inflate<HearingdevicestatusFragmentBinding>(inflater,
            R.layout.hearingdevicestatus_fragment, container, false)
        // Stored in the base class's viewModel property before being bound, so the fragment and
        // the layout share the same instance.
        viewModel = ViewModelResolver.resolve(HearingDeviceStatusViewModel::class.java)
        binding.hearingDeviceViewModel = viewModel
        return binding.root
    }
}
