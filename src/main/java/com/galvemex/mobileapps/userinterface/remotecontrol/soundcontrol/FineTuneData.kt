/*
 * Color resource and enabled flag for the fine tune control; the defaults mean disabled.
 */
package com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol

import com.galvemex.mobileapps.userinterface.R

data class FineTuneData(
        val colorId: Int = R.color.graphiteLight,
        val isEnabled: Boolean = false
)
