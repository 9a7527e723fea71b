/*
 * Receives the sort type chosen in a NoteSortDialog and applies it through the note fragment's
 * setSortMode, passing the int unchanged.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import unnamed.NoteSortDialog;

public final class NoteClickListener implements NoteSortDialog.SortListener {
    public final NoteFragment fragment;

    public NoteClickListener(NoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(int sortType) {
        fragment.setSortMode(sortType);
    }
}
