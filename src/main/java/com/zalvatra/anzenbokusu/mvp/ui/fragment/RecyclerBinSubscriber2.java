package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import unnamed.Emitter2;
import unnamed.Publisher2;

/**
 * Unlike RecyclerBinSubscriber, subscribe calls reloadRecycledItems rather than loadRecycledItems.
 */
public final class RecyclerBinSubscriber2 implements Publisher2 {
    public final RecyclerBinFragment fragment;

    public RecyclerBinSubscriber2(RecyclerBinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void subscribe(Emitter2 emitter) throws Exception {
        fragment.reloadRecycledItems(emitter);
    }
}
