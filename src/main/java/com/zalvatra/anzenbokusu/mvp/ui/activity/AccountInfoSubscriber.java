/*
 * Adapts the activity's subscribeAccountInfo to an RxJava ObservableOnSubscribe, so the emitter of
 * each subscription goes to the activity, which does the work and emits through it.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;


public final class AccountInfoSubscriber implements ObservableOnSubscribe {
    public final AccountInfoActivity activity;

    public AccountInfoSubscriber(AccountInfoActivity accountInfoActivity) {
        this.activity = accountInfoActivity;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter2) throws Exception {
        this.activity.subscribeAccountInfo(emitter2);
    }
}
