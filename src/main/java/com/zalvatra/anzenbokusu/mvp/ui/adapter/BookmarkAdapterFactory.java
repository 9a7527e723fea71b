/*
 * Creates a new BookmarkAdapter on each call, before any activity is injected.
 */
package com.zalvatra.anzenbokusu.mvp.ui.adapter;

import unnamed.Factory;

public final class BookmarkAdapterFactory implements Factory<BookmarkAdapter> {
	public static BookmarkAdapter createAdapter() {
		return new BookmarkAdapter();
	}
}
