/*
 * Serves as an RxJava ObservableOnSubscribe source: each subscription calls countLostApps with its
 * own emitter, so the activity produces that subscriber's events.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;


public final class LostAppsPublisher implements ObservableOnSubscribe {
    public final LostAppsActivity activity;

    public LostAppsPublisher(LostAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) throws Exception {
        // Anything countLostApps throws propagates out of subscribe, and RxJava delivers it to the
        // subscriber as an error.
        activity.countLostApps(emitter);
    }
}
