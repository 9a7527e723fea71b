/*
 * Supplies the source for an RxJava Observable. On each subscription it runs the activity's
 * lost-file search on the stored file, and that method reports through the emitter it is given.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import java.io.File;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;


public final class FindLostFileSubscriber implements ObservableOnSubscribe {
    public final FindLostFileActivity activity;
    public final File file;

    public FindLostFileSubscriber(FindLostFileActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public final void subscribe(ObservableEmitter t) throws Exception {
        this.activity.searchLostFiles(this.file, t);
    }
}
