/*
 * Caps the height a RecyclerView measures at maxHeight, past which its content scrolls; the cap
 * starts at half the display height, and setMaxHeight changes it and lays the view out again.
 */
package com.zalvatra.anzenbokusu.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that wraps its content up to a maximum height and scrolls beyond it, for the item
 * lists inside dialogs. The maximum defaults to half the screen height.
 */
public class MaxHeightRecyclerView extends RecyclerView {
    private static final float DEFAULT_SCREEN_RATIO = 0.5f;

    private int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        this(context, null);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        maxHeight = (int) (context.getResources().getDisplayMetrics().heightPixels * DEFAULT_SCREEN_RATIO);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // A maxHeight of zero or less turns the cap off and passes the parent's spec through
        // unchanged.
        if (maxHeight > 0) {
            int mode = MeasureSpec.getMode(heightSpec);
            int size = MeasureSpec.getSize(heightSpec);
            // UNSPECIFIED would let the list grow to its full content height, and a larger size
            // would pass the cap. Either way the spec is rebuilt at maxHeight. EXACTLY stays
            // exact, and any other mode becomes AT_MOST so shorter content still wraps. Example:
            // with AT_MOST 2000 and maxHeight 1000 the list measures at most 1000.
            if (mode == MeasureSpec.UNSPECIFIED || size > maxHeight) {
                heightSpec = MeasureSpec.makeMeasureSpec(maxHeight,
                        mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            }
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
