/*
 * Handles long presses on LocalAlbumActivity rows by calling showEncryptFolderDialog with the
 * adapter, view and position.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Long click listener for LocalAlbumActivity album items.
 */
public final class LocalAlbumLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {

    public final LocalAlbumActivity activity;

    public LocalAlbumLongClickListener(LocalAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // The boolean is returned unchanged as the long-click result, so the activity decides
        // whether the press counts as handled.
        return activity.showEncryptFolderDialog(adapter, view, position);
    }
}
