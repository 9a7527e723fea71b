/*
 * Stateless ObservableOnSubscribe that, per subscription, hands the emitter to the static
 * RestoreAndExportActivity.loadFiles.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;


public final class RestoreExportSubscriber implements ObservableOnSubscribe {
    /**
     * With no fields, one shared instance serves every subscriber.
     */
    public static final RestoreExportSubscriber INSTANCE = new RestoreExportSubscriber();

    private RestoreExportSubscriber() {
    }

    @Override
    public final void subscribe(ObservableEmitter e) throws Exception {
        RestoreAndExportActivity.loadFiles(e);
    }
}
