package com.galvemex.mobileapps.userinterface.common.controls.slider.listeners

import com.galvemex.mobileapps.application.DiscreteRange

/** Told when a slider is given a discrete range that differs from its previous one. */
interface OnDiscreteRangeChangedListener {
    fun onDiscreteRangeChanged(newValue: DiscreteRange)
}
