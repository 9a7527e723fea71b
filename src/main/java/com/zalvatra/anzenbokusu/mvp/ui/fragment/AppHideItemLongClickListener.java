/*
 * Forwards list item long clicks to AppHideFragment.onItemLongClick and returns the fragment's
 * answer unchanged.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class AppHideItemLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
    public final AppHideFragment fragment;

    public AppHideItemLongClickListener(AppHideFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * In BaseQuickAdapter the returned boolean tells whether the long click was consumed, and that
     * decision rests entirely with the fragment.
     */
    @Override
    public final boolean onItemLongClick(BaseQuickAdapter adapter, View v, int position) {
        return fragment.onItemLongClick(adapter, v, position);
    }
}
