/*
 * Static setters store the injected BookmarkPresenter in BrowserFragment's presenter15 field and
 * the BookmarkAdapter in its bookmarkAdapter field; each call overwrites the previous value.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import com.zalvatra.anzenbokusu.mvp.ui.adapter.BookmarkAdapter;

import unnamed.BookmarkPresenter;

// Assigns injected dependencies to BrowserFragment's fields.
public final class BrowserFragmentInjector {

    public static void setBrowserLoader(BrowserFragment target, BookmarkPresenter value) {
        target.presenter15 = value;
    }

    public static void setBookmarkAdapter(BrowserFragment target, BookmarkAdapter value) {
        target.bookmarkAdapter = value;
    }
}
