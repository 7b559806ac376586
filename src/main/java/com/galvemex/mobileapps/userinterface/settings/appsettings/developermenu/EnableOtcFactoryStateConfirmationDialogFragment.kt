/*
 * Shows the confirmation dialog for enabling the OTC factory state. It wires a resolved
 * EnableOtcFactoryStateConfirmationDialogViewModel to both this fragment and its data-bound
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
import com.galvemex.mobileapps.userinterface.databinding.EnableOtcFactoryStateConfirmationDialogBinding

internal class EnableOtcFactoryStateConfirmationDialogFragment : DialogFragmentBase<EnableOtcFactoryStateConfirmationDialogViewModel>() {
    /**
     * False keeps this dialog out of the base class's match-parent width mode.
     */
    override val isWidthMatchParent: Boolean
        get() {
            return false
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val enableOtcFactoryStateConfirmationDialogBinding = DataBindingUtil.inflate<EnableOtcFactoryStateConfirmationDialogBinding>(inflater, R.layout.enable_otc_factory_state_confirmation_dialog, container, false)
        viewModel = ViewModelResolver.resolve(EnableOtcFactoryStateConfirmationDialogViewModel::class.java)
        // Must run before any button click. The model's lateinit dialogFragment is read by
        // onOkButtonClicked and onCancelButtonClicked, which would throw if it were unset.
        viewModel.initializeViews(this)
        enableOtcFactoryStateConfirmationDialogBinding.viewModel = viewModel

        return enableOtcFactoryStateConfirmationDialogBinding.root
    }
}
