package com.galvemex.mobileapps.userinterface.common.controls.drawingkit

import android.content.Context

object DrawingKit {

    /** Density-independent pixels to pixels on this display (1 dp is 1 px at 160 dpi). */
    @JvmStatic
    fun convertDPtoPX(context: Context, dp: Int): Float = dp * context.resources.displayMetrics.density
}
