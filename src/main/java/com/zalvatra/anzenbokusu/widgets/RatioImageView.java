package com.zalvatra.anzenbokusu.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view for staggered grids: once given the size of its picture it keeps that width to
 * height ratio at whatever width the column gives it, so a cell has its height before the picture
 * is loaded.
 */
public class RatioImageView extends AppCompatImageView {

    private int imageWidth;
    private int imageHeight;

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sets the picture's size; the view lays itself out again when the ratio changes. */
    public void setImageSize(int width, int height) {
        if (width == imageWidth && height == imageHeight) {
            return;
        }
        imageWidth = width;
        imageHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (imageWidth <= 0 || imageHeight <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = imageWidth;
        }
        int height = (int) ((long) width * imageHeight / imageWidth);
        setMeasuredDimension(width, height);
    }
}
