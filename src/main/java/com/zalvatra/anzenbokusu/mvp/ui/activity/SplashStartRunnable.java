/*
 * Runnable that calls SplashActivity.initSdksAndNavigate when run; whoever schedules it decides
 * when that happens and on which thread.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

/**
 * lambda implementation of method initSdksAndNavigate
 *
 */
public final class SplashStartRunnable implements Runnable {

    public final SplashActivity activity;

    public SplashStartRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.initSdksAndNavigate();
    }
}
