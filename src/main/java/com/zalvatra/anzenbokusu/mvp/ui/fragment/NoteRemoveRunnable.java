package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import com.zalvatra.anzenbokusu.db.entity.Note;

/**
 * The note and position are captured at construction and passed to onItemChecked unchanged when run
 * executes.
 */
public final class NoteRemoveRunnable implements Runnable {
    public final NoteFragment fragment;

    public final Note note;

    public final int position;

    public NoteRemoveRunnable(NoteFragment fragment, Note note, int position) {
        this.fragment = fragment;
        this.note = note;
        this.position = position;
    }

    @Override
    public final void run() {
        fragment.onItemChecked(note, position);
    }
}
