/*
 * Adapts the fragment to RxJava's ObservableOnSubscribe: each subscription to an Observable built
 * from it hands its emitter to the fragment's subscribeLoad, which decides what gets emitted.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;


public final class AppHideLoadPublisher implements ObservableOnSubscribe {
    public final AppHideFragment fragment;

    public AppHideLoadPublisher(AppHideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) throws Exception {
        fragment.subscribeLoad(emitter);
    }
}
