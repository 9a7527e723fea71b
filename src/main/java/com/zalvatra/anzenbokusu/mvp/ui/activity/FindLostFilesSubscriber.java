package com.zalvatra.anzenbokusu.mvp.ui.activity;

import java.io.File;

import unnamed.Emitter2;
import unnamed.Publisher2;

/**
 * Each subscription passes the captured file array and its own emitter to restoreInBackground. Any
 * exception reaches the caller.
 */
public final class FindLostFilesSubscriber implements Publisher2 {
    public final FindLostFileActivity activity;
    public final File[] files;

    public FindLostFilesSubscriber(FindLostFileActivity activity, File[] files) {
        this.activity = activity;
        this.files = files;
    }

    @Override
    public final void subscribe(Emitter2 emitter) throws Exception {
        activity.restoreInBackground(this.files, emitter);
    }
}
