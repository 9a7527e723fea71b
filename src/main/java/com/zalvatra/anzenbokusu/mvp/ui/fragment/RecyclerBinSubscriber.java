package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;


/**
 * ObservableOnSubscribe source whose subscribe passes the emitter to the fragment's loadFiles.
 */
public final class RecyclerBinSubscriber implements ObservableOnSubscribe {
    public final RecyclerBinFragment fragment;

    public RecyclerBinSubscriber(RecyclerBinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) throws Exception {
        fragment.loadFiles(emitter);
    }
}
