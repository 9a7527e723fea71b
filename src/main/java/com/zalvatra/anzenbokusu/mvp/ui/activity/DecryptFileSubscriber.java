/*
 * RxJava ObservableOnSubscribe that, on each subscription, hands the emitter to
 * DecryptFileActivity.loadFileObservable, which does the emitting.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;


public final class DecryptFileSubscriber implements ObservableOnSubscribe {
    public final DecryptFileActivity activity;

    public DecryptFileSubscriber(DecryptFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void subscribe(ObservableEmitter e) throws Exception {
        this.activity.loadFileObservable(e);
    }
}
