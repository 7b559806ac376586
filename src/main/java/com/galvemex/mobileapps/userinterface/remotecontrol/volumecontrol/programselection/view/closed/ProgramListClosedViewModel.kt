/*
 * Concrete closed-list view model that keeps all of the base behaviour and changes only the
 * divider visibility.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.volumecontrol.programselection.view.closed

import android.view.View

import com.galvemex.mobileapps.application.ConnectionService
import com.galvemex.mobileapps.userinterface.common.managers.ProgramManager
import com.galvemex.mobileapps.userinterface.common.programhelpers.ProgramNameTranslationManager
import com.galvemex.mobileapps.userinterface.common.utility.ActivityManager

/**
 * View model class for the closed program list.
 */
class ProgramListClosedViewModel(
    val activityManager: ActivityManager,
    val programManager: ProgramManager,
    val connectionService: ConnectionService,
    val programNameTranslationManager: ProgramNameTranslationManager
) : ProgramListClosedViewModelBase(activityManager, programManager, connectionService, programNameTranslationManager)
{
    /**
     * Returns View.GONE in place of the base's View.VISIBLE, so a view bound to dividerVisibility
     * is removed and takes up no space.
     */
    override val dividerVisibility: Int
        get() = View.GONE
}
