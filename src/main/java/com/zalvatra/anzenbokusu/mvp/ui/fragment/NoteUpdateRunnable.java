package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import unnamed.NoteUpdateTask;

/**
 * Defers handleUpdateTask with the captured task until run is called, on the caller's thread.
 */
public final class NoteUpdateRunnable implements Runnable {
    public final NoteFragment fragment;

    public final NoteUpdateTask task;

    public NoteUpdateRunnable(NoteFragment fragment, NoteUpdateTask task) {
        this.fragment = fragment;
        this.task = task;
    }

    @Override
    public final void run() {
        fragment.handleUpdateTask(task);
    }
}
