/*
 * Hands each subscription's emitter to SafeBoxActivity.loadSafeBoxItems, so that work runs when,
 * and on the thread where, the Observable is subscribed.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;


public final class SafeBoxSubscriber4 implements ObservableOnSubscribe {
    public final SafeBoxActivity activity;

    public SafeBoxSubscriber4(SafeBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) throws Exception {
        activity.loadSafeBoxItems(emitter);
    }
}
