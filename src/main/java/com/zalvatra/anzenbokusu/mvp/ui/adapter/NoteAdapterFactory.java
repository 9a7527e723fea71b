/*
 * Returns a new NoteAdapter on each call, with its activity still unset.
 */
package com.zalvatra.anzenbokusu.mvp.ui.adapter;

import unnamed.Factory;

public final class NoteAdapterFactory implements Factory<NoteAdapter> {
	public static NoteAdapter createAdapter() {
		return new NoteAdapter();
	}
}
