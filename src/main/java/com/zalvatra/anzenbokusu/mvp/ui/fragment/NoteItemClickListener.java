package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Routes note list item clicks to onItemClick, passing the adapter, view and position
 * unchanged.
 */
public final class NoteItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final NoteFragment fragment;

    public NoteItemClickListener(NoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View v, int position) {
        fragment.onItemClick(adapter, v, position);
    }
}
