/*
 * Callbacks for program tabs: colors, current program (nullable), and whether tab switching is
 * allowed.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol

interface ProgramViewStateObserver {
    fun onConnectionChange(programTabColor: ProgramTabColor)
    fun onProgramStateChange(program: ProgramViewsData?)
    fun onTabChangeAllowed(isAllowed: Boolean)
    fun onTabTextColorChange(programTabColor: ProgramTabColor)
}
