package com.zalvatra.anzenbokusu.mvp.ui.activity;

import unnamed.Emitter2;
import unnamed.Publisher2;

public final class RestoreExportSubscriber implements Publisher2 {
    /**
     * Holds no state, so one shared instance serves every subscription.
     */
    public static final RestoreExportSubscriber INSTANCE = new RestoreExportSubscriber();

    private RestoreExportSubscriber() {
    }

    @Override
    public final void subscribe(Emitter2 e) throws Exception {
        // This is a static call, so no activity reference is held.
        RestoreAndExportActivity.loadFiles(e);
    }
}
