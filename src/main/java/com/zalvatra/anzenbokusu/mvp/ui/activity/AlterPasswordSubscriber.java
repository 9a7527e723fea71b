/*
 * Adapts the password activity to RxJava's ObservableOnSubscribe, so each subscription runs
 * updateAllAccounts with the emitter for that subscription.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;


public final class AlterPasswordSubscriber implements ObservableOnSubscribe {
    public final AlterPasswordActivity activity;

    public AlterPasswordSubscriber(AlterPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void subscribe(ObservableEmitter flowableEmitter) throws Exception {
        activity.updateAllAccounts(flowableEmitter);
    }
}
