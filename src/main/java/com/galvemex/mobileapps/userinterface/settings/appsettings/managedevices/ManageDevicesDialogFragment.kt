/*
 * Builds the dialog view: it inflates managedevices_dialogfragment, gets a
 * ManageDevicesDialogViewModel from ViewModelResolver, gives the view model this dialog and then
 * binds the view model to the layout.
 */
package com.galvemex.mobileapps.userinterface.settings.appsettings.managedevices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.DialogFragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.ManagedevicesDialogfragmentBinding

/**
 * Asks to confirm removing the paired devices, which unpairs them and restarts the setup.
 */
class ManageDevicesDialogFragment : DialogFragmentBase<ManageDevicesDialogViewModel>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ManagedevicesDialogfragmentBinding>(inflater, R.layout.managedevices_dialogfragment, container, false)
        // The viewModel field is inherited from DialogFragmentBase, and the instance comes from
        // ViewModelResolver.
        viewModel = ViewModelResolver.resolve(ManageDevicesDialogViewModel::class.java)
        // Runs before the binding is set, so the view model already holds this dialog when the
        // layout can first call its handlers.
        viewModel.initializeViews(this)
        binding.viewModel = viewModel
        // The root is not attached to the container here (attachToRoot is false), because the
        // fragment framework adds the returned view itself.
        return binding.root
    }
}
