/*
 * Supplies the subscribe step of an RxJava Observable. Each subscription calls
 * SafeBoxActivity.loadSafeBoxData with the emitter, so that method decides what is emitted and
 * when.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;


public final class SafeBoxObservableSubscriber implements ObservableOnSubscribe {
    public final SafeBoxActivity activity;
    public SafeBoxObservableSubscriber(SafeBoxActivity activity) {this.activity = activity;}
    @Override
    public final void subscribe(ObservableEmitter emitter) throws Exception {
        activity.loadSafeBoxData(emitter);
    }
}
