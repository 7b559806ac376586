package com.galvemex.mobileapps.userinterface.common.controls.slider

/** Shadow under a slider's thumb: offset in px, blur radius in px (0: sharp) and colour. */
class ThumbShadow(
    @JvmField val dx: Float,
    @JvmField val dy: Float,
    @JvmField val radius: Float,
    @JvmField val color: Int
)
