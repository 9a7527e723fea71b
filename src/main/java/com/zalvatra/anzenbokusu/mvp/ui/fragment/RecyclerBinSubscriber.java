package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import unnamed.Emitter2;
import unnamed.Publisher2;

/**
 * Publisher2 source whose subscribe passes the emitter to the fragment's loadRecycledItems.
 */
public final class RecyclerBinSubscriber implements Publisher2 {
    public final RecyclerBinFragment fragment;

    public RecyclerBinSubscriber(RecyclerBinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void subscribe(Emitter2 emitter) throws Exception {
        fragment.loadRecycledItems(emitter);
    }
}
