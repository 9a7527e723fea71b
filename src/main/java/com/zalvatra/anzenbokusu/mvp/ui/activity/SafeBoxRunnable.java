/*
 * Lets loadSafeBoxes be posted or scheduled as a Runnable; it runs on whichever thread executes
 * run.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

/**
 * 调用 {@link SafeBoxActivity#loadSafeBoxes()} 的 Runnable 包装。
 */
public final class SafeBoxRunnable implements Runnable {
    public final SafeBoxActivity activity;

    public SafeBoxRunnable(SafeBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadSafeBoxes();
    }
}
