package com.zalvatra.anzenbokusu.mvp.ui.activity;

/**
 * Task that triggers the camera activity's pending action whenever it runs.
 */
public final class ShortCutCameraRunnable implements Runnable {
    public final ShortCutCameraActivity activity;

    public ShortCutCameraRunnable(ShortCutCameraActivity shortCutCameraActivity) {
        this.activity = shortCutCameraActivity;
    }

    @Override
    public final void run() {
        this.activity.runPendingAction();
    }
}
