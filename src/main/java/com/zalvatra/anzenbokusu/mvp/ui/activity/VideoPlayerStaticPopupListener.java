/*
 * Stateless MessageDialog click listener reused through INSTANCE. Each click hands the popup and
 * index unchanged to the static VideoPlayerActivity.handlePopupItemClick, so no activity instance
 * is needed.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

/**
 * lambda implementation of MessageDialog.OnPopupItemClickListener
 *
 */
public final class VideoPlayerStaticPopupListener implements MessageDialog.OnPopupItemClickListener {

    /**
     * The private constructor makes this the only instance.
     */
    public static final VideoPlayerStaticPopupListener INSTANCE = new VideoPlayerStaticPopupListener();

    private VideoPlayerStaticPopupListener() {
    }

    @Override
    public final void onPopupItemClick(BasePopupView basePopupView,
                                       int i) {
        VideoPlayerActivity.handlePopupItemClick(basePopupView,
                i);
    }
}
