/*
 * Wraps runSafeBoxTask as a Runnable, so it runs on whichever thread or handler executes this
 * object.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

/**
 * 调用 {@link SafeBoxActivity#runSafeBoxTask()} 的 Runnable 包装。
 */
public final class SafeBoxTaskRunnable2 implements Runnable {
    public final SafeBoxActivity activity;

    public SafeBoxTaskRunnable2(SafeBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runSafeBoxTask();
    }
}
