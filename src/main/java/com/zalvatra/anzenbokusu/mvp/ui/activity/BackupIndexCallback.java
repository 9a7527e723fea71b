package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.zalvatra.anzenbokusu.utils.ProgressCallbacks;
import io.reactivex.ObservableEmitter;


/**
 * Holds only the emitter; each index change goes to the static emitZipCount.
 */
public final class BackupIndexCallback implements ProgressCallbacks.IndexListener {
    public final ObservableEmitter emitter;

    public BackupIndexCallback(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onIndexChanged(int i) {
        BackupActivity.emitZipCount(this.emitter, i);
    }
}
