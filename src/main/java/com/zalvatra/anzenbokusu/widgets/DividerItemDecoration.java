/*
 * Draws a line in a RecyclerView between items and reserves room for it. getItemOffsets adds a gap
 * below each item in a vertical list, or to its right in a horizontal one, the size of the divider
 * drawable. onDraw then paints the drawable into that gap for each child now on screen, the last
 * one included. If the theme has no divider drawable, neither method does anything, and the list
 * lays out as if undecorated.
 */
package com.zalvatra.anzenbokusu.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Thin divider lines between the items of a list: under each item in a vertical list
 * ({@link #VERTICAL_LIST}), right of each item in a horizontal one. In a vertical list the line can
 * start an inset (in dp) from the left, to leave the items' icons undivided. The line is the
 * theme's android:listDivider.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL_LIST = RecyclerView.HORIZONTAL;
    public static final int VERTICAL_LIST = RecyclerView.VERTICAL;

    /**
     * The one theme attribute read, at index 0 of the styled array.
     */
    private static final int[] ATTRS = {android.R.attr.listDivider};

    private final Drawable divider;
    private final int orientation;
    private final int leftInset;

    public DividerItemDecoration(Context context, int orientation) {
        this(context, orientation, 0);
    }

    public DividerItemDecoration(Context context, int orientation, int leftInsetDp) {
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        // May be null when the theme defines no list divider. onDraw and getItemOffsets check for
        // that.
        divider = a.getDrawable(0);
        a.recycle();
        // Any value other than RecyclerView.HORIZONTAL or VERTICAL is rejected here, so the draw
        // and offset code can treat "not vertical" as horizontal.
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientation " + orientation);
        }
        this.orientation = orientation;
        // Converted from dp to pixels once. For example, 16 dp at density 2.0 is 32 px, and 0 dp
        // leaves no inset. Only vertical lists use it.
        this.leftInset = Math.round(leftInsetDp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        if (orientation == VERTICAL_LIST) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    private void drawVertical(Canvas c, RecyclerView parent) {
        // The inset moves only the left end of each line; the right end stays at the list's right
        // padding.
        int left = parent.getPaddingLeft() + leftInset;
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line starts just below the item's bottom margin and follows its translation, so
            // it moves with items that are animating.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    private void drawHorizontal(Canvas c, RecyclerView parent) {
        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
            int right = left + divider.getIntrinsicWidth();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        if (orientation == VERTICAL_LIST) {
            // Leaves exactly the divider's height below each item, which is where drawVertical
            // paints it, so lines never cover item content.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }
}
