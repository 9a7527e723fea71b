/*
 * Makes a RecyclerView page like a pager. The snap helper and this manager's child listener are
 * hooked up in onAttachedToWindow and removed in onDetachedFromWindow. Both scroll methods store
 * the latest step in drift, which later tells page releases which way the list was moving.
 * Settling on a page is reported only when scrolling goes idle, and the first-page event fires at
 * most once per instance.
 */
package com.zalvatra.anzenbokusu.widgets;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A linear layout manager that turns its RecyclerView into a pager: a swipe snaps to exactly one
 * full-size page, and the page events go to a {@link PageChangeListener}.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager implements
        RecyclerView.OnChildAttachStateChangeListener {

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private PageChangeListener pageChangeListener;
    /** The direction of the last scroll step: positive toward later pages. */
    private int drift;
    private boolean initComplete;

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setPageChangeListener(PageChangeListener listener) {
        pageChangeListener = listener;
    }

    /** Shows the page at once, without scrolling through the pages between. */
    public void jumpToPosition(int position) {
        // Offset 0 lines the page's start edge up with the list's start, so the snap helper has
        // nothing left to move.
        scrollToPositionWithOffset(position, 0);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(this);
        // Attaching to null removes the fling and scroll listeners the helper set, so it can
        // attach again later.
        snapHelper.attachToRecyclerView(null);
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        // Fires only while exactly one child is attached. initComplete is never cleared, so the
        // event is reported at most once even if the list is refilled. If no listener is set yet,
        // a later first child can still trigger it.
        if (!initComplete && pageChangeListener != null && getChildCount() == 1) {
            initComplete = true;
            pageChangeListener.onInitComplete();
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        if (pageChangeListener != null) {
            // A zero step counts as moving to later pages, because drift >= 0. drift holds the
            // last dx or dy passed to scrollHorizontallyBy or scrollVerticallyBy.
            pageChangeListener.onPageReleased(drift >= 0, getPosition(view));
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE || pageChangeListener == null) {
            return;
        }
        // findSnapView gives null when no child is laid out, so an empty list reports nothing.
        View snapView = snapHelper.findSnapView(this);
        if (snapView == null) {
            return;
        }
        int position = getPosition(snapView);
        // Example: with 5 items, settling on position 4 reports isBottom true.
        pageChangeListener.onPageSelected(position, position == getItemCount() - 1);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }
}
