/*
 * Runs the idle dialog's buttons. The dialog hands itself over through initializeViews, and start
 * checks that this happened; each click handler then dismisses the dialog through it.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.idledialog

import android.view.View
import com.galvemex.mobileapps.application.ConnectionService
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.DialogFragmentBase
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase

/**
 * Reconnect asks the connection service to connect the hearing devices again; both buttons close
 * the dialog.
 */
class IdleDialogViewModel(private val connectionService: ConnectionService) : ViewModelBase() {

    /**
     * Null until initializeViews is called; start treats null as a setup error.
     */
    private var dialogFragment: DialogFragmentBase<IdleDialogViewModel>? = null

    override fun start() {
        super.start()
        if (dialogFragment == null) {
            throw RuntimeException("initializeViews must be called before the viewModel is started")
        }
    }

    fun initializeViews(dialogFragment: DialogFragmentBase<IdleDialogViewModel>) {
        this.dialogFragment = dialogFragment
    }

    /**
     * The dialog is dismissed before the asynchronous connect is requested. Because of the ?.
     * call, a click that comes before initializeViews still connects.
     */
    fun onReconnectButtonClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        dialogFragment?.dismiss()
        connectionService.connectAsync()
    }

    fun onCancelButtonClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        dialogFragment?.dismiss()
    }
}
