/*
 * Supplies horizontal geometry to SliderControlBase. Positions here are x coordinates in pixels: a
 * value maps linearly onto the sliding range between the two margins, and a touch maps to its own
 * x. onDraw redraws the track, the filled part, the zero tick and the thumb from the current
 * position on each frame.
 */
package com.galvemex.mobileapps.userinterface.common.controls.slider

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import com.galvemex.mobileapps.userinterface.common.controls.slider.helpers.Geometry
import kotlin.math.abs
import kotlin.math.max

/**
 * A slider along the horizontal middle of its frame: the minimum at the left end, the maximum at
 * the right. A touch anywhere on the track's row takes the thumb there.
 */
class HorizontalSliderControl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : SliderControlBase(context, attrs, defStyle) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The default height fits the larger of the touch radius and the sliding margin both above
        // and below the center line. For example, a 24 px radius and a 16 px margin give 48 px.
        // resolveSize lets an exact or smaller parent limit override this, and the width takes
        // whatever the parent offers.
        val defaultHeight = (max(targetRadiusPx, getSlidingMargin()) * 2).toInt()
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(defaultHeight, heightMeasureSpec)
        )
    }

    /**
     * The track leaves one sliding margin at each end; for example, a 300 px frame with a 20 px
     * margin leaves 260 px.
     */
    override fun getSlidingRange(rect: RectF): Float = rect.width() - getSlidingMargin() * 2

    override fun getPositionForCurrentValue(): Float = getPositionForValue(currentValue)

    private fun getPositionForValue(value: Float): Float {
        val frame = getCurrentFrame()
        val slidingRange = getSlidingRange(frame)
        // Worked example: if Geometry.getLeftX returns 20, the range is 260 px, and the value
        // range is 20 from a minimum of -10, then value 0 sits at 20 + 260 * 10 / 20 = 150.
        return Geometry.getLeftX(frame, slidingRange) + slidingRange * (value - minimumValue) / getValueRange()
    }

    override fun isInTargetZone(x: Float, y: Float): Boolean {
        val frame = getCurrentFrame()
        // The zone is the frame's full width and targetRadiusPx above and below its center line,
        // wherever the thumb happens to be.
        return abs(y - frame.centerY()) <= targetRadiusPx && x >= frame.left && x <= frame.right
    }

    override fun getRelevantDimension(x: Float, y: Float): Float = x

    /**
     * True only when the value equals the minimum and the thumb is at or left of the minimum's x.
     */
    override fun getIsCurrentPositionAtMinEndRange(): Boolean =
        currentValue == minimumValue && currentPosition <= getPositionForValue(minimumValue)

    override fun calculateThumbRect() {
        val centerY = getCurrentFrame().centerY()
        thumbRect = RectF(currentPosition - thumbRadiusPx, centerY - thumbRadiusPx,
            currentPosition + thumbRadiusPx, centerY + thumbRadiusPx)
    }

    /** Track, the part from the minimum to the thumb, a tick at 0 when the range holds it, thumb. */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val frame = getCurrentFrame()
        // The track is centered vertically, trackThicknessPx high, and its corner radius of half
        // the thickness fully rounds its ends.
        val top = frame.centerY() - trackThicknessPx / 2
        val bottom = top + trackThicknessPx
        val corner = trackThicknessPx / 2
        slidePaint.color = if (isEnabled) maximumTrackColor else maximumTrackColorDisabled
        canvas.drawRoundRect(RectF(frame.left + paddingPx, top, frame.right - paddingPx, bottom), corner, corner, slidePaint)
        slidePaint.color = if (isEnabled) minimumTrackColor else minimumTrackColorDisabled
        // The filled part runs from the track's left end to the thumb's center.
        canvas.drawRoundRect(RectF(frame.left + paddingPx, top, currentPosition, bottom), corner, corner, slidePaint)
        // Zero is marked only when it lies strictly inside the range, so a range starting at 0
        // gets no tick.
        if (minimumValue < 0 && maximumValue > 0) {
            val zeroX = getPositionForValue(0f)
            slidePaint.color = tickColor
            canvas.drawRect(zeroX - tickHeightPx / 2, top - tickOffsetPx, zeroX + tickHeightPx / 2, bottom + tickOffsetPx, slidePaint)
        }
        // The thumb rectangle is recomputed from currentPosition just before drawing, so it
        // matches the position drawn in this frame.
        calculateThumbRect()
        drawRoundThumb(canvas)
    }
}
