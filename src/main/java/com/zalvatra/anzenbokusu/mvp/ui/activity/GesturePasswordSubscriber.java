package com.zalvatra.anzenbokusu.mvp.ui.activity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;


/**
 * Captures two strings at construction and passes them in the same order, with the emitter, to
 * updateAccountName.
 */
public final class GesturePasswordSubscriber implements ObservableOnSubscribe {
    public final BaseGesturePasswordActivityN activity;
    public final String firstString;
    public final String secondString;

    public GesturePasswordSubscriber(BaseGesturePasswordActivityN activity, String firstString, String secondString) {
        this.activity = activity;
        this.firstString = firstString;
        this.secondString = secondString;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) throws Exception {
        activity.updateAccountName(firstString, secondString, emitter);
    }
}
