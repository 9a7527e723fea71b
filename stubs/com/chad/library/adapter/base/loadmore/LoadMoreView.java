/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), written from the app's
 * callers: the footer a BaseQuickAdapter shows while it pages in more data. A subclass names its
 * layout and the three views in it (loading, load failed, all loaded); the adapter shows one of
 * them for the current status.
 */
package com.chad.library.adapter.base.loadmore;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class LoadMoreView {
    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;

    private int loadMoreStatus = STATUS_DEFAULT;

    public void setLoadMoreStatus(int loadMoreStatus) {
        this.loadMoreStatus = loadMoreStatus;
    }

    public int getLoadMoreStatus() {
        return loadMoreStatus;
    }

    /** Shows the view of the current status in the footer and hides the other two. */
    public void convert(BaseViewHolder holder) {
        boolean loading = loadMoreStatus == STATUS_LOADING || loadMoreStatus == STATUS_DEFAULT;
        holder.setGone(getLoadingViewId(), !loading);
        holder.setGone(getLoadFailViewId(), loadMoreStatus != STATUS_FAIL);
        holder.setGone(getLoadEndViewId(), loadMoreStatus != STATUS_END);
    }

    public abstract int getLayoutId();

    protected abstract int getLoadingViewId();

    protected abstract int getLoadFailViewId();

    protected abstract int getLoadEndViewId();

    public int getLoadFailId() {
        return getLoadFailViewId();
    }
}
