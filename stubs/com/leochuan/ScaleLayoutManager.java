/*
 * Stand-in for ScaleLayoutManager of ViewPagerLayoutManager (com.leochuan), written from the
 * app's one caller (CalculatorThemeSelectActivity): a horizontal carousel. Items are laid out in a
 * row with itemSpace pixels between them; the item in the middle is shown at full size and the
 * others shrink (down to MIN_SCALE) with their distance from the middle. Built on androidx's
 * LinearLayoutManager.
 */
package com.leochuan;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ScaleLayoutManager extends LinearLayoutManager {
    private static final float MIN_SCALE = 0.8f;

    private final int itemSpace;
    private RecyclerView.ItemDecoration spacing;

    public ScaleLayoutManager(Context context, int itemSpace) {
        super(context, HORIZONTAL, false);
        this.itemSpace = Math.max(0, itemSpace);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        if (spacing == null && itemSpace > 0) {
            spacing = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View child, RecyclerView parent, RecyclerView.State state) {
                    outRect.left = itemSpace / 2;
                    outRect.right = itemSpace - itemSpace / 2;
                }
            };
            view.addItemDecoration(spacing);
        }
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        if (spacing != null) {
            view.removeItemDecoration(spacing);
            spacing = null;
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        applyScale();
        return scrolled;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        applyScale();
    }

    private void applyScale() {
        float center = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            float childWidth = Math.max(1, getDecoratedRight(child) - getDecoratedLeft(child));
            float childCenter = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;
            float fraction = Math.min(1f, Math.abs(childCenter - center) / childWidth);
            float scale = 1f - (1f - MIN_SCALE) * fraction;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
