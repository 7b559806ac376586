package com.galvemex.mobileapps.userinterface.controls.snackbar

/**
 * Used to initialize the Snackbar.
 * Relevant when Snackbar is displayed.
 *
 * @param imageStartId Start Icon shown in the Snackbar.
 * @param imageEndId End Icon shown in the Snackbar.
 * @param captionId Message shown in the Snackbar.
 * @param actionCaptionId Text of the button shown in the Snackbar.
 * @param displayTime Lifetime of the Snackbar in milliseconds.
 */
data class SnackbarData(
    val imageStartId: Int? = null,
    val imageEndId: Int? = null,
    val captionId: Int,
    val actionCaptionId: Int? = null,
    val displayTime: Long? = null
)
