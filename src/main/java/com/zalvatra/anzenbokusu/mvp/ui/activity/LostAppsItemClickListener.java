/*
 * Sends row clicks from a BaseQuickAdapter list to onAppItemClick on LostAppsActivity, passing
 * adapter, clicked view and position unchanged so the activity can look up the clicked item.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class LostAppsItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final LostAppsActivity activity;

    public LostAppsItemClickListener(LostAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        activity.onAppItemClick(adapter, view, position);
    }
}
