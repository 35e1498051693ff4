/*
 * Stand-in for com.timqi.sectorprogressview.SectorProgressView, a progress view library that no
 * registry here serves. Own code, written from the app's calls: a View that draws a background
 * circle and, over it, the given percentage as a filled sector starting at 12 o'clock, clockwise.
 */
package com.timqi.sectorprogressview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class SectorProgressView extends View {

    private static final int BACKGROUND_COLOR = 0xFFE0E0E0;
    private static final int FOREGROUND_COLOR = 0xFF3F51B5;

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint foregroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float percent = 0;

    public SectorProgressView(Context context) {
        this(context, null);
    }

    public SectorProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SectorProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(BACKGROUND_COLOR);
        foregroundPaint.setStyle(Paint.Style.FILL);
        foregroundPaint.setColor(FOREGROUND_COLOR);
    }

    /**
     * Percentage from 0 to 100; values outside are clamped.
     */
    public void setPercent(float percent) {
        this.percent = Float.isNaN(percent) ? 0 : Math.max(0, Math.min(100, percent));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float diameter = Math.min(width, height);
        if (diameter <= 0) {
            return;
        }
        float left = getPaddingLeft() + (width - diameter) / 2;
        float top = getPaddingTop() + (height - diameter) / 2;
        oval.set(left, top, left + diameter, top + diameter);
        canvas.drawOval(oval, backgroundPaint);
        if (percent > 0) {
            canvas.drawArc(oval, -90, 360 * percent / 100, true, foregroundPaint);
        }
    }
}
