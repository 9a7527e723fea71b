/*
 * Bridges the BaseActivity ad-close callback to VideoPlayerActivity: each time an ad closes,
 * hideToolbar hides the activity's toolbar.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.zalvatra.anzenbokusu.base.BaseActivity;

/**
 * lambda implementation of onAdClosed method
 *
 */
public final class VideoPlayerBaseCallback implements BaseActivity.AdCloseListener {

    public final VideoPlayerActivity activity;

    public VideoPlayerBaseCallback(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClosed() {
        activity.hideToolbar();
    }
}
