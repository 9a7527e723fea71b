package com.smaato.sdk.video.vast.player;

/**
 * Runnable that captures a start time, end time and event name and, when run, passes all three to
 * the stored view's trackEvent.
 */
public final class VideoEventRunnable implements Runnable {

    public final VideoPlayerView view;
    /**
     * Both times are long values forwarded unchanged; their unit is not fixed here.
     */
    public final long startTime;
    public final long endTime;
    public final String eventName;

    public VideoEventRunnable(VideoPlayerView view, long startTime, long endTime, String eventName) {
        this.view = view;
        this.startTime = startTime;
        this.endTime = endTime;
        this.eventName = eventName;
    }

    @Override
    public void run() {
        view.trackEvent(startTime, endTime, eventName);
    }
}
