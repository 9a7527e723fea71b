package com.zalvatra.anzenbokusu.mvp.ui.activity;

import java.io.File;

import unnamed.Emitter2;
import unnamed.Publisher2;

/**
 * Single-file form of FindLostFilesSubscriber. Each subscription searches from the captured file,
 * and any exception reaches the caller.
 */
public final class FindLostFileSubscriber implements Publisher2 {
    public final FindLostFileActivity activity;
    public final File file;

    public FindLostFileSubscriber(FindLostFileActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public final void subscribe(Emitter2 t) throws Exception {
        this.activity.searchLostFiles(this.file, t);
    }
}
