/*
 * Wraps a CameraActivity so that its canShowAd call can be passed anywhere a Runnable is accepted.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

/**
 * canShowAd runnable task in CameraActivity.
 */
public final class CameraAdRunnable implements Runnable {

    /**
     * Set once; each run calls canShowAd on it.
     */
    public final CameraActivity activity;

    public CameraAdRunnable(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.canShowAd();
    }
}
