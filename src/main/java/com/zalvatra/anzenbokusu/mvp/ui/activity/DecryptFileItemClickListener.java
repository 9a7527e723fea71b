/*
 * Adapts the adapter library's item-click callback to the decrypt-file activity, passing the
 * adapter, clicked view and position through unchanged so the activity can look up the item
 * itself.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class DecryptFileItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final DecryptFileActivity activity;

    public DecryptFileItemClickListener(DecryptFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        activity.onItemClick(adapter, view, position);
    }
}
