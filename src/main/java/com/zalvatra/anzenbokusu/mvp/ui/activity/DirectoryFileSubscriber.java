package com.zalvatra.anzenbokusu.mvp.ui.activity;

import unnamed.Emitter2;
import unnamed.Publisher2;

/**
 * Subscriber for DirectoryFileActivity file loading.
 */
public final class DirectoryFileSubscriber implements Publisher2 {

    public final DirectoryFileActivity activity;

    public DirectoryFileSubscriber(DirectoryFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(Emitter2 emitter) throws Exception {
        // All loading is done by the activity, and anything loadFiles throws leaves subscribe
        // unchanged.
        activity.loadFiles(emitter);
    }
}
