/*
 * Runnable that calls openNextScreen on the splash activity captured at construction, so that step
 * can be handed to anything that runs a Runnable.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

public final class SplashRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashRunnable(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        this.activity.openNextScreen();
    }
}
