/*
 * Row-tap hook for a BaseQuickAdapter list that passes the adapter, tapped view and position
 * straight to MyAppsActivity.onItemClick.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class MyAppsItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final MyAppsActivity activity;

    public MyAppsItemClickListener(MyAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.activity.onItemClick(adapter, view, position);
    }
}
