/*
 * Backs a dialog that lets the user sync the active program. The fragment must call
 * initializeViews before start, or start throws. While observers are registered, each
 * selected-program change caches ProgramManager.canExecuteSync. A click on the sync button
 * dismisses the dialog and calls syncActiveProgram only if that cached flag is true.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.hearingdevicestatus.hdalignmentactiveprogramdialog

import android.view.View
import com.galvemex.mobileapps.application.ProgramLegacy
import com.galvemex.mobileapps.userinterface.common.controls.dialogs.DialogFragmentBase
import com.galvemex.mobileapps.userinterface.common.framework.permission.BluetoothPermissionViewModelBase
import com.galvemex.mobileapps.userinterface.common.managers.ProgramManager

/**
 * View model of the dialog that syncs the active program of the hearing devices.
 */
class HDAlignmentActiveProgramDialogViewModel constructor(private val programManager: ProgramManager) : BluetoothPermissionViewModelBase() {
    private var dialogFragment: DialogFragmentBase<HDAlignmentActiveProgramDialogViewModel>? = null
    private var areViewsInitialized = false
    /**
     * Stays false until the observer first runs, so a click before any selected-program
     * notification only dismisses the dialog.
     */
    private var canExecuteSyncProgram = false

    override fun start() {
        super.start()
        ensureViewsAreInitialized()
    }

    /**
     * Stores the DialogFragment and marks the views as initialized.
     */
    fun initializeViews(dialogFragment: DialogFragmentBase<HDAlignmentActiveProgramDialogViewModel>?) {
        this.dialogFragment = dialogFragment
        this.areViewsInitialized = true
    }

    private fun ensureViewsAreInitialized() {
        // The flag is set even when initializeViews received a null fragment, so this check passes
        // with no dialog to dismiss.
        if (!areViewsInitialized) {
            val message = "initializeViews must be called before the viewModel is started"
            throw RuntimeException(message)
        }
    }

    override fun registerObservers() {
        programManager.registerSelectedProgramChangedObserver(syncProgramsObserver)
    }

    override fun unregisterObservers() {
        programManager.unregisterSelectedProgramChangedObserver(syncProgramsObserver)
    }

    fun onSynchButtonClicked(@Suppress("UNUSED_PARAMETER") view: View?) {
        // The dialog is dismissed whether or not the sync runs, and a null fragment skips only the
        // dismissal.
        dialogFragment?.dismiss()
        if (canExecuteSyncProgram) {
            programManager.syncActiveProgram()
        }
    }

    private val syncProgramsObserver = object : ProgramManager.SelectedProgramChangedObserver {
        override fun onSelectedProgramChanged(selectedProgram: ProgramLegacy?) {
            canExecuteSyncProgram = programManager.canExecuteSync
        }
    }
}
