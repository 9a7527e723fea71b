/*
 * Handles long presses on DirectoryFileActivity list items by delegating to the activity's
 * onItemClick method and returning its result.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Long click listener for DirectoryFileActivity file items.
 */
public final class DirectoryFileLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {

    public final DirectoryFileActivity activity;

    public DirectoryFileLongClickListener(DirectoryFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // The long press goes to onItemClick, and the boolean it returns becomes the adapter's
        // long-click result.
        return activity.onItemClick(adapter, view, position);
    }
}
