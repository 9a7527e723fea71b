package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import unnamed.Emitter2;
import unnamed.Publisher2;

public final class AppHideSortModeLoader implements Publisher2 {
    public final AppHideSortModeFragment fragment;

    public AppHideSortModeLoader(AppHideSortModeFragment appHideSortModeFragment) {
        this.fragment = appHideSortModeFragment;
    }

    @Override
    public final void subscribe(Emitter2 emitter2) throws Exception {
        // Exceptions from loadHideApps propagate out of subscribe.
        this.fragment.loadHideApps(emitter2);
    }
}
