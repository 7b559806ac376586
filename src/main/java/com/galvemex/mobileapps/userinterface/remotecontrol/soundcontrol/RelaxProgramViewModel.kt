package com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol

import com.galvemex.mobileapps.userinterface.common.managers.ProgramManager
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager

/**
 * View model for [RelaxProgramFragment]. Handles operations related to the relax program.
 *
 * @constructor Instantiates [RelaxProgramViewModel]
 * @param activityManager Needed for injection, see [SoundControlSharedViewModel].
 * @param programManager Needed for injection, see [SoundControlSharedViewModel].
 */
class RelaxProgramViewModel(
    activityManager: ActivityManager,
    programManager: ProgramManager
) : SoundControlSharedViewModel(activityManager, programManager) {

    /**
     * Inheritors must return true if they need to subscribe to program change notifications.
     */
    override val subscribeToProgramChange: Boolean = true
}
