/*
 * Passes item long-clicks to BrowserFragment.onItemLongClick and returns its boolean; a true
 * result tells Android the long press was handled, so no ordinary click is delivered as well.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class BrowserItemLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
    public final BrowserFragment fragment;

    public BrowserItemLongClickListener(BrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        return fragment.onItemLongClick(adapter, view, position);
    }
}
