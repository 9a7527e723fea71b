/*
 * Assigns SortSafeBoxActivity's presenter and adapter fields directly, one static method per
 * field; both must be called before the activity reads them, and each call overwrites any earlier
 * value.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.zalvatra.anzenbokusu.mvp.ui.adapter.SortSafeBoxAdapter;

import unnamed.Injector;
import unnamed.SafeBoxPresenter;

public final class SortSafeBoxActivity_MembersInjector implements Injector<SortSafeBoxActivity> {
    public static void injectPresenter(SortSafeBoxActivity sortSafeBoxActivity, SafeBoxPresenter presenter) {
        sortSafeBoxActivity.presenter = presenter;
    }

    public static void injectAdapter(SortSafeBoxActivity sortSafeBoxActivity, SortSafeBoxAdapter sortSafeBoxAdapter) {
        sortSafeBoxActivity.adapter = sortSafeBoxAdapter;
    }
}
