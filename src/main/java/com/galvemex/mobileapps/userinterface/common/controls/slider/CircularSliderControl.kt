package com.galvemex.mobileapps.userinterface.common.controls.slider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.min
import kotlin.math.sin

/**
 * A slider along a 270 degree ring open at the bottom: the minimum at the lower left, the maximum
 * at the lower right, clockwise. The thumb's position is its angle in degrees from the minimum
 * end; a touch on the ring takes the thumb there, and one in the gap goes to the nearer end.
 */
class CircularSliderControl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : SliderControlBase(context, attrs, defStyle) {

    companion object {
        /** Screen angle of the minimum end, clockwise from 3 o'clock. */
        private const val START_ANGLE = 135f
        private const val SWEEP_ANGLE = 270f
    }

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    private fun getRingRadius(): Float {
        val frame = getCurrentFrame()
        return min(frame.width(), frame.height()) / 2 - getSlidingMargin()
    }

    override fun getSlidingRange(rect: RectF): Float = SWEEP_ANGLE

    override fun getPositionForCurrentValue(): Float = getPositionForValue(currentValue)

    private fun getPositionForValue(value: Float): Float =
        getSlidingRange(getCurrentFrame()) * (value - minimumValue) / getValueRange()

    override fun isInTargetZone(x: Float, y: Float): Boolean {
        val frame = getCurrentFrame()
        return abs(hypot(x - frame.centerX(), y - frame.centerY()) - getRingRadius()) <= targetRadiusPx
    }

    override fun getRelevantDimension(x: Float, y: Float): Float {
        val frame = getCurrentFrame()
        val screenAngle = Math.toDegrees(atan2(y - frame.centerY(), x - frame.centerX()).toDouble()).toFloat()
        val angle = (screenAngle - START_ANGLE + 720) % 360
        if (angle <= SWEEP_ANGLE) {
            return angle
        }
        // In the gap: the half next to the maximum end goes there, the other half to the minimum.
        return if (angle < SWEEP_ANGLE + (360 - SWEEP_ANGLE) / 2) SWEEP_ANGLE else 0f
    }

    override fun getIsCurrentPositionAtMinEndRange(): Boolean =
        currentValue == minimumValue && currentPosition <= getPositionForValue(minimumValue)

    override fun calculateThumbRect() {
        val frame = getCurrentFrame()
        val radians = Math.toRadians((START_ANGLE + currentPosition).toDouble())
        val centerX = frame.centerX() + getRingRadius() * cos(radians).toFloat()
        val centerY = frame.centerY() + getRingRadius() * sin(radians).toFloat()
        thumbRect = RectF(centerX - thumbRadiusPx, centerY - thumbRadiusPx, centerX + thumbRadiusPx, centerY + thumbRadiusPx)
    }

    /** The ring, the arc from the minimum to the thumb, then the thumb. */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val frame = getCurrentFrame()
        val radius = getRingRadius()
        val ring = RectF(frame.centerX() - radius, frame.centerY() - radius, frame.centerX() + radius, frame.centerY() + radius)
        trackPaint.strokeWidth = trackThicknessPx
        trackPaint.color = if (isEnabled) maximumTrackColor else maximumTrackColorDisabled
        canvas.drawArc(ring, START_ANGLE, SWEEP_ANGLE, false, trackPaint)
        trackPaint.color = if (isEnabled) minimumTrackColor else minimumTrackColorDisabled
        canvas.drawArc(ring, START_ANGLE, currentPosition, false, trackPaint)
        calculateThumbRect()
        drawRoundThumb(canvas)
    }
}
