/*
 * Wraps the decrypt activity's decryption step as a Runnable, so it can be posted to a handler or
 * executor and run later.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

public final class DecryptFileRunnable implements Runnable {

    public final DecryptFileActivity activity;

    public DecryptFileRunnable(DecryptFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.runDecryption();
    }
}
