package com.zalvatra.anzenbokusu.mvp.ui.activity;

import unnamed.Emitter2;
import unnamed.Publisher2;

/**
 * Captures two strings at construction and passes them in the same order, with the emitter, to
 * loadGesturePassword.
 */
public final class GesturePasswordSubscriber implements Publisher2 {
    public final BaseGesturePasswordActivityN activity;
    public final String firstString;
    public final String secondString;

    public GesturePasswordSubscriber(BaseGesturePasswordActivityN activity, String firstString, String secondString) {
        this.activity = activity;
        this.firstString = firstString;
        this.secondString = secondString;
    }

    @Override
    public final void subscribe(Emitter2 emitter) throws Exception {
        activity.loadGesturePassword(firstString, secondString, emitter);
    }
}
