package com.zalvatra.anzenbokusu.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The A-Z index bar beside an app list: the letters stand in one column, and touching or sliding
 * over one reports it to the listener, which scrolls the list to that letter. The first entry "↑"
 * stands for the top of the list.
 */
public class SideBar extends View {

    private static final String[] DEFAULT_LETTERS = {"↑", "A", "B", "C", "D", "E", "F", "G", "H",
            "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z",
            "#"};

    /** Told each time the finger comes onto another letter. */
    public interface OnLetterChangeListener {
        void onLetterChanged(String letter);
    }

    private String[] letters = DEFAULT_LETTERS;
    private OnLetterChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int textColor = Color.GRAY;
    /** The letter under the finger, or -1 when the bar is not touched. */
    private int choose = -1;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnTouchingLetterChangedListener(OnLetterChangeListener listener) {
        this.listener = listener;
    }

    /** Colour of the letters; the caller redraws with invalidate. */
    public void setTextColor(int color) {
        this.textColor = color;
    }

    /** Takes the letters from a string-array resource instead of "↑", A-Z, "#". */
    public void setResArrayId(int arrayId) {
        letters = getResources().getStringArray(arrayId);
        choose = -1;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.length == 0) {
            return;
        }
        int width = getWidth();
        float cellHeight = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / letters.length;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float baselineOffset = (cellHeight - metrics.bottom - metrics.top) / 2;
        for (int i = 0; i < letters.length; i++) {
            boolean chosen = i == choose;
            paint.setColor(textColor);
            paint.setTypeface(chosen ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            paint.setAlpha(chosen ? 255 : 200);
            canvas.drawText(letters[i], width / 2f, getPaddingTop() + cellHeight * i + baselineOffset, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (letters.length == 0 || height <= 0) {
            return false;
        }
        int index = (int) ((event.getY() - getPaddingTop()) / height * letters.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                invalidate();
                break;
            default:
                if (index != choose && index >= 0 && index < letters.length) {
                    choose = index;
                    if (listener != null) {
                        listener.onLetterChanged(letters[index]);
                    }
                    invalidate();
                }
                break;
        }
        return true;
    }
}
