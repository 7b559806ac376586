/*
 * Extends ProgramViewModelFactory with a builder that wraps one program in a row view model for
 * the open program list. The row also receives the factory's own name translation manager and
 * logger.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection

import com.galvemex.mobileapps.application.DynamicProgram
import com.galvemex.mobileapps.userinterface.common.programhelpers.ProgramViewModelFactory
import com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.view.open.ProgramListOpenItemViewModel
import com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.view.open.ProgramListOpenViewModel

fun ProgramViewModelFactory.createProgramListOpenItemViewModel(
    programListOpenViewModel: ProgramListOpenViewModel?,
    program: DynamicProgram?
): ProgramListOpenItemViewModel {
    // The list view model must be non-null, because a null throws NullPointerException here. A
    // null program is passed through unchanged.
    return ProgramListOpenItemViewModel(
        programListOpenViewModel!!,
        program,
        programNameTranslationManager,
        platformLogger
    )
}
