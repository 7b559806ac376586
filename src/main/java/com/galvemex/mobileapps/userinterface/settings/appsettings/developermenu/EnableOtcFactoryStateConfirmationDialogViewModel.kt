/*
 * Handles the two buttons of the factory-state confirmation dialog. Confirming starts the enable
 * request and closes the dialog, while cancelling only closes it. The owning fragment must first
 * be supplied through initializeViews.
 */
package com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu

import android.view.View

import com.galvemex.mobileapps.application.OtcDeviceConfigService
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.DialogFragmentBase
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase

class EnableOtcFactoryStateConfirmationDialogViewModel(private val otcDeviceConfigService: OtcDeviceConfigService) : ViewModelBase() {
    private lateinit var dialogFragment: DialogFragmentBase<EnableOtcFactoryStateConfirmationDialogViewModel>

    fun initializeViews(dialogFragment: DialogFragmentBase<EnableOtcFactoryStateConfirmationDialogViewModel>) {
        this.dialogFragment = dialogFragment
    }

    fun onOkButtonClicked(view: View) {
        // Its return value is ignored, and the dialog is dismissed right after the call.
        otcDeviceConfigService.enableFactoryStateAsync()
        dialogFragment.dismiss()
    }

    fun onCancelButtonClicked(view: View) {
        dialogFragment.dismiss()
    }
}
