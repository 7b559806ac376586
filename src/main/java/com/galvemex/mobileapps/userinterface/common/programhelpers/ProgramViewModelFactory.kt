/*
 * Builds one ProgramsItemViewModel per program index, passing on the activity manager and name
 * translator given at construction.
 */
package com.galvemex.mobileapps.userinterface.common.programhelpers

import com.galvemex.mobileapps.platformabstraction.PlatformLogger
import com.galvemex.mobileapps.userinterface.common.managers.ProgramManager
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager
import com.galvemex.mobileapps.userinterface.settings.programs.view.ProgramsItemViewModel

class ProgramViewModelFactory(private val activityManager: ActivityManager, internal val platformLogger: PlatformLogger,
                             internal val programNameTranslationManager: ProgramNameTranslationManager) {

    fun createProgramsItemViewModel (programManager: ProgramManager?, programIndex: Int): ProgramsItemViewModel
    {
        // A null programManager throws a NullPointerException here, so callers must pass a
        // non-null manager despite the nullable parameter type.
        return ProgramsItemViewModel(activityManager, programManager!!, programIndex, programNameTranslationManager)
    }
}
