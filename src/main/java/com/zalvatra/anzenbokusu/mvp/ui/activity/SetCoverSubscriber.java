/*
 * RxJava source that delegates each subscription to the cover activity's loadPage. It passes the
 * emitter through which that subscriber receives its values and its terminal event.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;


public final class SetCoverSubscriber implements ObservableOnSubscribe {
    public final SetCoverActivity activity;

    public SetCoverSubscriber(SetCoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) throws Exception {
        activity.loadPage(observableEmitter);
    }
}
