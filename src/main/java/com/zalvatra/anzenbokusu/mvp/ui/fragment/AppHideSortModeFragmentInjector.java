/*
 * Each static setter writes one dependency into the given AppHideSortModeFragment: the presenter
 * goes to its hideAppPresenter field and the adapter to its adapter field.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import com.zalvatra.anzenbokusu.mvp.ui.adapter.AppHideSortModeAdapter;

import unnamed.HideAppPresenter;

// Assigns injected dependencies to AppHideSortModeFragment's fields.
public final class AppHideSortModeFragmentInjector {

    public static void setSortModePresenter(AppHideSortModeFragment target, HideAppPresenter value) {
        target.hideAppPresenter = value;
    }

    public static void setSortModeAdapter(AppHideSortModeFragment target, AppHideSortModeAdapter value) {
        target.adapter = value;
    }
}
