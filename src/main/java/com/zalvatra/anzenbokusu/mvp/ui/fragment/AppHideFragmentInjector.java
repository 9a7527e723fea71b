/*
 * Each static setter overwrites one field of the given AppHideFragment with the supplied value,
 * and calling a setter again replaces the earlier value.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import com.zalvatra.anzenbokusu.mvp.ui.adapter.AppHideAdapter;

import unnamed.AppHidePresenter;

// Assigns injected dependencies to AppHideFragment's fields.
public final class AppHideFragmentInjector {

    public static void setAppHidePresenter(AppHideFragment target, AppHidePresenter value) {
        target.presenter = value;
    }

    public static void setAppHideAdapter(AppHideFragment target, AppHideAdapter value) {
        target.adapter = value;
    }
}
