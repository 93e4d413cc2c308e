/*
 * Draws a charging ring: a faint full circle with a green arc on top whose sweep is progress out
 * of 100. setProgress either jumps to a level or, on a first reading, animates from 0 to it over
 * one second. Each animation frame sets progress and calls invalidate, and onDraw turns progress
 * into a sweep angle. The current animator is cancelled before a new one starts and when the view
 * is detached.
 */
package com.jalvivan.charginganimation.ui.BeiSaiView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Charging ring: a track circle and an arc filled to the battery level (0-100).
 */
public class HwChargingView extends View {
    /**
     * Both paints share one stroke width, which onDraw also uses as the inset.
     */
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Drawn as a percentage: 100 is a full circle and 50 is half.
     */
    private float progress;
    private ValueAnimator animator;

    public HwChargingView(Context context) {
        this(context, null);
    }

    public HwChargingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 8dp in pixels; for example, density 3.0 gives 24px.
        float stroke = 8 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        // White at about 20% alpha, so the track shows faintly under the arc.
        trackPaint.setColor(0x33FFFFFF);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        // Round caps make the arc's ends rounded instead of square.
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.GREEN);
    }

    /**
     * @param first true for the first reading of a screen: the ring then fills up from 0.
     */
    public void setProgress(int level, boolean first) {
        // Cancels any running fill so it cannot overwrite the new level on a later frame.
        if (animator != null) {
            animator.cancel();
        }
        if (first) {
            // Animates from 0 to level, so the ring fills from empty on the first reading.
            animator = ValueAnimator.ofFloat(0, level);
            animator.setDuration(1000);
            animator.addUpdateListener(a -> {
                progress = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            // Later readings jump straight to the level without animating.
            progress = level;
            invalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the animator so it no longer updates a view that is off screen.
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by the stroke width keeps the thick stroke inside the view bounds.
        float inset = trackPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        // Centers a square in the view; for a 400x300 view, size is 300, so the oval spans x
        // 50+inset to 350-inset and y 0+inset to 300-inset.
        oval.set((getWidth() - size) / 2 + inset, (getHeight() - size) / 2 + inset,
                (getWidth() + size) / 2 - inset, (getHeight() + size) / 2 - inset);
        canvas.drawOval(oval, trackPaint);
        // Starts at -90 degrees (12 o'clock) and sweeps clockwise; progress 25 gives a 90-degree
        // arc.
        canvas.drawArc(oval, -90, 360 * progress / 100f, false, arcPaint);
    }
}
