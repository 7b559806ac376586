package com.galvemex.mobileapps.userinterface.common.controls.slider;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.galvemex.mobileapps.application.ContinuousRange;
import com.galvemex.mobileapps.application.DiscreteRange;
import com.galvemex.mobileapps.userinterface.common.controls.drawingkit.DrawingKit;
import com.galvemex.mobileapps.userinterface.common.controls.slider.listeners.OnControlValueChangedListener;
import com.galvemex.mobileapps.userinterface.common.controls.slider.listeners.OnDiscreteRangeChangedListener;
import com.galvemex.mobileapps.userinterface.common.controls.slider.listeners.OnUserActionListener;

/**
 * A value between minimumValue and maximumValue that the user drags a thumb along a track to set.
 * A discrete range snaps the value to whole steps from the minimum; a continuous range does not.
 * Values set from code are clamped and snapped the same way but not reported to the value
 * listener; each value the user moves to is reported once.
 * <p>
 * Subclasses lay the track out: currentPosition is the thumb's place along the track in the
 * subclass's unit (a coordinate, or an angle), and getPositionForCurrentValue maps the value to
 * it linearly.
 */
public abstract class SliderControlBase extends View {

    protected float minimumValue = 0;
    protected float maximumValue = 1;
    protected float currentValue = 0;
    /** 1 for a discrete range, 0 for a continuous one. */
    protected float stepSize = 1;
    protected float currentPosition;

    protected float thumbRadiusPx;
    protected float targetRadiusPx;
    protected float paddingPx;
    protected float trackThicknessPx;
    protected float tickWidthPx;
    protected float tickHeightPx;
    protected float tickOffsetPx;

    protected int tickColor = Color.BLACK;
    protected int thumbColor = 0xFF1565C0;
    protected int thumbColorDisabled = 0xFF9E9E9E;
    protected int minimumTrackColor = 0xFF42A5F5;
    protected int minimumTrackColorDisabled = 0xFFBDBDBD;
    protected int maximumTrackColor = 0xFFCFD8DC;
    protected int maximumTrackColorDisabled = 0xFFEEEEEE;
    protected ThumbShadow thumbShadow;
    protected ThumbShadow thumbShadowDisabled;

    protected final Paint slidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint thumbFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected RectF thumbRect = new RectF();

    private RectF currentFrame = new RectF();
    private boolean isUserActionActive;
    private DiscreteRange discreteRange;

    private OnControlValueChangedListener valueChangedListener;
    private OnDiscreteRangeChangedListener discreteRangeChangedListener;
    private OnUserActionListener userActionListener;

    public SliderControlBase(Context context) {
        this(context, null);
    }

