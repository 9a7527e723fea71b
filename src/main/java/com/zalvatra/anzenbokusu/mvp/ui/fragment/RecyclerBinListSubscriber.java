package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import java.util.List;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;


/**
 * The list reference and flag are fixed at construction, so every subscription passes the same
 * ones to emitDeleteCount.
 */
public final class RecyclerBinListSubscriber implements ObservableOnSubscribe {
    public final RecyclerBinFragment fragment;

    public final List list;

    public final boolean flag;

    public RecyclerBinListSubscriber(RecyclerBinFragment fragment, List list, boolean flag) {
        this.fragment = fragment;
        this.list = list;
        this.flag = flag;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) throws Exception {
        fragment.emitDeleteCount(list, flag, emitter);
    }
}
