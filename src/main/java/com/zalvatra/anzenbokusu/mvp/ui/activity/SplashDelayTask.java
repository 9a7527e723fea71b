/*
 * Wraps SplashActivity.showErrorMessage in a Runnable, bound to the activity given at
 * construction.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

/** Runs SplashActivity.showErrorMessage(). */
public final class SplashDelayTask implements Runnable {
    public final SplashActivity activity;
    public SplashDelayTask(SplashActivity activity) { this.activity = activity; }
    @Override public final void run() { activity.showErrorMessage(); }
}
