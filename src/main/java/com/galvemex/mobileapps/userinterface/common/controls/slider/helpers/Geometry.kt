package com.galvemex.mobileapps.userinterface.common.controls.slider.helpers

import android.graphics.PointF
import android.graphics.RectF

/** Placement of a slider's track and thumb inside its frame. */
object Geometry {

    @JvmStatic
    fun RectF(topLeft: PointF, width: Float, height: Float): RectF =
        android.graphics.RectF(topLeft.x, topLeft.y, topLeft.x + width, topLeft.y + height)

    /** Top of a span of the given height centred vertically in the frame. */
    @JvmStatic
    fun getTopY(frame: RectF, height: Float): Float = frame.top + (frame.height() - height) / 2

    /** Left of a span of the given width centred horizontally in the frame. */
    @JvmStatic
    fun getLeftX(frame: RectF, width: Float): Float = frame.left + (frame.width() - width) / 2

    /**
     * Top-left corner of a vertical track of the given thickness and length, centred in the frame
     * and moved right by offsetFromCenterX.
     */
    @JvmStatic
    fun getTopLeftPoint(frame: RectF, thickness: Float, length: Float, offsetFromCenterX: Float): PointF =
        PointF(frame.centerX() + offsetFromCenterX - thickness / 2, getTopY(frame, length))
}
