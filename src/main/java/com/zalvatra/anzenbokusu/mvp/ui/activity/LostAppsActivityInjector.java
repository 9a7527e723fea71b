/*
 * Static setters that assign a presenter and an adapter straight into LostAppsActivity fields, so
 * outside code can supply them.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.zalvatra.anzenbokusu.mvp.ui.adapter.AddHideAppAdapter;

import unnamed.AppLockPresenter;

public final class LostAppsActivityInjector {
    public static void setLostAppsPresenter(LostAppsActivity activity, AppLockPresenter presenter) {
        // Writes presenter8 directly, and each later call replaces the earlier value.
        activity.presenter8 = presenter;
    }

    public static void setLostAppsAdapter(LostAppsActivity activity, AddHideAppAdapter addHideAppAdapter) {
        activity.adapter = addHideAppAdapter;
    }
}
