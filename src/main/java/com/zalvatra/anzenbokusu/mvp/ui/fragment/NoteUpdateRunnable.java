package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import unnamed.NoteUpdatedEvent;

/**
 * Defers onNoteInserted with the captured event until run is called, on the caller's thread.
 */
public final class NoteUpdateRunnable implements Runnable {
    public final NoteFragment fragment;

    public final NoteUpdatedEvent task;

    public NoteUpdateRunnable(NoteFragment fragment, NoteUpdatedEvent task) {
        this.fragment = fragment;
        this.task = task;
    }

    @Override
    public final void run() {
        fragment.onNoteInserted(task);
    }
}
