// Replacement for the CircularProgressBar library, which no registry here serves: a View that draws
// its progress, out of 100, as an arc.
package com.budiyev.android.circularprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircularProgressBar extends View {
    private static final float STROKE = 12;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress;

    public CircularProgressBar(Context context, AttributeSet attrs) {
        // attrs go only to View, so the colour, the 12 px stroke and the maximum of 100 are fixed
        // here, while the library reads its look from XML attributes.
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(STROKE);
        paint.setColor(Color.parseColor("#FE2E1B"));
    }

    /**
     * The value is stored and redrawn at once, with no animation and no clamp, so values over 100
     * still draw as a full circle. The library animates progress and keeps it within its maximum.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        oval.set(STROKE, STROKE, getWidth() - STROKE, getHeight() - STROKE);
        canvas.drawArc(oval, -90, 360 * progress / 100, false, paint);
    }
}
