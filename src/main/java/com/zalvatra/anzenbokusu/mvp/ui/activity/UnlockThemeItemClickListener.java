/*
 * Adapts a BaseQuickAdapter item click listener for UnlockThemeActivity, handing the adapter, the
 * clicked view and the position to the activity's onItemClick.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Forwards theme list item clicks to {@link UnlockThemeActivity}.
 */
public final class UnlockThemeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final UnlockThemeActivity activity;

    public UnlockThemeItemClickListener(UnlockThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The arguments pass through unchanged, in the order the adapter supplies them.
        activity.onItemClick(adapter, view, position);
    }
}
