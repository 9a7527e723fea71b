/*
 * Source for an RxJava Observable. Each subscription calls the safe box activity's loadSafeBox
 * with its own emitter, so the load runs again for every subscriber.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;


public final class SafeBoxSubscriber implements ObservableOnSubscribe {
    public final SafeBoxActivity activity;

    public SafeBoxSubscriber(SafeBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) throws Exception {
        activity.loadSafeBox(observableEmitter);
    }
}
