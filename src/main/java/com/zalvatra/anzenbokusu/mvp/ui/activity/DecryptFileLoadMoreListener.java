/*
 * Load-more hook for a BaseQuickAdapter list that forwards each load-more request to
 * DecryptFileActivity.onLoadMoreRequested, holding no state beyond the activity reference.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class DecryptFileLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final DecryptFileActivity activity;

    public DecryptFileLoadMoreListener(DecryptFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMoreRequested() {
        this.activity.onLoadMoreRequested();
    }
}
