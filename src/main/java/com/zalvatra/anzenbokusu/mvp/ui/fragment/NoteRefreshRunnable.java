/*
 * Wraps NoteFragment.refresh as a Runnable so it can be posted or scheduled; each run refreshes
 * the same fragment instance.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

public final class NoteRefreshRunnable implements Runnable {
    public final NoteFragment fragment;

    public NoteRefreshRunnable(NoteFragment noteFragment) {
        this.fragment = noteFragment;
    }

    @Override
    public final void run() {
        this.fragment.refresh();
    }
}
