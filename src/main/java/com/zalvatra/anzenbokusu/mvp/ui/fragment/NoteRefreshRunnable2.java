package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import unnamed.NoteCreatedEvent;

/**
 * Captures the event, so onNoteCreated receives it whenever run is invoked, on the thread that
 * invokes it.
 */
public final class NoteRefreshRunnable2 implements Runnable {
    public final NoteFragment fragment;

    public final NoteCreatedEvent task;

    public NoteRefreshRunnable2(NoteFragment fragment, NoteCreatedEvent task) {
        this.fragment = fragment;
        this.task = task;
    }

    @Override
    public final void run() {
        fragment.onNoteCreated(task);
    }
}
