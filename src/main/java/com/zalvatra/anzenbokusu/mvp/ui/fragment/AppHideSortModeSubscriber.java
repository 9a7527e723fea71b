/*
 * Supplies an RxJava ObservableOnSubscribe whose subscribe hands the emitter to
 * AppHideSortModeFragment.subscribeSortModes, so the fragment decides what is emitted; RxJava runs
 * this once for each subscriber.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;


public final class AppHideSortModeSubscriber implements ObservableOnSubscribe {

    public final AppHideSortModeFragment fragment;

    public AppHideSortModeSubscriber(AppHideSortModeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) throws Exception {
        fragment.subscribeSortModes(emitter);
    }
}
