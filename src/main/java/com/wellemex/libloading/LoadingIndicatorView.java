/*
 * Spinner view that draws a three-quarter arc whose start angle follows the uptime clock, so it
 * makes one full turn every ROUND_MILLIS. Redraws are requested from inside onDraw while the view
 * is shown, which keeps it animating without a separate animator.
 */
package com.wellemex.libloading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/***
 *
 * 加载指示器: 一段旋转的圆弧
 */
public class LoadingIndicatorView extends View {
    private static final long ROUND_MILLIS = 1000;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArcRect = new RectF();

    public LoadingIndicatorView(Context context) {
        this(context, null);
    }

    public LoadingIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        // Round caps make the ends of the arc look rounded.
        mPaint.setColor(Color.parseColor("#FF9800"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is a tenth of the shorter side but never under 2 px: 100×60 gives 6, 15×15
        // gives 2.
        float stroke = Math.max(2f, Math.min(getWidth(), getHeight()) / 10f);
        mPaint.setStrokeWidth(stroke);
        // Insetting the arc bounds by the stroke width, inside the padding, keeps the thick line
        // from being clipped at the edges.
        mArcRect.set(getPaddingLeft() + stroke, getPaddingTop() + stroke,
                getWidth() - getPaddingRight() - stroke, getHeight() - getPaddingBottom() - stroke);
        // The angle comes from the clock rather than a counter, so speed does not depend on frame
        // rate: an uptime of 1250 ms gives 250/1000 of 360, which is 90°.
        float start = 360f * (SystemClock.uptimeMillis() % ROUND_MILLIS) / ROUND_MILLIS;
        // A sweep of 270° with useCenter false draws an open arc, not a wedge.
        canvas.drawArc(mArcRect, start, 270f, false, mPaint);
        //显示时持续转动
        if (isShown()) postInvalidateOnAnimation();
    }
}
