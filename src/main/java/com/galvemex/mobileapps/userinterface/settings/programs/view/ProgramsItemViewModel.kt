/*
 * Represents one row of the programs list. The row is chosen by its index into
 * programManager.supportedPrograms, and the program is captured at construction. The name getters
 * ask the translation manager again on every read.
 */
package com.galvemex.mobileapps.userinterface.settings.programs.view

import android.view.View
import androidx.databinding.Bindable
import com.galvemex.mobileapps.application.ProgramLegacy
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase
import com.galvemex.mobileapps.userinterface.common.managers.ProgramManager
import com.galvemex.mobileapps.userinterface.common.programhelpers.ProgramNameTranslationManager
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import java.io.Serializable

class ProgramsItemViewModel constructor(private val activityManager: ActivityManager,
                                        programManager: ProgramManager,
                                        private val programIndex: Int,
                                        private val programNameTranslationManager : ProgramNameTranslationManager
                                        ) : ViewModelBase(), Serializable {

    /**
     * A programIndex outside the list's range makes construction throw. The program object stays
     * fixed afterwards, which is why the list view model rebuilds every item when the programs
     * change.
     */
    private val program : ProgramLegacy = programManager.supportedPrograms[programIndex]

    /**
     * This is recomputed on each read, so it follows later changes to the captured program's
     * custom name.
     */
    @get:Bindable
    val customProgramName: String
        get() = programNameTranslationManager.getProgramNameWithInstanceNumber(program)

    @get:Bindable
    val originalProgramName: String
        get() = programNameTranslationManager.getOriginalProgramNameWithInstanceNumber(program)

    /**
     * For example, a customName of "" gives false, and any non-empty name gives true.
     */
    @get:Bindable
    val isProgramNameModified : Boolean
        get() = !program.customName.isEmpty()

    fun onEditImageButtonClicked(view: View) { }


}
