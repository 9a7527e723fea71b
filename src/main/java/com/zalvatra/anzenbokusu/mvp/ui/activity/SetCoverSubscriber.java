package com.zalvatra.anzenbokusu.mvp.ui.activity;

import unnamed.Emitter2;
import unnamed.Publisher2;

/**
 * Each subscription runs loadPage with its own emitter; exceptions propagate out of subscribe.
 */
public final class SetCoverSubscriber implements Publisher2 {
    public final SetCoverActivity activity;

    public SetCoverSubscriber(SetCoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void subscribe(Emitter2 observableEmitter) throws Exception {
        activity.loadPage(observableEmitter);
    }
}
