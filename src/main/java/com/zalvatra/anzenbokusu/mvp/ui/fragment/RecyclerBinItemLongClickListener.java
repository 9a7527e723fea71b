/*
 * Forwards recycle bin list long clicks to RecyclerBinFragment.onItemLongClick and returns its
 * boolean as the listener's result.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class RecyclerBinItemLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
    public final RecyclerBinFragment fragment;

    public RecyclerBinItemLongClickListener(RecyclerBinFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Under BaseQuickAdapter, returning true marks the long click as handled, and that decision
     * rests entirely with the fragment.
     */
    @Override
    public final boolean onItemLongClick(BaseQuickAdapter adapter, View v, int position) {
        return fragment.onItemLongClick(adapter, v, position);
    }
}
