/*
 * Draws a dashed circle whose colour and dash phase come from two setters; each setter stores its
 * value and invalidates, and onDraw rebuilds the dash effect from the current values.
 */
package com.example.customcontrollibs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring of dimples (short dashes) drawn around the centre; the stroke offset turns the ring.
 */
public class DimPleView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int strokeColor = Color.WHITE;
    private int strokeOffSet;

    public DimPleView(Context context) {
        this(context, null);
    }

    public DimPleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        invalidate();
    }

    public void setStrokeOffSet(int strokeOffSet) {
        this.strokeOffSet = strokeOffSet;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float dash = 2 * getResources().getDisplayMetrics().density;
        paint.setColor(strokeColor);
        // Dashes are 2 dp on and 4 dp off, so one period is 6 dp; at density 3 that is 18 px, and
        // offsets 0 and 18 look the same.
        paint.setPathEffect(new DashPathEffect(new float[]{dash, dash * 2}, strokeOffSet));
        // The stroke straddles the radius, so subtracting its full width leaves half a stroke of
        // margin: a 200 px view at density 3 has an 18 px stroke and radius 82.
        float radius = Math.min(getWidth(), getHeight()) / 2f - paint.getStrokeWidth();
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
