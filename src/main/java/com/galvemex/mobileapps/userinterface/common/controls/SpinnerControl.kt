/*
 * A custom view drawn entirely in onDraw: setStatus stores the state and requests a redraw, and
 * onDraw picks the picture from that state. In the busy state the arc's angle comes from the
 * uptime clock rather than from stored progress. Each busy frame schedules the next one, so the
 * arc animates only while frames are being drawn.
 */
package com.galvemex.mobileapps.userinterface.common.controls

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/**
 * Progress indicator with three states: 0 busy (a turning arc), 1 done (a green ring with a
 * tick), 2 failed (a red ring with a cross).
 */
class SpinnerControl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private companion object {
        const val STATUS_BUSY = 0
        const val STATUS_DONE = 1
        const val STATUS_FAILED = 2
        /**
         * One full turn of the busy arc takes this many milliseconds.
         */
        const val TURN_MILLIS = 1000L
        const val BUSY_COLOR = 0xFF1565C0.toInt()
        const val TRACK_COLOR = 0xFFCFD8DC.toInt()
        const val DONE_COLOR = 0xFF2E7D32.toInt()
        const val FAILED_COLOR = 0xFFC62828.toInt()
    }

    private var status = STATUS_BUSY

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    /** Any value other than 1 and 2 shows the busy state. */
    fun setStatus(status: Int) {
        this.status = status
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stroke is a tenth of the smaller side, and the ring is inset by that much. For
        // example, a 120 px square view gives a 12 px stroke and a ring spanning from 12 to 108
        // px.
        val stroke = min(width, height) / 10f
        val ring = RectF(stroke, stroke, width - stroke, height - stroke)
        paint.strokeWidth = stroke
        when (status) {
            STATUS_DONE -> {
                paint.color = DONE_COLOR
                canvas.drawOval(ring, paint)
                // The tick's two strokes meet at 45% across and 68% down the ring's bounds, and
                // the second stroke rises to the upper right.
                canvas.drawLine(ring.left + ring.width() * 0.28f, ring.centerY(), ring.left + ring.width() * 0.45f, ring.top + ring.height() * 0.68f, paint)
                canvas.drawLine(ring.left + ring.width() * 0.45f, ring.top + ring.height() * 0.68f, ring.left + ring.width() * 0.74f, ring.top + ring.height() * 0.34f, paint)
            }
            STATUS_FAILED -> {
                paint.color = FAILED_COLOR
                canvas.drawOval(ring, paint)
                // Each end of the cross sits 32% of the ring's width in from its sides.
                val inset = ring.width() * 0.32f
                canvas.drawLine(ring.left + inset, ring.top + inset, ring.right - inset, ring.bottom - inset, paint)
                canvas.drawLine(ring.right - inset, ring.top + inset, ring.left + inset, ring.bottom - inset, paint)
            }
            else -> {
                paint.color = TRACK_COLOR
                canvas.drawOval(ring, paint)
                paint.color = BUSY_COLOR
                // Example: at an uptime of 1250 ms the remainder is 250, giving 90 degrees, so the
                // quarter arc spans 90 to 180 degrees, that is from 6 to 9 o'clock.
                val startAngle = 360f * (SystemClock.uptimeMillis() % TURN_MILLIS) / TURN_MILLIS
                canvas.drawArc(ring, startAngle, 90f, false, paint)
                // Keeps turning while it is drawn, that is while it is shown.
                postInvalidateOnAnimation()
            }
        }
    }
}
