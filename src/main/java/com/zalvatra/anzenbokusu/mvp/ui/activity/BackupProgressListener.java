/*
 * Connects a progress callback to an RxJava emitter by passing both to a static BackupActivity
 * method.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.zalvatra.anzenbokusu.utils.ProgressCallbacks;
import io.reactivex.ObservableEmitter;


/** Passes backup progress to BackupActivity.emitUnzipCount(ObservableEmitter, int). */
public final class BackupProgressListener implements ProgressCallbacks.ProgressListener {
    /**
     * Set once at construction, so every progress report goes to the same subscriber's stream.
     */
    public final ObservableEmitter emitter;
    public BackupProgressListener(ObservableEmitter emitter) { this.emitter = emitter; }
    @Override public final void onProgress(int percent) { BackupActivity.emitUnzipCount(emitter, percent); }
}
