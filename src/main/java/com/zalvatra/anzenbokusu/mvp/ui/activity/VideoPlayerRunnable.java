/*
 * Wraps hideToolbarView as a Runnable, so the toolbar can be hidden by posting or delaying this
 * object.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

/**
 * 调用 {@link VideoPlayerActivity#hideToolbarView()} 的 Runnable 包装。
 */
public final class VideoPlayerRunnable implements Runnable {
    public final VideoPlayerActivity activity;

    public VideoPlayerRunnable(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.hideToolbarView();
    }
}
