/*
 * Static helpers that assign a presenter and an adapter straight into the note fragment's fields;
 * calling either again simply replaces the earlier instance.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import com.zalvatra.anzenbokusu.mvp.ui.adapter.NoteAdapter;

import unnamed.NotePresenter;

public final class NoteFragmentInjector {
    // 注入Presenter
    public static void injectPresenter(NoteFragment fragment, NotePresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void injectAdapter(NoteFragment fragment, NoteAdapter adapter) {
        fragment.noteAdapter = adapter;
    }
}
