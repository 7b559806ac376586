package com.galvemex.mobileapps.userinterface.common.controls.slider.listeners

/** Told each value the user moves a slider to; values set from code are not reported. */
interface OnControlValueChangedListener {
    fun onValueChanged(newValue: Float)
}
