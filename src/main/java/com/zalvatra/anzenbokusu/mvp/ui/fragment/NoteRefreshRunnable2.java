package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import unnamed.NoteRefreshTask;

/**
 * Captures the task, so handleRefreshTask receives it whenever run is invoked, on the thread that
 * invokes it.
 */
public final class NoteRefreshRunnable2 implements Runnable {
    public final NoteFragment fragment;

    public final NoteRefreshTask task;

    public NoteRefreshRunnable2(NoteFragment fragment, NoteRefreshTask task) {
        this.fragment = fragment;
        this.task = task;
    }

    @Override
    public final void run() {
        fragment.handleRefreshTask(task);
    }
}
