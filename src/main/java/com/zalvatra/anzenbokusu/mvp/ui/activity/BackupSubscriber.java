/*
 * Makes a backup into an RxJava source: each subscription runs backupFileTask with that
 * subscription's emitter, on the thread where subscribing happens.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;


/** Runs BackupActivity.backupFileTask(ObservableEmitter) when subscribed. */
public final class BackupSubscriber implements ObservableOnSubscribe {
    public final BackupActivity activity;
    public BackupSubscriber(BackupActivity activity) { this.activity = activity; }
    @Override
    public final void subscribe(ObservableEmitter emitter) throws Exception { activity.backupFileTask(emitter); }
}
