/*
 * Long-press hook for a BaseQuickAdapter list that hands the adapter, pressed view and item
 * position to DecryptFileActivity.onItemLongClick.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class DecryptFileItemLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
    public final DecryptFileActivity activity;

    public DecryptFileItemLongClickListener(DecryptFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        return this.activity.onItemLongClick(adapter, view, position);
    }
}
