/*
 * Keeps an adapter and a row position given at construction, and on a MessageDialog item click
 * passes them, together with the popup view and the clicked item position, to
 * LocalAlbumActivity.onBucketChosen.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

/**
 * Popup listener for LocalAlbumActivity bucket popup.
 */
public final class LocalAlbumItemClickListener implements MessageDialog.OnPopupItemClickListener {

    public final LocalAlbumActivity activity;
    public final BaseQuickAdapter adapter;
    public final int position;

    public LocalAlbumItemClickListener(LocalAlbumActivity activity, BaseQuickAdapter adapter, int position) {
        this.activity = activity;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onPopupItemClick(BasePopupView basePopupView, int position) {
        // Two positions are in play here: this.position is the saved row and the bare position is
        // the popup item. For example, row 3 with popup item 1 reaches onBucketChosen as (adapter,
        // 3, popup, 1).
        activity.onBucketChosen(adapter, this.position, basePopupView, position);
    }
}
