/*
 * Supplies the source for an RxJava Observable. On each subscription it runs the activity's
 * restore routine over the stored file array, passing the emitter so that routine can send its
 * results downstream.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import java.io.File;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;


public final class FindLostFilesSubscriber implements ObservableOnSubscribe {
    public final FindLostFileActivity activity;
    public final File[] files;

    public FindLostFilesSubscriber(FindLostFileActivity activity, File[] files) {
        this.activity = activity;
        this.files = files;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) throws Exception {
        activity.restoreInBackground(this.files, emitter);
    }
}
