/*
 * Draws and measures a vertical slider with a rounded rail, a filled lower track, a pair of ticks
 * and a round thumb with a shadow, on top of SliderControlBase, which holds the value, range,
 * colours and sizes. Values map to Y so that maximumValue sits at the top end of the sliding range
 * and lower values lie further down. onMeasure sets the current frame and recomputes
 * currentPosition from currentValue, and drawing, hit testing and the thumb rectangle all read
 * that frame and position. A currentPosition of 0 is treated as not yet computed and is filled in
 * from the value before drawing.
 */
package com.galvemex.mobileapps.userinterface.common.controls.slider;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.galvemex.logan.userinterface.android.R;
import com.galvemex.mobileapps.userinterface.common.controls.drawingkit.DrawingKit;
import com.galvemex.mobileapps.userinterface.common.controls.slider.helpers.Geometry;

import java.util.Stack;

public class VerticalSliderControl extends SliderControlBase {

    /**
     * Default frame in dp; only its height (300) is used, as the fallback height when the parent
     * gives no size.
     */
    private static final RectF originalFrameDP = new RectF(0, 0, 130, 300);
    protected boolean isMicAttenuationIconShown;

    public VerticalSliderControl(Context context) {
        super(context);
    }

    public VerticalSliderControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalSliderControl(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int measuredHeight = View.MeasureSpec.getSize(heightMeasureSpec);

        int defaultWidthPx = getDefaultWidth();
        int defaultHeightPx = (int) DrawingKit.convertDPtoPX(getContext(), (int) originalFrameDP.height());

        int width, height;

        // Height fills whatever the parent offers under AT_MOST or EXACTLY, so the slider
        // stretches to the available height; only UNSPECIFIED falls back to 300 dp converted to
        // px.
        if (heightMode == View.MeasureSpec.AT_MOST || heightMode == View.MeasureSpec.EXACTLY)
            height = measuredHeight;
        else
            height = defaultHeightPx;

        // Width instead shrinks to the default under AT_MOST: a default of 44 px with 200 px
        // available measures 44 px wide.
        if (widthMode == View.MeasureSpec.AT_MOST)
            width = Math.min(defaultWidthPx, measuredWidth);
        else if (widthMode == View.MeasureSpec.EXACTLY)
            width = measuredWidth;
        else
            width = defaultWidthPx;

        setMeasuredDimension(width, height);
        // The frame must be set before the position is recomputed, because getPositionForValue
        // reads the sliding range from it.
        setCurrentFrame(new RectF(0, 0, width, height));
        currentPosition = getPositionForCurrentValue();
    }

    public void setIsMicAttenuationIconShown(boolean value) {
        isMicAttenuationIconShown = value;
        // invalidate schedules a redraw so the new flag takes effect on the next onDraw.
        invalidate();
    }

    public boolean getIsMicAttenuationIconShown() {
        return isMicAttenuationIconShown;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawSlider(canvas, getCurrentFrame());
    }

    @Override
    protected void getControlAttributes(Context context, AttributeSet attrs) {
        super.getControlAttributes(context, attrs);
        // Tick attributes overwrite the base values; the fallbacks 6, 1 and 8 are raw pixels,
        // since getDimension returns the default unconverted. The array is recycled in finally
        // even if a lookup throws.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerticalSlider, 0, 0);
        try {
            tickColor = a.getColor(R.styleable.VerticalSlider_tickColor, Color.BLACK);
            tickWidthPx = a.getDimension(R.styleable.VerticalSlider_tickWidth, 6);
            tickHeightPx = a.getDimension(R.styleable.VerticalSlider_tickHeight, 1);
            tickOffsetPx = a.getDimension(R.styleable.VerticalSlider_tickOffset, 8);
            isMicAttenuationIconShown = a.getBoolean(R.styleable.VerticalSlider_isMicAttenuationIconShown, false);
        } finally {
            a.recycle();
        }
    }

    @Override
    protected float getDeltaPosition(RectF rect) {
        // Difference between where currentValue maps now and the position stored for the thumb.
        float touchPointPositon = getPositionForCurrentValue();
        return touchPointPositon - currentPosition;
    }

    @Override
    protected boolean isInTargetZone(float x, float y) {
        // The hit box is a square of half-side targetRadiusPx centred on the frame's horizontal
        // middle and the thumb's current Y, not a circle.
        return (Math.abs(x - getCurrentFrame().width() / 2) <= targetRadiusPx &&
                Math.abs(y - currentPosition) <= targetRadiusPx);
    }

    @Override
    protected float getPositionForCurrentValue() {
        return getPositionForValue(currentValue);
    }

    @Override
    protected float getSlidingRange(RectF rect) {
        // Example: a 300 px frame with a sliding margin of 20 px gives 260 px of travel.
        return (rect.height() - getSlidingMargin() * 2);
    }

