/*
 * Runnable that, when run, calls the static checkStoragePermissionFor with the splash activity
 * captured at construction.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

public final class SplashNavigationRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashNavigationRunnable(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        SplashActivity.checkStoragePermissionFor(this.activity);
    }
}
