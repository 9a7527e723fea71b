package com.zalvatra.anzenbokusu.mvp.ui.activity;

import unnamed.Emitter2;
import unnamed.Publisher2;

/**
 * Has no state, so the single shared INSTANCE suffices; the private constructor blocks other
 * instances.
 */
public final class AboutActivitySubscriber implements Publisher2 {
    public static final AboutActivitySubscriber INSTANCE = new AboutActivitySubscriber();

    @Override
    public final void subscribe(Emitter2 emitter) throws Exception {
        AboutActivity.initAboutData(emitter);
    }

    private AboutActivitySubscriber() {
    }
}
