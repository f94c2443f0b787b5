/*
 * Draws a horizontal bar with fully rounded ends. A light track spans the whole view, and a darker
 * fill on top covers the stored 0–100 share of the width. setCurrentProgress clamps the value and
 * asks for a redraw, and onDraw reads it on the next pass.
 */
package com.solririx.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆角横向进度条，进度 0-100（超出按满格画）
 */
public class MyProgressView extends View {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One rect is reused for both shapes, so drawing allocates nothing.
     */
    private final RectF rect = new RectF();
    private int currentProgress;

    public MyProgressView(Context context) {
        this(context, null);
    }

    public MyProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backgroundPaint.setColor(Color.parseColor("#E6E9FF"));
        progressPaint.setColor(Color.parseColor("#526EF9"));
    }

    public void setCurrentProgress(int progress) {
        // Out-of-range values are clamped: -5 stores 0 and 150 stores 100.
        currentProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getCurrentProgress() {
        return currentProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A corner radius of half the height turns each end into a semicircle.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, backgroundPaint);
        // At zero the fill is skipped and only the track shows.
        if (currentProgress > 0) {
            // Fill width example: a 400 px view at 25 gives 400 × 25 / 100 = 100 px; the float
            // divisor keeps fractional widths.
            rect.set(0, 0, getWidth() * currentProgress / 100f, getHeight());
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
    }
}
