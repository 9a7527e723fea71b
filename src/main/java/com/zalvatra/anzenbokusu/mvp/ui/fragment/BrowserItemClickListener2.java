/*
 * Passes BaseQuickAdapter item clicks to BrowserFragment.onItemClick with the adapter, clicked
 * view and adapter position unchanged, keeping all click handling inside the fragment.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class BrowserItemClickListener2 implements BaseQuickAdapter.OnItemClickListener {
    public final BrowserFragment fragment;

    public BrowserItemClickListener2(BrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        fragment.onItemClick(adapter, view, position);
    }
}
