/*
 * Defers entering one directory: the DirectoryFile captured at construction is handed to
 * enterDirectory on DirectoryFileActivity when run() executes, on whatever thread runs it.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.zalvatra.anzenbokusu.mvp.entity.DirectoryFile;

public final class DirectoryFileItemRunnable implements Runnable {
    public final DirectoryFileActivity activity;

    public final DirectoryFile file;

    public DirectoryFileItemRunnable(DirectoryFileActivity activity, DirectoryFile file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public final void run() {
        activity.enterDirectory(file);
    }
}
