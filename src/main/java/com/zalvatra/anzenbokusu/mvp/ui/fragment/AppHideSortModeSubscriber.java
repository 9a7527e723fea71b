package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import unnamed.Emitter2;
import unnamed.Publisher2;

public final class AppHideSortModeSubscriber implements Publisher2 {

    public final AppHideSortModeFragment fragment;

    public AppHideSortModeSubscriber(AppHideSortModeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Any exception from subscribeSortModes propagates out of subscribe to its caller.
     */
    @Override
    public final void subscribe(Emitter2 emitter) throws Exception {
        fragment.subscribeSortModes(emitter);
    }
}
