package com.galvemex.mobileapps.userinterface.common.utility

/**
 * Window animations of an activity, chosen by name in its manifest meta-data (activity_transition).
 * enter plays when the activity comes to the front, exit when it leaves, and stay is what the
 * activity underneath plays meanwhile (0: none).
 */
enum class ActivityTransition(val enter: Int, val stay: Int, val exit: Int) {
    Default(0, 0, 0),
    Fade(android.R.anim.fade_in, 0, android.R.anim.fade_out)
}
