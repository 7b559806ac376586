/*
 * Backs the confirmation dialog for turning off every wireless protocol. The hosting dialog
 * fragment must pass itself to initializeViews before either button handler runs, because both
 * handlers close the dialog through it.
 */
package com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu

import android.view.View
import com.galvemex.mobileapps.application.DeveloperService
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.DialogFragmentBase
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase

/**
 * OK turns off all wireless protocols of the hearing devices; both buttons close the dialog.
 */
class DisableAllWirelessProtocolsConfirmationDialogViewModel(private val developerService: DeveloperService) : ViewModelBase() {

    /**
     * Set only by initializeViews; a click before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dialogFragment: DialogFragmentBase<DisableAllWirelessProtocolsConfirmationDialogViewModel>

    fun initializeViews(dialogFragment: DialogFragmentBase<DisableAllWirelessProtocolsConfirmationDialogViewModel>) {
        this.dialogFragment = dialogFragment
    }

    fun onOkButtonClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        // Only starts the asynchronous operation; the dialog closes straight away without waiting
        // for the result.
        developerService.disableAllWirelessProtocolsAsync()
        dialogFragment.dismiss()
    }

    fun onCancelButtonClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        dialogFragment.dismiss()
    }
}
