/*
 * Expanded program list view model that supplies the header title and rebuilds the row view models
 * from the program descriptors it receives. The header shows the selected program's name, or the
 * plain list title string when there is none. Rows live in the inherited
 * programListOpenItemViewModels list and are created through the inherited factory. The inherited
 * adapter is told to redraw after each rebuild.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.view.open

import androidx.databinding.Bindable

import com.galvemex.mobileapps.application.DynamicProgram
import com.galvemex.mobileapps.userinterface.R
import com.galvemex.mobileapps.userinterface.common.managers.ProgramManager
import com.galvemex.mobileapps.userinterface.common.programhelpers.ProgramNameTranslationManager
import com.galvemex.mobileapps.userinterface.common.programhelpers.ProgramViewModelFactory
import com.galvemex.mobileapps.userinterface.common.programhelpers.getProgramNameWithInstanceNumber
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.createProgramListOpenItemViewModel

class ProgramListOpenViewModel(
        activityManager: ActivityManager,
        factory: ProgramViewModelFactory,
        programManager: ProgramManager,
        private val programNameTranslationManager: ProgramNameTranslationManager
) : ProgramListOpenViewModelBase(activityManager, factory, programManager) {

    @get:Bindable
    val selectedProgramName: String
        get() {
            // Reads the manager's selection on each access, so there is no cached copy to keep in
            // sync.
            val program = programManager.selectedProgram

            // A selected program without a name and no selection at all both fall back to the
            // volumecontrol_programlist_title string of the current activity.
            return if (program != null) {
                program.getProgramNameWithInstanceNumber(programNameTranslationManager)
                        ?: activityManager.currentActivity.getString(R.string.volumecontrol_programlist_title)
            } else {
                activityManager.currentActivity.getString(R.string.volumecontrol_programlist_title)
            }

        }

    override fun updateDynamicProgramDescriptors(dynamicPrograms: List<DynamicProgram>?) {
        // A null list leaves the existing rows and the adapter untouched.
        dynamicPrograms ?: return

        // Rows are cleared and rebuilt, keeping only available programs in input order; for
        // example, three descriptors with the second unavailable give two rows.
        programListOpenItemViewModels.clear()
        for (index in dynamicPrograms.indices) {
            if (dynamicPrograms[index].isAvailable) {
                programListOpenItemViewModels.add(factory.createProgramListOpenItemViewModel(this, dynamicPrograms[index]))
            }
        }
        // A full refresh is needed because the adapter reads this same list and is not told about
        // the individual removals and additions.
        programListOpenItemAdapter.notifyDataSetChanged()
    }
}
