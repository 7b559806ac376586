/*
 * Drives the slider controls without an activity. Each slider gets a fixed size from layout,
 * receives touch events straight into onTouchEvent, and appends every value it reports to
 * reported. Values set from code and range updates are checked separately from values reported by
 * dragging. JUnit creates a new instance for each test, so reported starts empty in every test.
 */
package com.galvemex.mobileapps.userinterface.common.controls.slider

import android.view.MotionEvent
import com.galvemex.mobileapps.application.ContinuousRange
import com.galvemex.mobileapps.application.DiscreteRange
import com.galvemex.mobileapps.userinterface.common.controls.slider.listeners.OnControlValueChangedListener
import com.galvemex.mobileapps.userinterface.common.controls.slider.listeners.OnDiscreteRangeChangedListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SliderControlTest {

    private val context = RuntimeEnvironment.getApplication()
    private val reported = mutableListOf<Float>()

    /**
     * The size from layout is what touch positions are mapped against, so it must be set before
     * any touch.
     */
    private fun <T : SliderControlBase> T.laidOut(width: Int, height: Int): T = apply {
        layout(0, 0, width, height)
        setValueChangedListener(object : OnControlValueChangedListener {
            override fun onValueChanged(newValue: Float) { reported.add(newValue) }
        })
    }

    /**
     * The Boolean is whether the slider consumed the event; the times are zero because the slider
     * is only checked on position and action.
     */
    private fun SliderControlBase.touch(action: Int, x: Float, y: Float): Boolean =
        onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))

    @Test
    fun discreteRangeClampsAndSnapsValuesSetFromCodeWithoutReportingThem() {
        val slider = HorizontalSliderControl(context).laidOut(200, 48)
        val ranges = mutableListOf<DiscreteRange>()
        slider.setDiscreteRangeChangedListener(object : OnDiscreteRangeChangedListener {
            override fun onDiscreteRangeChanged(newValue: DiscreteRange) { ranges.add(newValue) }
        })

        // An identical second range is not passed to the listener again, and null leaves the
        // current range and value as they are.
        slider.setDiscreteRange(DiscreteRange(2, 0, -5, 5))
        slider.setDiscreteRange(DiscreteRange(2, 0, -5, 5))
        slider.setDiscreteRange(null)
        assertEquals(2f, slider.currentValue)
        assertEquals(listOf(DiscreteRange(2, 0, -5, 5)), ranges)

        // 7.4 is clamped to the maximum 5, and -1.6 snaps to the nearest step, -2; neither reaches
        // the value listener.
        slider.setCurrentValue(7.4f)
        assertEquals(5f, slider.currentValue)
        slider.setCurrentValue(-1.6f)
        assertEquals(-2f, slider.currentValue)
        assertEquals(emptyList<Float>(), reported)

        // After a continuous range is set, 0.33 is kept as given rather than snapped to a multiple
        // of 0.25.
        slider.setContinuousRange(ContinuousRange(0.25, -1.0, 1.0))
        slider.setCurrentValue(0.33f)
        assertEquals(0.33f, slider.currentValue)
    }

    @Test
    fun draggingReportsEachNewStepAndKeepsItAgainstRangeUpdates() {
        val slider = HorizontalSliderControl(context).laidOut(200, 48)
        slider.setDiscreteRange(DiscreteRange(-5, 0, -5, 5))

        // Grabbed at the left end. The move to 100 of 200 is halfway, so it is reported as 0 in
        // -5..5. The move to 101 is still step 0 and is not reported again.
        assertEquals(true, slider.touch(MotionEvent.ACTION_DOWN, 0f, 24f))
        slider.touch(MotionEvent.ACTION_MOVE, 100f, 24f)
        slider.touch(MotionEvent.ACTION_MOVE, 101f, 24f)
        // A service update while the thumb is held keeps the user's value.
        slider.setDiscreteRange(DiscreteRange(3, 0, -5, 5))
        assertEquals(0f, slider.currentValue)
        // Released past the right end: clamped to 5, and reported because it is a new step.
        slider.touch(MotionEvent.ACTION_UP, 400f, 24f)

        assertEquals(listOf(0f, 5f), reported)
        // Once the thumb is released, the same range update is applied and the value becomes 3.
        slider.setDiscreteRange(DiscreteRange(3, 0, -5, 5))
        assertEquals(3f, slider.currentValue)
    }

    @Test
    fun touchesOffTheTrackOrOnADisabledSliderAreIgnored() {
        // The slider is made square so that y = 0 lies off the track.
        val slider = HorizontalSliderControl(context).laidOut(200, 200)
        slider.setDiscreteRange(DiscreteRange(0, 0, -5, 5))

        assertFalse(slider.touch(MotionEvent.ACTION_DOWN, 100f, 0f))
        slider.isEnabled = false
        assertFalse(slider.touch(MotionEvent.ACTION_DOWN, 190f, 100f))
        assertEquals(0f, slider.currentValue)
        assertEquals(emptyList<Float>(), reported)
    }

    @Test
    fun circularSliderMapsTheRingClockwiseAndTheGapToTheNearerEnd() {
        val slider = CircularSliderControl(context).laidOut(200, 200)
        slider.setDiscreteRange(DiscreteRange(0, 0, -5, 5))
        // The ring's radius is half the width less 16 dp converted to pixels; at density 1.0 it is
        // 84 px.
        val radius = 100 - 16 * context.resources.displayMetrics.density

        // Grabbed at the top of the ring (the middle value), dragged to 3 o'clock, then into the
        // gap just right of 6 o'clock.
        slider.touch(MotionEvent.ACTION_DOWN, 100f, 100f - radius)
        slider.touch(MotionEvent.ACTION_MOVE, 100f + radius, 100f)
        // The top is step 0 (135 of 270 degrees), so the press reports nothing. 6 o'clock lies
        // past the clockwise end at 270 degrees, so the release snaps to 5.
        slider.touch(MotionEvent.ACTION_UP, 101f, 100f + radius)

        // 3 o'clock is 225 of 270 degrees: 10 * 225 / 270 - 5 = 3.33, step 3.
        assertEquals(listOf(3f, 5f), reported)
    }
}
