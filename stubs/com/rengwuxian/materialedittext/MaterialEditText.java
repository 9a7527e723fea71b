/*
 * Stand-in for MaterialEditText (com.rengwuxian.materialedittext.MaterialEditText), which is not
 * available here. Written from the app's callers: an EditText with a Material underline (in the
 * primary colour while focused) and a floating label (the hint, drawn small above the text once
 * there is text, in the floating label colour). Errors use the framework's setError.
 */
package com.rengwuxian.materialedittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

public class MaterialEditText extends AppCompatEditText {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int primaryColor;
    private int baseColor = Color.parseColor("#61000000");
    private int floatingLabelTextColor = -1;
    private final int labelSpace;

    public MaterialEditText(Context context) {
        this(context, null);
    }

    public MaterialEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public MaterialEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedValue accent = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true)
                && accent.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && accent.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            primaryColor = accent.data;
        } else {
            primaryColor = Color.parseColor("#009688");
        }
        labelPaint.setTextSize(sp(12));
        labelSpace = (int) sp(16);
        // The underline is drawn here, so the default background line is removed.
        setBackground(new ColorDrawable(Color.TRANSPARENT));
        setPadding(getPaddingLeft(), getPaddingTop() + labelSpace, getPaddingRight(),
                getPaddingBottom() + (int) sp(8));
    }

    public void setPrimaryColor(int color) {
        primaryColor = color;
        invalidate();
    }

    public int getPrimaryColor() {
        return primaryColor;
    }

    public void setBaseColor(int color) {
        baseColor = color;
        invalidate();
    }

    public void setFloatingLabelTextColor(int color) {
        floatingLabelTextColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int scrollX = getScrollX();
        int left = scrollX + getPaddingLeft();
        int right = scrollX + getWidth() - getPaddingRight();
        int lineY = getScrollY() + getHeight() - getPaddingBottom() + (int) sp(4);

        boolean focused = hasFocus();
        linePaint.setColor(getError() != null ? Color.parseColor("#E53935")
                : focused ? primaryColor : baseColor);
        canvas.drawRect(left, lineY, right, lineY + sp(focused ? 2 : 1), linePaint);

        CharSequence hint = getHint();
        if (hint != null && getText() != null && getText().length() > 0) {
            int color = floatingLabelTextColor != -1 ? floatingLabelTextColor
                    : focused ? primaryColor : baseColor;
            labelPaint.setColor(color);
            float labelY = getScrollY() + getPaddingTop() - labelSpace + labelPaint.getTextSize();
            canvas.drawText(hint.toString(), left, labelY, labelPaint);
        }
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value,
                getResources().getDisplayMetrics());
    }
}