    @Override
    public boolean getIsCurrentPositionAtMinEndRange() {
        RectF frame = getCurrentFrame();
        // Y of minimumValue, using the same formula as getPositionForValue with value set to
        // minimumValue.
        float yPositionAtMinEndRange = Geometry.getTopY(frame, getSlidingRange(frame)) +
                (getSlidingRange(frame) * (maximumValue - minimumValue)) / getValueRange();
        // True only when the value is at the minimum and the thumb has reached or passed below
        // that Y, since a larger Y is lower on screen.
        return (currentValue == minimumValue && yPositionAtMinEndRange <= currentPosition);
    }

    @Override
    protected float getRelevantDimension(float x, float y) {
        // Dragging on this slider follows the vertical touch coordinate only.
        return y;
    }

    private float getPositionForValue(float value) {
        RectF frame = getCurrentFrame();
        float slidingRange = getSlidingRange(frame);
        // Example: with a 260 px range, getValueRange() returning 10 and maximumValue 10, value 10
        // maps to the top Y, value 5 to 130 px below it and value 0 to 260 px below it.
        return Geometry.getTopY(frame, slidingRange) +
                (slidingRange * (maximumValue - value)) / getValueRange();
    }

    private int getDefaultWidth() {
        float trackMinimumWidth = thumbRadiusPx + paddingPx;
        float tickMinimumWidth = trackThicknessPx / 2 + tickOffsetPx + tickWidthPx;
        // Widest of three needs: the touch target diameter, the thumb plus padding on both sides,
        // and half the rail plus tick offset and tick width. Example: target radius 22, thumb 12,
        // padding 8, rail 4, offset 8 and tick 6 give max(44, max(40, 16)) = 44 px.
        return (int) Math.max(targetRadiusPx * 2, Math.max(trackMinimumWidth * 2, tickMinimumWidth));
    }

    private float getOffsetFromCenterX() {
        // Zero keeps the rail and ticks centred horizontally in the frame.
        return 0f;
    }

    private float getSliderLength() {
        // Rail length is the frame height less paddingPx at top and bottom, which can differ from
        // the sliding range based on getSlidingMargin.
        return getCurrentFrame().height() - paddingPx * 2;
    }

    private PointF getRailTopLeft(float sliderLength) {
        return Geometry.getTopLeftPoint(getCurrentFrame(), trackThicknessPx, sliderLength, getOffsetFromCenterX());
    }

    @Override
    protected void calculateThumbRect() {
        if (currentPosition == 0) {
            currentPosition = getPositionForCurrentValue();
        }
        float sliderLength = getSliderLength();
        PointF topLeftPoint = getRailTopLeft(sliderLength);
        // Centres the thumb on the rail's vertical centre line and on currentPosition; the rect is
        // a square of side 2 × thumbRadiusPx.
        PointF thumbTopLeftPoint = new PointF(topLeftPoint.x + trackThicknessPx / 2 - thumbRadiusPx,
                currentPosition - thumbRadiusPx);
        float thumbRectSize = thumbRadiusPx * 2;
        thumbRect = Geometry.RectF(thumbTopLeftPoint, thumbRectSize, thumbRectSize);
    }

    private void drawSlider(Canvas canvas, RectF frame) {
        // Starts with an identity matrix; drawThumb copies the top of this stack for its shadow
        // transforms.
        Stack<Matrix> matrices = new Stack<>();
        Matrix translationMatrix = new Matrix();
        matrices.push(translationMatrix);

        if (currentPosition == 0) {
            currentPosition = getPositionForCurrentValue();
        }
        float sliderLength = getSliderLength();
        // Length from the thumb down to the bottom padding edge, so the filled lower track ends at
        // frame.height() - paddingPx.
        float minimumTrackLength = frame.height() - paddingPx - currentPosition;
        float offsetFromCenterX = getOffsetFromCenterX();
        PointF topLeftPoint = getRailTopLeft(sliderLength);
        // Order matters: rail and ticks go first so the thumb is painted over them, and
        // calculateThumbRect must run before drawThumb, which reads thumbRect.
        drawSlide(canvas, sliderLength, currentPosition, minimumTrackLength, topLeftPoint);
        drawTicks(canvas, frame);
        calculateThumbRect();
        drawThumb(canvas, matrices);
    }

