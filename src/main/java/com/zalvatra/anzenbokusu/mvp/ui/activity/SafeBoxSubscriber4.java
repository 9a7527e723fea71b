package com.zalvatra.anzenbokusu.mvp.ui.activity;

import unnamed.Emitter2;
import unnamed.Publisher2;

/**
 * Passes each emitter to loadSafeBoxItems; any exception from it propagates out of subscribe
 * unchanged.
 */
public final class SafeBoxSubscriber4 implements Publisher2 {
    public final SafeBoxActivity activity;

    public SafeBoxSubscriber4(SafeBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void subscribe(Emitter2 emitter) throws Exception {
        activity.loadSafeBoxItems(emitter);
    }
}
