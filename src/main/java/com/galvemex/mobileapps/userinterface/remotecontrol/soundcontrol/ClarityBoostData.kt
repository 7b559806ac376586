package com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol

/**
 * @param isEnabled defines whether the Clarity Boost button is enabled (available to be toggled)
 * @param isSelected defines whether the Clarity Boost button is in selected state
 */
data class ClarityBoostData(val isSelected: Boolean = false, val isEnabled: Boolean = false)
