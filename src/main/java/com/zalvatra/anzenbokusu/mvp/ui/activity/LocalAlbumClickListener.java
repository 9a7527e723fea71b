/*
 * Sends plain clicks on LocalAlbumActivity list rows to openBucketFiles, passing the adapter, view
 * and position unchanged.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Click listener for LocalAlbumActivity album items.
 */
public final class LocalAlbumClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final LocalAlbumActivity activity;

    public LocalAlbumClickListener(LocalAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Long presses are handled instead by LocalAlbumLongClickListener, which calls
        // showEncryptFolderDialog.
        activity.openBucketFiles(adapter, view, position);
    }
}
