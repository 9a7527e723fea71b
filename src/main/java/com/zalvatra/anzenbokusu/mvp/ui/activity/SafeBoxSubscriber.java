package com.zalvatra.anzenbokusu.mvp.ui.activity;

import unnamed.Emitter2;
import unnamed.Publisher2;

/**
 * Each subscription runs loadSafeBox with its own emitter; exceptions propagate out of subscribe.
 */
public final class SafeBoxSubscriber implements Publisher2 {
    public final SafeBoxActivity activity;

    public SafeBoxSubscriber(SafeBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void subscribe(Emitter2 observableEmitter) throws Exception {
        activity.loadSafeBox(observableEmitter);
    }
}
