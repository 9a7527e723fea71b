/*
 * Supplies the body of an RxJava Observable. Each subscription calls
 * AppHideSortModeFragment.loadHideApps with the emitter, so that method decides what is emitted
 * and when the stream ends.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;


public final class AppHideSortModeLoader implements ObservableOnSubscribe {
    public final AppHideSortModeFragment fragment;

    public AppHideSortModeLoader(AppHideSortModeFragment appHideSortModeFragment) {
        this.fragment = appHideSortModeFragment;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter2) throws Exception {
        this.fragment.loadHideApps(emitter2);
    }
}
