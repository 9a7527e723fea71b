/*
 * Hands each subscription's emitter to the static AboutActivity.initAboutData, which decides what
 * is emitted.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;


public final class AboutActivitySubscriber implements ObservableOnSubscribe {
    /**
     * One shared instance serves every subscription, since the class holds no state.
     */
    public static final AboutActivitySubscriber INSTANCE = new AboutActivitySubscriber();

    @Override
    public final void subscribe(ObservableEmitter emitter) throws Exception {
        AboutActivity.initAboutData(emitter);
    }

    private AboutActivitySubscriber() {
    }
}
