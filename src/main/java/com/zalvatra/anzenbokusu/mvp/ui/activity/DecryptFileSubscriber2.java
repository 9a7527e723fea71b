/*
 * Supplies the subscribe body of an RxJava Observable: each subscription runs
 * BaseDecryptFileActivity.deleteFiles with the emitter, and that method decides what gets emitted.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;


/**
 * lambda implementation of subscribe, forwarding to BaseDecryptFileActivity
 *
 */
public final class DecryptFileSubscriber2 implements ObservableOnSubscribe {

    public final BaseDecryptFileActivity activity;

    public DecryptFileSubscriber2(BaseDecryptFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) throws Exception {
        activity.deleteFiles(emitter);
    }
}
