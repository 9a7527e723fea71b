package com.zalvatra.anzenbokusu.mvp.ui.activity;

import unnamed.Emitter2;
import unnamed.Publisher2;

/**
 * Each subscription hands its emitter to the backup activity; exceptions propagate to the caller
 * unchanged.
 */
public final class BackupSubscriber2 implements Publisher2 {
    public final BackupActivity activity;

    public BackupSubscriber2(BackupActivity backupActivity) {
        this.activity = backupActivity;
    }

    @Override
    public final void subscribe(Emitter2 emitter2) throws Exception {
        this.activity.subscribeBackup(emitter2);
    }
}
