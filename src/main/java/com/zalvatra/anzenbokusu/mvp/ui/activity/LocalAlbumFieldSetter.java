/*
 * Each static call overwrites one package-visible field of the given LocalAlbumActivity: the
 * presenter through setLoader and the adapter through setAdapter. Nothing is checked, so a null
 * value is stored as given.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.zalvatra.anzenbokusu.mvp.ui.adapter.LocalAlbumAdapter;

import unnamed.LocalAlbumPresenter;

/* Assigns injected dependencies to LocalAlbumActivity fields */
public final class LocalAlbumFieldSetter {

    public static void setLoader(final LocalAlbumActivity target, LocalAlbumPresenter value) {
        target.localAlbumPresenter = value;
    }

    public static void setAdapter(final LocalAlbumActivity target, LocalAlbumAdapter value) {
        target.adapter = value;
    }
}
