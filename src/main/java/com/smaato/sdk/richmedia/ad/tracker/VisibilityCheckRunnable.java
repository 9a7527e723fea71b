/*
 * Lets a visibility check be scheduled as a Runnable. Each run asks the given tracker to check
 * visibility and to report to the listener that was bound at construction.
 */
package com.smaato.sdk.richmedia.ad.tracker;

public final class VisibilityCheckRunnable implements Runnable {

    public final RichMediaVisibilityTracker tracker;
    public final RichMediaVisibilityTracker.Listener listener;

    public VisibilityCheckRunnable(RichMediaVisibilityTracker tracker, RichMediaVisibilityTracker.Listener listener) {
        this.tracker = tracker;
        this.listener = listener;
    }

    @Override
    public void run() {
        tracker.checkVisibility(listener);
    }
}
