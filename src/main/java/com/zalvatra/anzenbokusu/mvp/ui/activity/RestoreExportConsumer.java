/*
 * RxJava Consumer that receives an emitted file list and passes it to
 * RestoreAndExportActivity.onFileListReady.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import java.util.List;
import io.reactivex.functions.Consumer;


public final class RestoreExportConsumer implements Consumer {
    public final RestoreAndExportActivity activity;

    public RestoreExportConsumer(RestoreAndExportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        RestoreAndExportActivity activity = this.activity;
        // Each item is cast to List; an item of another type throws ClassCastException out of
        // accept.
        List files = (List) obj;
        activity.onFileListReady(files);
    }
}
