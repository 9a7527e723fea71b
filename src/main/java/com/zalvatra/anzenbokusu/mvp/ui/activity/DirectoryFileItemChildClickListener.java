/*
 * Forwards BaseQuickAdapter child-view clicks to onItemChildClick on DirectoryFileActivity,
 * keeping the adapter, clicked child view and position as given.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class DirectoryFileItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final DirectoryFileActivity activity;

    public DirectoryFileItemChildClickListener(DirectoryFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // No bounds check on position happens here.
        activity.onItemChildClick(adapter, view, position);
    }
}
