package com.zalvatra.anzenbokusu.widgets;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import unnamed.AppLog;

/**
 * The staggered counterpart of WrapContentGridLayoutManager: a layout pass that asks for a
 * position the replaced data no longer has is logged and skipped instead of crashing.
 */
public class WrapContentStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public WrapContentStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            AppLog.w("staggered layout skipped: " + e);
        }
    }
}
