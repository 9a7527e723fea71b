/*
 * Static setters that write a presenter and a sort adapter straight into a SortAppHideActivity's
 * fields, so injection code can fill them from outside the activity.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.zalvatra.anzenbokusu.mvp.ui.adapter.SortAppHideAdapter;

import unnamed.HideAppSortPresenter;

public final class SortAppHideActivityInjector {
    public static void setPresenter(SortAppHideActivity sortAppHideActivity, HideAppSortPresenter hideAppSortPresenter) {
        sortAppHideActivity.presenter = hideAppSortPresenter;
    }

    public static void setSortAdapter(SortAppHideActivity sortAppHideActivity, SortAppHideAdapter sortAppHideAdapter) {
        sortAppHideActivity.adapter = sortAppHideAdapter;
    }
}