    private void drawSlide(Canvas canvas, float sliderLength, float position, float minimumTrackLength, PointF topLeftPoint) {
        RectF maximumTrack = Geometry.RectF(topLeftPoint, trackThicknessPx, sliderLength);
        Path shape = new Path();
        // A corner radius of half the thickness gives the rail round ends.
        shape.addRoundRect(maximumTrack, trackThicknessPx / 2, trackThicknessPx / 2, Path.Direction.CW);
        slidePaint.setColor(isEnabled() ? maximumTrackColor : maximumTrackColorDisabled);
        canvas.drawPath(shape, slidePaint);

        // The filled part runs from the thumb's Y downward and is drawn over the full rail in the
        // minimum-track colour.
        RectF minimumTrack = new RectF(topLeftPoint.x, position, topLeftPoint.x + trackThicknessPx,
                minimumTrackLength + position);
        Path minimumTrackShape = new Path();
        minimumTrackShape.addRoundRect(minimumTrack, trackThicknessPx / 2, trackThicknessPx / 2, Path.Direction.CW);
        slidePaint.setColor(isEnabled() ? minimumTrackColor : minimumTrackColorDisabled);
        canvas.drawPath(minimumTrackShape, slidePaint);
    }

    private void drawThumb(Canvas canvas, Stack<Matrix> matrices) {
        Path shape = new Path();
        shape.addOval(thumbRect, Path.Direction.CW);

        // The fill paint is rebuilt on each draw so the enabled or disabled colour is current.
        thumbFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        thumbFillPaint.setStyle(Paint.Style.FILL);
        thumbFillPaint.setColor(thumbColor);
        if (!isEnabled())
            thumbFillPaint.setColor(thumbColorDisabled);

        // The shadow is built in an offscreen layer so its tinting affects only the shadow and not
        // the rail already on the canvas.
        canvas.saveLayerAlpha(null, 0xFF);

        {
            matrices.push(new Matrix(matrices.peek()));

            // The shadow is skipped in the layout editor preview.
            if (!isInEditMode()) {

                Matrix reverseMatrix = new Matrix();
                matrices.peek().invert(reverseMatrix);

                // Undo the stack's top transform, shift by the shadow offset, then reapply it;
                // with the identity matrix from drawSlider the net effect is a plain shift by dx,
                // dy.
                canvas.concat(reverseMatrix);

                canvas.translate(thumbShadow.dx, thumbShadow.dy);
                canvas.concat(matrices.peek());

                Paint shadowPaint = new Paint(thumbFillPaint);
                if (thumbShadow.radius > 0) {
                    BlurMaskFilter filter = new BlurMaskFilter(thumbShadow.radius, BlurMaskFilter.Blur.NORMAL);
                    shadowPaint.setMaskFilter(filter);
                }

                // Draws the thumb shape, blurred when the radius is above zero, which leaves the
                // shadow's alpha mask in the layer.
                canvas.drawPath(shape, shadowPaint);

                // SRC_IN on restore keeps the filled colour only where the mask has alpha, so the
                // shadow takes currentThumbShadow.color in its blurred shape.
                shadowPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

                canvas.saveLayer(null, shadowPaint);

                {
                    matrices.push(new Matrix(matrices.peek()));

                    ThumbShadow currentThumbShadow = (isEnabled() ? thumbShadow : thumbShadowDisabled);
                    canvas.drawColor(currentThumbShadow.color);

                    matrices.pop();
                }

                canvas.restore();

            }

            matrices.pop();
        }

        // Restoring composites the shadow layer and drops the offset, so the thumb fill lands
        // unshifted at thumbRect, above its shadow.
        canvas.restore();

        canvas.drawPath(shape, thumbFillPaint);

        drawThumbIcon(canvas);
    }

    private void drawTicks(Canvas canvas, RectF frame) {
        float topZones = Geometry.getTopY(frame, tickHeightPx);
        float boldTickTopZones;

        // When the range includes zero the ticks mark value 0; otherwise they sit at the Y that
        // Geometry.getTopY gives for the tick height.
        if (maximumValue >= 0 && minimumValue <= 0) {
            boldTickTopZones = getPositionForValue(0);
        } else {
            boldTickTopZones = topZones;
        }

        float tickCenterX = frame.centerX() + getOffsetFromCenterX();

        // The ticks mirror about the centre: the left one ends trackThicknessPx + tickOffsetPx
        // left of it and the right one starts the same distance to its right.
        float leftTickPositionX = tickCenterX - trackThicknessPx - tickOffsetPx - tickWidthPx;
        drawTick(canvas, new PointF(leftTickPositionX, boldTickTopZones));

        float rightTickPositionX = tickCenterX + trackThicknessPx + tickOffsetPx;
        drawTick(canvas, new PointF(rightTickPositionX, boldTickTopZones));
    }

    private void drawTick(Canvas canvas, PointF topLeftPoint) {
        RectF tick = Geometry.RectF(topLeftPoint, tickWidthPx, tickHeightPx);
        Path shape = new Path();
        shape.addRect(tick, Path.Direction.CW);
        slidePaint.setColor(isEnabled() ? maximumTrackColor : maximumTrackColorDisabled);
        // The paint ends up with tickColor, so ticks use that colour whether the control is
        // enabled or not.
        slidePaint.setColor(tickColor);
        canvas.drawPath(shape, slidePaint);
    }
}
