/*
 * Draws a ring progress indicator: a full background circle, with an arc over it that starts at
 * the bottom and sweeps clockwise in proportion to current over max progress. XML attributes fill
 * progress, max, stroke width and both colours before the shared Paint is configured, since the
 * stroke width comes from them. onDraw reuses that one Paint and RectF, switching colour between
 * the two strokes. Each setter stores its value and calls invalidate so the next frame shows it.
 */
package com.lanmelix.util.ui;

import app.res.StyleableIds;
import app.res.ColorIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class CircleProgressView extends View {

    public int maxProgress;
    public int currentProgress;
    public float circleWidth;
    public int circleBackground;
    public int circleColor;

    public final RectF arcBounds = new RectF();
    public final Paint paint = new Paint();

    /**
     * Without an AttributeSet every field keeps its Java default of zero, so initPaint sets a zero
     * stroke width and both colours stay 0.
     */
    public CircleProgressView(Context context) {
        super(context);

        initPaint();
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initAttrs(context, attrs);

        // circleWidth is read in initAttrs, so that call must come before the stroke width is set
        // in initPaint.
        initPaint();
    }

    // Set the paint attributes
    private void initPaint() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(circleWidth);
        paint.setAntiAlias(true);
        // setFlags replaces the whole flag set, leaving only anti-aliasing on.
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
    }

    public final void initAttrs(Context context, AttributeSet attrs) {
        // Missing attributes fall back to progress 80 of 100, a 10 px stroke and transparent
        // colours.
        TypedArray value = context.obtainStyledAttributes(attrs, StyleableIds.CircleProgressView);

        currentProgress = value.
                getInteger(StyleableIds.CircleProgressView_cpvProgressCurrent, 80);
        maxProgress = value.
                getInteger(StyleableIds.CircleProgressView_cpvProgressMax, 100);
        circleWidth = value.
                getDimensionPixelSize(StyleableIds.CircleProgressView_cpvCircleWidth, 10);
        circleBackground = value.
                getColor(StyleableIds.CircleProgressView_cpvCircleBackground, getResources().getColor(ColorIds.transparent));
        circleColor = value.
                getColor(StyleableIds.CircleProgressView_cpvCircleColor, getResources().getColor(ColorIds.transparent));

        value.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Only the width is used, for both centre coordinates, so the ring is laid out as if the
        // view were square. With width 200 and stroke 10 the radius is 90, and the stroke spans 85
        // to 95 from the centre.
        float circleRadius = (getWidth() / 2.0f) - circleWidth;

        // draw the background circle
        paint.setColor(circleBackground);
        canvas.drawCircle((float) getWidth() / 2.0f, (float) getWidth() / 2.0f, circleRadius, paint);

        // draw the circle progress
        paint.setColor(circleColor);
        // The oval is inset by the stroke width on every side; with width 200 and stroke 10 it
        // spans 10 to 190, a radius of 90 that matches the background circle.
        arcBounds.set(
                circleWidth,
                circleWidth,
                getWidth() - circleWidth,
                getWidth() - circleWidth
        );
        // Android's 90 degrees is the bottom, and a positive sweep runs clockwise. For 80 of 100
        // the sweep is 80 * 360 / 100 = 288 degrees; multiplying by a float first keeps fractional
        // angles.
        canvas.drawArc(arcBounds, 90, currentProgress * 360.0f / maxProgress,
                false, paint);
    }

    public void setCurrentProgress(int currentProgress) {
        this.currentProgress = currentProgress;
        invalidate();
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }
}
