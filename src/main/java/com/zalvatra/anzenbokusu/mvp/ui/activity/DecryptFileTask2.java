/*
 * Wraps DecryptFileActivity.refreshDecryptFiles in a Runnable for code that accepts a Runnable.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

/** Runs DecryptFileActivity.refreshDecryptFiles(). */
public final class DecryptFileTask2 implements Runnable {
    public final DecryptFileActivity activity;
    public DecryptFileTask2(DecryptFileActivity activity) { this.activity = activity; }
    @Override public final void run() { activity.refreshDecryptFiles(); }
}
