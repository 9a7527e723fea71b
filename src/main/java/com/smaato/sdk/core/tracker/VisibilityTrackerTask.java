/*
 * Runnable that hands a stored visibility check back to its tracker's checkVisibility when run, so
 * the check can be posted or scheduled as a task.
 */
package com.smaato.sdk.core.tracker;

import androidx.annotation.NonNull;

public final class VisibilityTrackerTask implements Runnable {

    @NonNull
    public final VisibilityTracker visibilityTracker;
    @NonNull
    public final VisibilityTracker.VisibilityCheck visibilityCheck;

    /**
     * Both references are held for the task's life, keeping the tracker reachable while the task
     * is queued.
     */
    public VisibilityTrackerTask(@NonNull VisibilityTracker visibilityTracker, @NonNull VisibilityTracker.VisibilityCheck visibilityCheck) {
        this.visibilityTracker = visibilityTracker;
        this.visibilityCheck = visibilityCheck;
    }

    @Override
    public final void run() {
        visibilityTracker.checkVisibility(visibilityCheck);
    }
}
