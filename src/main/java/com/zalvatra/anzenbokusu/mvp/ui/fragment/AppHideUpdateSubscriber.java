package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import unnamed.Emitter2;
import unnamed.Publisher2;

/**
 * Each subscription runs the fragment's update again with the new emitter.
 */
public final class AppHideUpdateSubscriber implements Publisher2 {
    public final AppHideFragment fragment;

    public AppHideUpdateSubscriber(AppHideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void subscribe(Emitter2 emitter) throws Exception {
        fragment.subscribeUpdate(emitter);
    }
}
