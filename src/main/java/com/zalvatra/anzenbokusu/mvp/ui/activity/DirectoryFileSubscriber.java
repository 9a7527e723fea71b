/*
 * Serves as the source for an RxJava Observable: on each subscription it hands the emitter to
 * DirectoryFileActivity.collectFileInfos, so that method decides what is emitted and when the
 * stream ends.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;


/**
 * Subscriber for DirectoryFileActivity file loading.
 */
public final class DirectoryFileSubscriber implements ObservableOnSubscribe {

    public final DirectoryFileActivity activity;

    public DirectoryFileSubscriber(DirectoryFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Exception {
        // An exception thrown here leaves subscribe, and RxJava delivers it to the subscriber as
        // an error signal.
        activity.collectFileInfos(emitter);
    }
}
