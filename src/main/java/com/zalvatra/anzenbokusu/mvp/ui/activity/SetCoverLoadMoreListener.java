/*
 * Answers the BaseQuickAdapter's request for more items by calling SetCoverActivity.onLoadMore,
 * which leaves all loading work to that activity method.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class SetCoverLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final SetCoverActivity activity;
    public SetCoverLoadMoreListener(SetCoverActivity activity) {this.activity = activity;}
    @Override
    public final void onLoadMoreRequested() {
        activity.onLoadMore();
    }
}
