/*
 * Extension functions that let a ProgramLegacy or DynamicProgram ask a
 * ProgramNameTranslationManager for its display name; each passes its receiver straight to the
 * matching overload.
 */
package com.galvemex.mobileapps.userinterface.common.programhelpers

import com.galvemex.mobileapps.application.DynamicProgram
import com.galvemex.mobileapps.application.ProgramLegacy

/**
 * A non-empty customName wins; otherwise the result is the translated type plus the instance
 * number.
 */
fun ProgramLegacy.getProgramNameWithInstanceNumber(programNameTranslationManager:
    ProgramNameTranslationManager) = programNameTranslationManager.getProgramNameWithInstanceNumber(this)

/**
 * Ignores customName; instance number 2 gives "<translated name> 2", while 0 gives the translated
 * name alone.
 */
fun ProgramLegacy.getOriginalProgramNameWithInstanceNumber(programNameTranslationManager:
    ProgramNameTranslationManager) = programNameTranslationManager.getOriginalProgramNameWithInstanceNumber(this)

fun DynamicProgram.getProgramNameWithInstanceNumber(programNameTranslationManager:
    ProgramNameTranslationManager) = programNameTranslationManager.getProgramNameWithInstanceNumber(this)

/**
 * Translation prefers mediaSenseOsType, then rogerType, then the program type.
 */
fun DynamicProgram.getOriginalProgramNameWithInstanceNumber(programNameTranslationManager:
    ProgramNameTranslationManager) = programNameTranslationManager.getOriginalProgramNameWithInstanceNumber(this)
