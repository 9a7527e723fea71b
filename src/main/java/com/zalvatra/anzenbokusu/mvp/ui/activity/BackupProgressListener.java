package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.zalvatra.anzenbokusu.utils.ProgressCallbacks;

import unnamed.Emitter2;

/** Passes backup progress to BackupActivity.updateBackupProgress(Emitter2, int). */
public final class BackupProgressListener implements ProgressCallbacks.ProgressListener {
    public final Emitter2 emitter;
    public BackupProgressListener(Emitter2 emitter) { this.emitter = emitter; }
    /**
     * Percent goes unchanged, with the emitter, to a static method; no range check happens here.
     */
    @Override public final void onProgress(int percent) { BackupActivity.updateBackupProgress(emitter, percent); }
}
