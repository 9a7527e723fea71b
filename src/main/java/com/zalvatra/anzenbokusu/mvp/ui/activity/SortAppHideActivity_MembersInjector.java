package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.zalvatra.anzenbokusu.mvp.ui.adapter.SortAppHideAdapter;

import unnamed.Injector;
import unnamed.SortAppHidePresenter;

/**
 * Injector field setters assign the fields directly, so these activity fields must not be private.
 */
public final class SortAppHideActivity_MembersInjector implements Injector<SortAppHideActivity> {
    public static void injectPresenter(SortAppHideActivity sortAppHideActivity, SortAppHidePresenter presenter) {
        sortAppHideActivity.mPresenter = presenter;
    }

    public static void injectAdapter(SortAppHideActivity sortAppHideActivity, SortAppHideAdapter sortAppHideAdapter) {
        sortAppHideActivity.mAdapter = sortAppHideAdapter;
    }
}
