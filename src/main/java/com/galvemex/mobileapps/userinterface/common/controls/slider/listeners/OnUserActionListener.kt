package com.galvemex.mobileapps.userinterface.common.controls.slider.listeners

/** Told when the user takes hold of a slider's thumb and when they let it go. */
interface OnUserActionListener {
    fun onUserActionStarted()
    fun onUserActionEnded()
}
