/*
 * Hands BaseQuickAdapter long-clicks on note items to NoteFragment.onItemLongClick and returns its
 * result, which tells Android whether the long press was consumed and a click should be
 * suppressed.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class NoteItemLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
    public final NoteFragment fragment;

    public NoteItemLongClickListener(NoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        return fragment.onItemLongClick(adapter, view, position);
    }
}
