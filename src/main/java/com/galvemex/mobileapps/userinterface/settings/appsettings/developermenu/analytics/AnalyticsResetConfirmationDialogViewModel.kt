/*
 * Backs the confirmation dialog for resetting the analytics tracking id. The hosting dialog
 * fragment must pass itself to initializeViews before either button handler runs, because both
 * handlers close the dialog through it.
 */
package com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.analytics

import android.view.View
import com.galvemex.mobileapps.analytics.AnalyticsLogger
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.DialogFragmentBase
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase

/**
 * OK resets the analytics tracking id; both buttons close the dialog.
 */
class AnalyticsResetConfirmationDialogViewModel(private val analyticsLogger: AnalyticsLogger) : ViewModelBase() {

    /**
     * Set only by initializeViews; a click before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dialogFragment: DialogFragmentBase<AnalyticsResetConfirmationDialogViewModel>

    fun initializeViews(dialogFragment: DialogFragmentBase<AnalyticsResetConfirmationDialogViewModel>) {
        this.dialogFragment = dialogFragment
    }

    fun onOkButtonClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        // Only starts the asynchronous reset; the dialog closes straight away without waiting for
        // it to finish.
        analyticsLogger.resetTrackingIdAsync()
        dialogFragment.dismiss()
    }

    fun onCancelButtonClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        dialogFragment.dismiss()
    }
}
