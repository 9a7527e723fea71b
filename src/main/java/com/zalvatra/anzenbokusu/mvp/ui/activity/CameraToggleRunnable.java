/*
 * Captures a CameraActivity and a boolean when built, and when run calls recreateWithNightMode
 * with that captured value.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

/**
 * Night mode runnable task in CameraActivity.
 */
public final class CameraToggleRunnable implements Runnable {

    public final CameraActivity activity;
    /**
     * Final, so a run uses the value given at construction, not a later one.
     */
    public final boolean enabled;

    public CameraToggleRunnable(CameraActivity activity, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        activity.recreateWithNightMode(enabled);
    }
}
