package com.galvemex.mobileapps.userinterface.common.programhelpers

import com.galvemex.mobileapps.application.DynamicProgram
import com.galvemex.mobileapps.application.ProgramLegacy
import com.galvemex.mobileapps.application.ProgramType
import com.galvemex.mobileapps.coreutilities.localization.TranslationManager

class ProgramNameTranslationManager(val translationManager: TranslationManager) {

    /**
     * Returns the translation of a ProgramType
     * @param programType: the programType that will be translated.
     * @return the name of the program translated to the current language.
     */
    fun getProgramName(programType: ProgramType): String {
        return translationManager.translate(programType)
    }

    /**
     * Returns the custom name or the translation of the program with instance number if the custom name is empty.
     *
     * @param program: This program will be analysed.
     * @return the customName or the translation with instanceNumber of the program.
     */
    fun getProgramNameWithInstanceNumber(program: ProgramLegacy): String {

        // A non-empty custom name is returned as is, without an instance number; only an empty one
        // falls back to the translated name.
        return if (program.customName.isNotEmpty()) {
            program.customName
        } else {
        getOriginalProgramNameWithInstanceNumber(
            program
        )
        }
    }

    /**
     * Returns the custom name or the translation of the program with instance number if the custom name is empty.
     *
     * @param dynamicProgram: This program will be analysed.
     * @return the customName or the translation with instanceNumber of the program.
     */
    fun getProgramNameWithInstanceNumber(dynamicProgram: DynamicProgram): String {

        return if (dynamicProgram.program.customName.isNotEmpty()) {
            dynamicProgram.program.customName
        } else {
            getOriginalProgramNameWithInstanceNumber(
                dynamicProgram
            )
        }
    }

    /**
     * Returns the translation of the programType + instanceNumber.
     * @param program: This program will be analyzed.
     * @return the translation with instanceNumber of the program.
     */
    fun getOriginalProgramNameWithInstanceNumber(program: ProgramLegacy): String {

        // A set mediaSenseOsType takes precedence over the program type for the translated base
        // name.
        var programName = if (program.programInstanceKey.mediaSenseOsType != null) {
            translationManager.translate(program.programInstanceKey.mediaSenseOsType)
        } else {
            translationManager.translate(program.programInstanceKey.getProgramType())
        }

        val instanceNumber = program.programInstanceKey.instanceNumber
        // Instance number 0 leaves the name bare. Any other number is appended after a space, so a
        // translation "X" with instance 2 gives "X 2".
        if (program.programInstanceKey.instanceNumber.toInt() != 0) {
            programName += " $instanceNumber"
        }
        return programName
    }

    /**
     * Returns the translation of the programType + instanceNumber.
     * @param dynamicProgram: This program will be analyzed.
     * @return the translation with instanceNumber of the program.
     */
    fun getOriginalProgramNameWithInstanceNumber(dynamicProgram: DynamicProgram):
            String {

        // The first non-null wins: mediaSenseOsType, then rogerType, then the program type.
        val programName = when {
            dynamicProgram.mediaSenseOsType != null -> translationManager.translate(
                dynamicProgram.mediaSenseOsType
            )
            dynamicProgram.rogerType != null -> translationManager.translate(
                dynamicProgram.rogerType
            )
            else -> translationManager.translate(dynamicProgram.program.programType)
        }

        val instanceNumber = dynamicProgram.program.instanceNumber
        // Same rule as for legacy programs: 0 adds nothing, otherwise " <instanceNumber>" is
        // appended.
        if (dynamicProgram.program.instanceNumber.toInt() != 0) {
            return programName + " ${instanceNumber}"
        }
        return programName
    }

}
