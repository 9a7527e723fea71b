/*
 * Captures a ChooseModeActivity and a position so that switchModeWithAnimation(position) can run
 * later as a Runnable.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

/**
 * switchModeWithAnimation runnable in ChooseModeActivity.
 */
public final class SwitchModeRunnable implements Runnable {

    public final ChooseModeActivity activity;
    /**
     * Fixed at construction, so each run uses this same value.
     */
    public final int position;

    public SwitchModeRunnable(ChooseModeActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        activity.switchModeWithAnimation(position);
    }
}
