/*
 * Stand-in for CircleProgressBar (com.dinuscxj.progressbar), written from the app's callers: a
 * determinate progress bar drawn as a ring, its arc shaded from a start colour to an end colour,
 * with the percentage in its middle. It is a ProgressBar, so setProgress/setMax/getProgress and
 * the layout attribute android:max work as usual.
 */
package com.dinuscxj.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CircleProgressBar extends ProgressBar {

    private static final int DEFAULT_COLOR = 0xFF4FC3F7;
    private static final int BACKGROUND_COLOR = 0x22000000;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringBounds = new RectF();

    private int progressStartColor = DEFAULT_COLOR;
    private int progressEndColor = DEFAULT_COLOR;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(false);
        float density = context.getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        ringPaint.setStrokeWidth(4 * density);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(4 * density);
        backgroundPaint.setColor(BACKGROUND_COLOR);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.GRAY);
    }

    public void setProgressStartColor(int color) {
        progressStartColor = color;
        invalidate();
    }

    public void setProgressEndColor(int color) {
        progressEndColor = color;
        invalidate();
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A ring: as wide as it is high.
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        if (size > 0) {
            setMeasuredDimension(size, size);
        }
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float stroke = ringPaint.getStrokeWidth();
        float left = getPaddingLeft() + stroke / 2;
        float top = getPaddingTop() + stroke / 2;
        float right = getWidth() - getPaddingRight() - stroke / 2;
        float bottom = getHeight() - getPaddingBottom() - stroke / 2;
        if (right <= left || bottom <= top) {
            return;
        }
        ringBounds.set(left, top, right, bottom);
        canvas.drawArc(ringBounds, 0, 360, false, backgroundPaint);

        int max = getMax();
        float fraction = max <= 0 ? 0f : Math.max(0f, Math.min(1f, getProgress() / (float) max));
        float cx = ringBounds.centerX();
        float cy = ringBounds.centerY();
        ringPaint.setShader(new SweepGradient(cx, cy,
                new int[]{progressStartColor, progressEndColor}, null));
        // The arc starts at the top and runs clockwise.
        canvas.save();
        canvas.rotate(-90, cx, cy);
        canvas.drawArc(ringBounds, 0, 360 * fraction, false, ringPaint);
        canvas.restore();

        // The percentage, sized to the ring; left out when the ring is too small to read it.
        float textSize = ringBounds.height() / 4;
        if (textSize >= 8 * getResources().getDisplayMetrics().density) {
            textPaint.setTextSize(textSize);
            textPaint.setColor(progressEndColor);
            float baseline = cy - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText(Math.round(fraction * 100) + "%", cx, baseline, textPaint);
        }
    }
}
