package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import unnamed.Emitter2;
import unnamed.Publisher2;

/**
 * Each subscription runs the fragment's load again with the new emitter.
 */
public final class AppHideLoadPublisher implements Publisher2 {
    public final AppHideFragment fragment;

    public AppHideLoadPublisher(AppHideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void subscribe(Emitter2 emitter) throws Exception {
        fragment.subscribeLoad(emitter);
    }
}
