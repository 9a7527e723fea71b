/*
 * Acts as an Observable source: each subscription hands its emitter to
 * RecyclerBinFragment.restoreFiles, so what is emitted, and when it completes, is up to that
 * method.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;


/**
 * Unlike RecyclerBinSubscriber, subscribe calls restoreFiles rather than loadFiles.
 */
public final class RecyclerBinSubscriber2 implements ObservableOnSubscribe {
    public final RecyclerBinFragment fragment;

    public RecyclerBinSubscriber2(RecyclerBinFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The throws clause lets an exception from restoreFiles propagate, and RxJava's
     * Observable.create routes such an exception to the subscriber's onError.
     */
    @Override
    public final void subscribe(ObservableEmitter emitter) throws Exception {
        fragment.restoreFiles(emitter);
    }
}
