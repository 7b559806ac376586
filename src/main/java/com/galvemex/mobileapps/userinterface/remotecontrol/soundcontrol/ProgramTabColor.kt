package com.galvemex.mobileapps.userinterface.remotecontrol.soundcontrol

/**
 * This class is a helper to decide which color values sound control tabs have.
 *
 * @property tabSelectedColorResId: Id of the selected tab color resource
 * @property tabNormaColorResId: Id of the non selected tab color resource
 * @property tabUnderliningColorResId: Id of the color resource used for the underline of the selected tab
 */
data class ProgramTabColor(val tabSelectedColorResId: Int, val tabNormaColorResId: Int, val tabUnderliningColorResId: Int)
