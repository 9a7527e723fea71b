/*
 * Wraps SplashActivity.showDbOpenError in a Runnable, bound to the activity given at construction.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

/** Runs SplashActivity.showDbOpenError(). */
public final class SplashStartTask implements Runnable {
    public final SplashActivity activity;
    public SplashStartTask(SplashActivity activity) { this.activity = activity; }
    @Override public final void run() { activity.showDbOpenError(); }
}
