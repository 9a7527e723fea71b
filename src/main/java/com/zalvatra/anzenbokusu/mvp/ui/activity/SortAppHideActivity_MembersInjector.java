/*
 * Assigns SortAppHideActivity's presenter and adapter fields directly, one static method per
 * field, so whoever builds the activity must call both before those fields are read; each call
 * overwrites any earlier value.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.zalvatra.anzenbokusu.mvp.ui.adapter.SortAppHideAdapter;

import unnamed.Injector;
import unnamed.HideAppSortPresenter;

public final class SortAppHideActivity_MembersInjector implements Injector<SortAppHideActivity> {
    public static void injectPresenter(SortAppHideActivity sortAppHideActivity, HideAppSortPresenter presenter) {
        sortAppHideActivity.presenter = presenter;
    }

    public static void injectAdapter(SortAppHideActivity sortAppHideActivity, SortAppHideAdapter sortAppHideAdapter) {
        sortAppHideActivity.adapter = sortAppHideAdapter;
    }
}
