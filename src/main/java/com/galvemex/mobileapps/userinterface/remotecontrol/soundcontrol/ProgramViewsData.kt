package com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import com.galvemex.mobileapps.application.ProgramType
import com.galvemex.mobileapps.userinterface.R

/**
 * Represents the data for a program view.
 *
 * Contains the relevant data for a program view, like the program name, the actual fragment to display the
 * program (as [Class]) and the HI program type.
 *
 * @property fragment The fragment associated with the program view.
 * @property programName String resource for the program name.
 * @property hIProgramType The associate HIProgram.
 */
enum class ProgramViewsData(val fragment: Class<out Fragment>, @StringRes val programName: Int, val hIProgramType: ProgramType) {
    /**
     * Each entry's own name differs from its HI program type: RELAX maps to COMFORT_IN_NOISE,
     * COMMUNICATION to AUTO, and STREAM to MEDIA_SENSE_OS.
     */
    RELAX(RelaxProgramFragment::class.java, R.string.relax_program_name, ProgramType.COMFORT_IN_NOISE),
    COMMUNICATION(CommunicationProgramFragment::class.java, R.string.communication_program_name, ProgramType.AUTO),
    STREAM(StreamProgramFragment::class.java, R.string.stream_program_name, ProgramType.MEDIA_SENSE_OS)
}
