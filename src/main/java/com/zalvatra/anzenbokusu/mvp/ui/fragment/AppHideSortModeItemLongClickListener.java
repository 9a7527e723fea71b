/*
 * Bridges the adapter's long-click callback to AppHideSortModeFragment.onItemLongClick. It passes
 * the adapter, view and position through and returns that method's boolean, which BaseQuickAdapter
 * reads as whether the long click was consumed.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class AppHideSortModeItemLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
    public final AppHideSortModeFragment fragment;

    public AppHideSortModeItemLongClickListener(AppHideSortModeFragment appHideSortModeFragment) {
        this.fragment = appHideSortModeFragment;
    }

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        return this.fragment.onItemLongClick(baseQuickAdapter, view, i);
    }
}
