/*
 * Stateless RxJava source: each subscription hands its emitter to the static emitServerTime, so
 * one shared INSTANCE serves every subscription.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;


public final class ActivateCodeSubscriber implements ObservableOnSubscribe {
    public static final ActivateCodeSubscriber INSTANCE = new ActivateCodeSubscriber();

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private ActivateCodeSubscriber() {
    }

    @Override
    public final void subscribe(ObservableEmitter emitter2) throws Exception {
        AccountInfoActivity$ActivateCodeQueryListener.emitServerTime(emitter2);
    }
}
