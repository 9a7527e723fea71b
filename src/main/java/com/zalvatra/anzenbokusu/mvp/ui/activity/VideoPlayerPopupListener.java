package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

/**
 * 实现 MessageDialog.OnPopupItemClickListener 的 lambda 表达式类，
 * 将点击事件转发给 VideoPlayerActivity。
 *
 */
public final class VideoPlayerPopupListener implements MessageDialog.OnPopupItemClickListener {

    public final VideoPlayerActivity activity;

    public VideoPlayerPopupListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPopupItemClick(BasePopupView basePopupView,
                                       int i) {
        // The popup and clicked index pass through unchanged; onGoToSettingClick decides what
        // each index means.
        activity.onGoToSettingClick(basePopupView,
                i);
    }
}
