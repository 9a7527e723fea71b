/*
 * Delays a call to onCompletion on the stored VastVideoPlayerView until this Runnable runs, on
 * whatever thread runs it.
 */
package com.smaato.sdk.video.vast.widget;

public final class ViewOnlyRunnableTwo implements Runnable {
    public final VastVideoPlayerView view;

    public ViewOnlyRunnableTwo(VastVideoPlayerView vastVideoPlayerView) {
        this.view = vastVideoPlayerView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.view.onCompletion();
    }
}
