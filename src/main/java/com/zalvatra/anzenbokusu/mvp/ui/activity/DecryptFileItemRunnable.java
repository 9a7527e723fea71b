/*
 * Packages a file click (view, file record and list position) as a Runnable so the call can be run
 * later. Each run repeats the same call with the values captured at construction.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import com.zalvatra.anzenbokusu.db.entity.FileInfo;

public final class DecryptFileItemRunnable implements Runnable {
    public final DecryptFileActivity activity;
    public final View view;
    public final FileInfo info;
    public final int position;

    public DecryptFileItemRunnable(DecryptFileActivity activity, View view, FileInfo info, int position) {
        this.activity = activity;
        this.view = view;
        this.info = info;
        this.position = position;
    }

    @Override
    public final void run() {
        activity.onFileClick(this.view, this.info, this.position);
    }
}
