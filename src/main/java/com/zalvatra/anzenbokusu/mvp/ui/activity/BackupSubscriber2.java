/*
 * RxJava source that hands each subscription's emitter to the backup activity's backupTask, so the
 * backup runs on whichever thread the subscription happens on.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;


public final class BackupSubscriber2 implements ObservableOnSubscribe {
    public final BackupActivity activity;

    public BackupSubscriber2(BackupActivity backupActivity) {
        this.activity = backupActivity;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter2) throws Exception {
        this.activity.backupTask(emitter2);
    }
}