    public SliderControlBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SliderControlBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        slidePaint.setStyle(Paint.Style.FILL);
        getControlAttributes(context, attrs);
    }

    /**
     * Sizes in dp converted to this display; subclasses read their own attributes after calling
     * this.
     */
    protected void getControlAttributes(Context context, AttributeSet attrs) {
        thumbRadiusPx = DrawingKit.convertDPtoPX(context, 12);
        targetRadiusPx = DrawingKit.convertDPtoPX(context, 24);
        paddingPx = DrawingKit.convertDPtoPX(context, 4);
        trackThicknessPx = DrawingKit.convertDPtoPX(context, 4);
        tickWidthPx = DrawingKit.convertDPtoPX(context, 6);
        tickHeightPx = DrawingKit.convertDPtoPX(context, 1);
        tickOffsetPx = DrawingKit.convertDPtoPX(context, 8);
        thumbShadow = new ThumbShadow(0, DrawingKit.convertDPtoPX(context, 1), DrawingKit.convertDPtoPX(context, 3), 0x55000000);
        thumbShadowDisabled = new ThumbShadow(0, 0, 0, 0x22000000);
    }

    // region Value

    public float getCurrentValue() {
        return currentValue;
    }

    /**
     * Clamps the value into the range and, for a discrete range, rounds it to the nearest step.
     * The listener is not told.
     */
    public void setCurrentValue(float value) {
        currentValue = normalizeValue(value);
        currentPosition += getDeltaPosition(getCurrentFrame());
        invalidate();
    }

    /**
     * Takes the bounds, the step of 1 and the current value; a null range (no view model) changes
     * nothing. While the user holds the thumb, their value is kept, clamped into the new bounds.
     */
    public void setDiscreteRange(DiscreteRange range) {
        if (range == null) {
            return;
        }
        stepSize = 1;
        setRange(range.getMinimum(), range.getMaximum(), range.getCurrent());
        if (!range.equals(discreteRange)) {
            discreteRange = range;
            if (discreteRangeChangedListener != null) {
                discreteRangeChangedListener.onDiscreteRangeChanged(range);
            }
        }
    }

    /** As setDiscreteRange, with no steps. */
    public void setContinuousRange(ContinuousRange range) {
        if (range == null) {
            return;
        }
        stepSize = 0;
        setRange((float) range.getMinimum(), (float) range.getMaximum(), (float) range.getCurrent());
    }

    private void setRange(float minimum, float maximum, float current) {
        minimumValue = Math.min(minimum, maximum);
        maximumValue = Math.max(minimum, maximum);
        setCurrentValue(isUserActionActive ? currentValue : current);
    }

    protected float normalizeValue(float value) {
        float clamped = Math.max(minimumValue, Math.min(maximumValue, value));
        if (stepSize <= 0) {
            return clamped;
        }
        float stepped = minimumValue + Math.round((clamped - minimumValue) / stepSize) * stepSize;
        return Math.min(maximumValue, stepped);
    }

    /** Never 0, so positions can be divided by it. */
    protected float getValueRange() {
        float range = maximumValue - minimumValue;
        return range > 0 ? range : 1;
    }

    /**
     * The value whose position is the given one, by the linear map the subclass draws with;
     * neither clamped nor snapped.
     */
    protected float getValueForPosition(float position) {
        float value = currentValue;
        currentValue = minimumValue;
        float positionAtMinimum = getPositionForCurrentValue();
        currentValue = maximumValue;
        float positionAtMaximum = getPositionForCurrentValue();
        currentValue = value;
        if (positionAtMaximum == positionAtMinimum) {
            return minimumValue;
        }
        return minimumValue + (position - positionAtMinimum) * (maximumValue - minimumValue) / (positionAtMaximum - positionAtMinimum);
    }

    // endregion

    // region Listeners

    public OnControlValueChangedListener getValueChangedListener() {
        return valueChangedListener;
    }

    public void setValueChangedListener(OnControlValueChangedListener listener) {
        valueChangedListener = listener;
    }

    public void setDiscreteRangeChangedListener(OnDiscreteRangeChangedListener listener) {
        discreteRangeChangedListener = listener;
    }

    public void setUserActionListener(OnUserActionListener listener) {
        userActionListener = listener;
    }

    // endregion

    // region Touch

    /**
     * A touch takes the thumb only when it starts in the target zone of an enabled slider; the
     * value then follows the finger until it is lifted.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!isInTargetZone(x, y)) {
                    return false;
                }
                isUserActionActive = true;
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                if (userActionListener != null) {
                    userActionListener.onUserActionStarted();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (isUserActionActive) {
                    moveThumbTo(getRelevantDimension(x, y));
                }
                return isUserActionActive;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!isUserActionActive) {
                    return false;
                }
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    moveThumbTo(getRelevantDimension(x, y));
                }
                isUserActionActive = false;
                if (userActionListener != null) {
                    userActionListener.onUserActionEnded();
                }
                return true;
            default:
                return false;
        }
    }

    private void moveThumbTo(float position) {
        float previousValue = currentValue;
        setCurrentValue(getValueForPosition(position));
        if (currentValue != previousValue && valueChangedListener != null) {
            valueChangedListener.onValueChanged(currentValue);
        }
    }

    // endregion

    // region Layout

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        setCurrentFrame(new RectF(0, 0, width, height));
        currentPosition = getPositionForCurrentValue();
    }

    protected RectF getCurrentFrame() {
        return currentFrame;
    }

    protected void setCurrentFrame(RectF frame) {
        currentFrame = frame;
    }

    /** Room kept at each end of the track, so the whole thumb stays inside the frame. */
    protected float getSlidingMargin() {
        return thumbRadiusPx + paddingPx;
    }

    /**
     * The thumb as a filled circle in thumbRect over its blurred shadow, with its icon on top; call
     * calculateThumbRect first.
     */
    protected void drawRoundThumb(Canvas canvas) {
        ThumbShadow shadow = isEnabled() ? thumbShadow : thumbShadowDisabled;
        Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowPaint.setColor(shadow.color);
        if (shadow.radius > 0) {
            shadowPaint.setMaskFilter(new BlurMaskFilter(shadow.radius, BlurMaskFilter.Blur.NORMAL));
        }
        float radius = thumbRect.width() / 2;
        canvas.drawCircle(thumbRect.centerX() + shadow.dx, thumbRect.centerY() + shadow.dy, radius, shadowPaint);
        thumbFillPaint.setStyle(Paint.Style.FILL);
        thumbFillPaint.setColor(isEnabled() ? thumbColor : thumbColorDisabled);
        canvas.drawCircle(thumbRect.centerX(), thumbRect.centerY(), radius, thumbFillPaint);
        drawThumbIcon(canvas);
    }

    /** A ring in the track's colour marks the thumb of a slider that sits at its minimum. */
    protected void drawThumbIcon(Canvas canvas) {
        if (!getIsCurrentPositionAtMinEndRange()) {
            return;
        }
        Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        iconPaint.setStyle(Paint.Style.STROKE);
        iconPaint.setStrokeWidth(trackThicknessPx / 2);
        iconPaint.setColor(isEnabled() ? maximumTrackColor : maximumTrackColorDisabled);
        canvas.drawCircle(thumbRect.centerX(), thumbRect.centerY(), thumbRect.width() / 4, iconPaint);
    }

    protected abstract float getPositionForCurrentValue();

    /** How far the thumb must move to reach the current value's position. */
    protected float getDeltaPosition(RectF rect) {
        return getPositionForCurrentValue() - currentPosition;
    }

    protected abstract boolean isInTargetZone(float x, float y);

    protected abstract float getSlidingRange(RectF rect);

    public abstract boolean getIsCurrentPositionAtMinEndRange();

    /** The touch point in the unit of currentPosition. */
    protected abstract float getRelevantDimension(float x, float y);

    /** Sets thumbRect from currentPosition. */
    protected abstract void calculateThumbRect();

    // endregion
}
