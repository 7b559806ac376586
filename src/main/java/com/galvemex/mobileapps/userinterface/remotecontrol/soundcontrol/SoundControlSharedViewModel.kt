/*
 * Shows a short snackbar when the selected program changes, for view models whose subclass sets
 * subscribeToProgramChange. registerObservers and unregisterObservers add and remove the same
 * listener on the ProgramManager, and both check that flag. The listener remembers the last
 * program it saw and acts only when a different one arrives. It shows a message only for the
 * relax, communication and stream program types. The snackbar fragment is looked up in the current
 * activity and shown on the main dispatcher.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol

import androidx.appcompat.app.AppCompatActivity
import com.galvemex.mobileapps.application.ProgramLegacy
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.framework.permission.BluetoothPermissionViewModelBase
import com.galvemex.mobileapps.userinterface.common.managers.ProgramManager
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.common.utility.findChildFragment
import com.galvemex.mobileapps.userinterface.controls.snackbar.SnackbarData
import com.galvemex.mobileapps.userinterface.controls.snackbar.SnackbarFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class SoundControlSharedViewModel(val activityManager: ActivityManager,
                                           private val programManager: ProgramManager
) : BluetoothPermissionViewModelBase() {

    protected abstract val subscribeToProgramChange: Boolean
    /**
     * The display time given to every snackbar this class shows.
     */
    private val snackbarDisplayTime: Long = 3000
    /**
     * The last program reported by the manager, compared against each new report to skip repeats.
     */
    private var currentProgram: ProgramLegacy? = null

    private val selectedProgramObserver = object : ProgramManager.SelectedProgramChangedObserver {
        override fun onSelectedProgramChanged(selectedProgram: ProgramLegacy?) {
            // Repeated reports of the same program show nothing. A change to null or to an
            // unlisted type is still stored, so switching back to a listed program later shows its
            // message again.
            if (currentProgram != selectedProgram) {
                currentProgram = selectedProgram

                // A null program or an unlisted program type gives a null title, and no snackbar
                // is shown.
                val titleId = when (selectedProgram?.programInstanceKey?.programType) {
                    ProgramViewsData.RELAX.hIProgramType -> R.string.relax_program_activated
                    ProgramViewsData.COMMUNICATION.hIProgramType -> R.string.communication_program_activated
                    ProgramViewsData.STREAM.hIProgramType -> R.string.stream_program_activated
                    else -> null
                }

                titleId?.let {
                    val snackbarData = SnackbarData(
                        imageStartId = R.drawable.checkmark,
                        captionId = titleId,
                        displayTime = snackbarDisplayTime
                    )
                    showSnackbar(snackbarData)
                }
            }
        }
    }

    private fun findSnackbarDialog(): SnackbarFragment? {
        // Throws if the current activity is null or is not an AppCompatActivity; a missing
        // snackbar fragment yields null instead.
        val activity = activityManager.currentActivity as AppCompatActivity
        val snackbarFragment =
            activity.findChildFragment(SnackbarFragment::class.java) as? SnackbarFragment
        return snackbarFragment
    }

    override fun registerObservers() {
        if (subscribeToProgramChange) {
            programManager.registerSelectedProgramChangedObserver(selectedProgramObserver)
        }
    }

    override fun unregisterObservers() {
        if (subscribeToProgramChange) {
            programManager.unregisterSelectedProgramChangedObserver(selectedProgramObserver)
        }
    }

    private fun showSnackbar(snackbarData: SnackbarData) {
        // Runs the lookup and the show on the main dispatcher, whatever thread delivered the
        // change; the snackbar must be initialized with its data before show is called.
        CoroutineScope(Dispatchers.Main).launch {
            findSnackbarDialog()?.let { snackbarDialog ->
                snackbarDialog.initialize(snackbarData)
                snackbarDialog.show()
            }
        }
    }
}
