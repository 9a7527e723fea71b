/*
 * Static setters write the injected AppLockPresenter and AppLockAdapter into AppLockSubFragment's
 * fields; because the fields belong to the base class, both subclasses receive them.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import com.zalvatra.anzenbokusu.mvp.ui.adapter.AppLockAdapter;

import unnamed.AppLockPresenter;

// Assigns injected dependencies to AppLockSubFragment's fields.
public final class AppLockSubFragmentInjector {

    public static void setAppLockPresenter(AppLockSubFragment target, AppLockPresenter value) {
        target.presenter = value;
    }

    public static void setAppLockAdapter(AppLockSubFragment target, AppLockAdapter value) {
        target.adapter = value;
    }
}
