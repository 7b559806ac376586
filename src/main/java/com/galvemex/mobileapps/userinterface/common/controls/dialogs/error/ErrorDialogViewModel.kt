/*
 * Holds the text and the owner of an error dialog. The fragment passes itself and the message
 * through initializeViews, the bound layout reads errorMessage, and a click on the OK button
 * dismisses the owning dialog.
 */
package com.galvemex.mobileapps.userinterface.common.controls.dialogs.error

import android.view.View
import androidx.databinding.Bindable
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.DialogFragmentBase
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase

/**
 * start throws unless initializeViews has been called.
 */
class ErrorDialogViewModel : ViewModelBase() {

    @get:Bindable
    var errorMessage: String = ""
        /**
         * Set only through initializeViews, which raises no change notification, so it has to be
         * set before the binding reads it.
         */
        private set

    private var dialogFragment: DialogFragmentBase<ErrorDialogViewModel>? = null

    override fun start() {
        super.start()
        if (dialogFragment == null) {
            throw RuntimeException("initializeViews must be called before the viewModel is started")
        }
    }

    fun initializeViews(dialogFragment: DialogFragmentBase<ErrorDialogViewModel>, errorMessage: String) {
        this.dialogFragment = dialogFragment
        this.errorMessage = errorMessage
    }

    fun onOKButtonClicked(view: View) {
        // Does nothing before initializeViews, because the fragment is still null then.
        dialogFragment?.dismiss()
    }
}
