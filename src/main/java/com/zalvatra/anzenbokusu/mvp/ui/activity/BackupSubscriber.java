package com.zalvatra.anzenbokusu.mvp.ui.activity;

import unnamed.Emitter2;
import unnamed.Publisher2;

/** Runs BackupActivity.backupFileTask(Emitter2) when subscribed. */
public final class BackupSubscriber implements Publisher2 {
    public final BackupActivity activity;
    public BackupSubscriber(BackupActivity activity) { this.activity = activity; }
    /**
     * Any exception thrown by the backup task propagates out of subscribe to the caller.
     */
    @Override
    public final void subscribe(Emitter2 emitter) throws Exception { activity.backupFileTask(emitter); }
}
