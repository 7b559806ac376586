/*
 * Backs one row of the open program list. Each getter reads the name, the renamed flag or the
 * active flag straight from the wrapped program every time it runs, so no copy can go stale. A
 * click on an inactive program asks the parent list view model to activate it if allowed,
 * refreshes the list and closes it.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.view.open

import android.view.View

import androidx.databinding.Bindable

import com.galvemex.mobileapps.application.DynamicProgram
import com.galvemex.mobileapps.platformabstraction.LogLevel
import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase
import com.galvemex.mobileapps.userinterface.common.programhelpers.ProgramNameTranslationManager
import com.galvemex.mobileapps.userinterface.common.programhelpers.getOriginalProgramNameWithInstanceNumber
import com.galvemex.mobileapps.userinterface.common.programhelpers.getProgramNameWithInstanceNumber

class ProgramListOpenItemViewModel(
        private val programListOpenViewModel: ProgramListOpenViewModel,
        private val dynamicProgram: DynamicProgram?,
        private val programNameTranslationManager: ProgramNameTranslationManager,
        private val platformLogger: PlatformLogger
) : ViewModelBase() {

    /**
     * Every getter here dereferences dynamicProgram with !!, so a null program throws as soon as a
     * bound view reads the row.
     */
    @get:Bindable
    val customProgramName: String
        get() = dynamicProgram!!.getProgramNameWithInstanceNumber(programNameTranslationManager)

    @get:Bindable
    val originalProgramName: String
        get() = dynamicProgram!!.getOriginalProgramNameWithInstanceNumber(programNameTranslationManager)

    /**
     * True when the program has a non-empty custom name; for example, customName "" gives false
     * and "Music" gives true.
     */
    @get:Bindable
    val isProgramNameModified: Boolean
        get() = !dynamicProgram!!.program.customName.isEmpty()

    /**
     * Reflects the program's own active flag at read time rather than the manager's selection.
     */
    @get:Bindable
    val isSelectedProgram: Boolean
        get() = dynamicProgram!!.program.isActive

    /**
     * Activates this program if it isn't active yet and closes the program list.
     *
     * @param view The clicked view.
     */
    fun onProgramClicked(view: View?) {
        // A click on the program that is already active, or on a row with no program, does
        // nothing, and the list stays open.
        if (dynamicProgram != null && !dynamicProgram.program.isActive) {
            // When activation is not allowed, the list still refreshes and closes without changing
            // the active program.
            if (programListOpenViewModel.canExecuteSetActiveProgram) {
                platformLogger.log(LogLevel.VERBOSE, "ProgramSelectionViewModel:  SettingActiveProgram: " + dynamicProgram.program.customName)
                programListOpenViewModel.setActiveProgram(dynamicProgram)
            }
            // The refresh and the close happen in this order whether or not activation ran.
            programListOpenViewModel.dataChanged()
            programListOpenViewModel.onCloseProgramListClicked(view)
        }
    }
}
