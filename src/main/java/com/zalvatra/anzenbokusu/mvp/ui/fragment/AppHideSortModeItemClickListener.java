/*
 * Forwards sort-mode list item clicks to AppHideSortModeFragment.onItemClick, passing the adapter,
 * clicked view and position unchanged.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class AppHideSortModeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final AppHideSortModeFragment fragment;

    public AppHideSortModeItemClickListener(AppHideSortModeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns nothing, so unlike the long-click listeners the fragment cannot report whether the
     * click was consumed.
     */
    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View v, int position) {
        fragment.onItemClick(adapter, v, position);
    }
}
