/*
 * Defers the safe box activity's completion handling into a Runnable, keeping the FileQuery given
 * at construction so it is delivered unchanged when run is later called.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import unnamed.FileQuery;

public final class SafeBoxCallbackRunnable implements Runnable {

    public final BaseSafeBoxActivity activity;
    public final FileQuery callback;

    public SafeBoxCallbackRunnable(BaseSafeBoxActivity activity, FileQuery callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void run() {
        activity.onFileOperationDone(callback);
    }
}
