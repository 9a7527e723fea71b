/*
 * Holds only the fragment reference, so one instance set on the adapter delivers every tap to that
 * fragment with the adapter's own position index.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Forwards item clicks unchanged to RecyclerBinFragment.onItemClick.
 */
public final class RecyclerBinItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final RecyclerBinFragment fragment;

    public RecyclerBinItemClickListener(RecyclerBinFragment recyclerBinFragment) {
        this.fragment = recyclerBinFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        this.fragment.onItemClick(baseQuickAdapter, view, i);
    }
}
