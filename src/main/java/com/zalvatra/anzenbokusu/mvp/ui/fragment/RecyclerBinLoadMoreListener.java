/*
 * Relays BaseQuickAdapter's load-more requests to RecyclerBinFragment.onLoadMore, once for each
 * callback the adapter makes.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class RecyclerBinLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final RecyclerBinFragment fragment;

    public RecyclerBinLoadMoreListener(RecyclerBinFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The callback carries no arguments, so any paging state has to live in the fragment.
     */
    @Override
    public final void onLoadMoreRequested() {
        fragment.onLoadMore();
    }
}
