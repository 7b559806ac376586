/*
 * Inflates the device selection layout, resolves DeviceSelectionViewModel and binds it to the
 * layout, so the layout's controls can call into the view model.
 */
package com.galvemex.mobileapps.userinterface.onboardingworkflow.devicesetup.deviceselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.FragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.DeviceSelectionFragmentBinding

class DeviceSelectionFragment : FragmentBase<DeviceSelectionViewModel>() {
    override fun onCreateView(
     inflater: LayoutInflater,
     container: ViewGroup?, savedInstanceState: Bundle?
   ): View {
     val viewBinding = DataBindingUtil.inflate<DeviceSelectionFragmentBinding>(inflater, R.layout.device_selection_fragment, container, false)
     // The view model must be assigned before the next line, because the binding takes whatever
     // reference viewModel holds at that moment.
     viewModel = ViewModelResolver.resolve(DeviceSelectionViewModel::class.java)
     viewBinding.viewModel = viewModel

     return viewBinding.root
  }
}
