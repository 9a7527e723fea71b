/*
 * Forwards whole-row clicks from a BaseQuickAdapter list to onItemViewClick on
 * DirectoryFileActivity; the separate child-click listener handles clicks on item sub-views.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class DirectoryFileItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final DirectoryFileActivity activity;

    public DirectoryFileItemClickListener(DirectoryFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        activity.onItemViewClick(adapter, view, position);
    }
}
