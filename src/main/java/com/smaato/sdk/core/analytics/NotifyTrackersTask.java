package com.smaato.sdk.core.analytics;

import com.smaato.sdk.core.util.fi.Consumer;

/**
 * Runnable that, when run, makes the stored BaseViewabilityTracker apply the stored consumer to
 * its child trackers. BaseViewabilityTracker.notifyOnUi creates it and passes it to
 * Threads.runOnUi.
 */
public final class NotifyTrackersTask implements  Runnable {

    public final BaseViewabilityTracker tracker;
    public final Consumer consumer;

    public NotifyTrackersTask(BaseViewabilityTracker tracker, Consumer consumer) {
        this.tracker = tracker;
        this.consumer = consumer;
    }

    @Override
    public void run() {
        tracker.notifyTrackers(consumer);
    }
}
