package com.zalvatra.anzenbokusu.mvp.ui.activity;

/**
 * Run a moment after the camera returned: the camera activity imports what was captured.
 */
public final class ShortCutCameraRunnable implements Runnable {
    public final ShortCutCameraActivity activity;

    public ShortCutCameraRunnable(ShortCutCameraActivity shortCutCameraActivity) {
        this.activity = shortCutCameraActivity;
    }

    @Override
    public final void run() {
        this.activity.importCapturedFiles();
    }
}
