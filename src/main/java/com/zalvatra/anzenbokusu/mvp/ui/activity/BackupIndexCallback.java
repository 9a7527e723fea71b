package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.zalvatra.anzenbokusu.utils.ProgressCallbacks;

import unnamed.Emitter2;

/**
 * Holds only the emitter; each index change goes to the static publishIndex.
 */
public final class BackupIndexCallback implements ProgressCallbacks.IndexListener {
    public final Emitter2 emitter;

    public BackupIndexCallback(Emitter2 emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onIndexChanged(int i) {
        BackupActivity.publishIndex(this.emitter, i);
    }
}
