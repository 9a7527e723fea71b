/*
 * Adapter item click listener that hands the adapter, the clicked view and the position straight
 * to the cover activity's onItemClick, with no checks of its own.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class SetCoverItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final SetCoverActivity activity;

    public SetCoverItemClickListener(SetCoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        activity.onItemClick(baseQuickAdapter, view, position);
    }
}
