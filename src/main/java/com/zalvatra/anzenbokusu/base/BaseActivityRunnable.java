/*
 * Runnable that, when run, calls onAdClosed on the held BaseActivity.AdCallback, so ad-closed
 * handling can be posted or scheduled as a task.
 */
package com.zalvatra.anzenbokusu.base;

public final class BaseActivityRunnable implements Runnable {
    public final BaseActivity.AdCallback callback;

    public BaseActivityRunnable(BaseActivity.AdCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.onAdClosed();
    }
}
