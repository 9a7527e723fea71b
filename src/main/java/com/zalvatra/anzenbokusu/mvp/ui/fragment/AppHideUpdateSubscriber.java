/*
 * Works like the load source but for updates: each subscription to an Observable created from it
 * hands the emitter to the fragment's subscribeUpdate, so that work reruns per subscriber.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;


public final class AppHideUpdateSubscriber implements ObservableOnSubscribe {
    public final AppHideFragment fragment;

    public AppHideUpdateSubscriber(AppHideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) throws Exception {
        fragment.subscribeUpdate(emitter);
    }
}
