/*
 * Shows the confirmation dialog for disabling all wireless protocols. It inflates the dialog
 * layout, resolves the dialog's view model, passes itself to that model and binds the model to the
 * layout.
 */
package com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.DialogFragmentBase
import com.galvemex.mobileapps.userinterface.common.utility.ViewModelResolver
import com.galvemex.mobileapps.userinterface.databinding.DisableAllWirelessProtocolsConfirmationDialogBinding

internal class DisableAllWirelessProtocolsConfirmationDialogFragment : DialogFragmentBase<DisableAllWirelessProtocolsConfirmationDialogViewModel>() {
    /**
     * Overrides the base-class width setting with false for this dialog.
     */
    override val isWidthMatchParent: Boolean
        get() {
            return false
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val disableAllWirelessProtocolsConfirmationDialogBinding = DataBindingUtil.inflate<DisableAllWirelessProtocolsConfirmationDialogBinding>(inflater, R.layout.disable_all_wireless_protocols_confirmation_dialog, container, false)
        viewModel = ViewModelResolver.resolve(DisableAllWirelessProtocolsConfirmationDialogViewModel::class.java)
        // Hands this fragment to the model before binding. In the OTC counterpart, this is what
        // lets the model dismiss the dialog from its button handlers.
        viewModel.initializeViews(this)
        disableAllWirelessProtocolsConfirmationDialogBinding.viewModel = viewModel

        return disableAllWirelessProtocolsConfirmationDialogBinding.root
    }
}
