/*
 * Sets dependencies directly into the package-visible fields of an AddHideAppSubFragment. One
 * static method assigns its AppLockPresenter and the other assigns its AddHideAppAdapter.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import com.zalvatra.anzenbokusu.mvp.ui.adapter.AddHideAppAdapter;

import unnamed.AppLockPresenter;

public final class AddHideAppSubFragmentInjector {
    /**
     * AddHideAppFragment.initView calls loadFilteredAppList on this presenter, so it has to be set
     * before initView runs.
     */
    public static void injectListener(AddHideAppSubFragment addHideAppSubFragment, AppLockPresenter appLockPresenter) {
        addHideAppSubFragment.appLockPresenter = appLockPresenter;
    }

    public static void injectAdapter(AddHideAppSubFragment addHideAppSubFragment, AddHideAppAdapter addHideAppAdapter) {
        addHideAppSubFragment.adapter = addHideAppAdapter;
    }
}
