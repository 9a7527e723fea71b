/*
 * Delays a call to onPrepared on the stored VastVideoPlayerView until this Runnable runs, on
 * whatever thread runs it.
 */
package com.smaato.sdk.video.vast.widget;

public final class ViewOnlyRunnable implements Runnable {
    public final VastVideoPlayerView view;

    public ViewOnlyRunnable(VastVideoPlayerView vastVideoPlayerView) {
        this.view = vastVideoPlayerView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.view.onPrepared();
    }
}
