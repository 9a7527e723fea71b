/*
 * Routes child-view clicks from a BaseQuickAdapter list to DecryptFileActivity.onItemChildClick,
 * passing the adapter, clicked view and position unchanged.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Child click listener for DecryptFileActivity items.
 */
public final class DecryptFileChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    public final DecryptFileActivity activity;

    public DecryptFileChildClickListener(DecryptFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The view tells the activity which child inside the row was tapped, because the position
        // alone only picks the row.
        activity.onItemChildClick(adapter, view, position);
    }
}
