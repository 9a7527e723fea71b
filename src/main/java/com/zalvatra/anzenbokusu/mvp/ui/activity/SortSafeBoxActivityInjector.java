/*
 * Static setters that write a presenter and a sort adapter straight into a SortSafeBoxActivity's
 * fields, so injection code can fill them from outside the activity.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.zalvatra.anzenbokusu.mvp.ui.adapter.SortSafeBoxAdapter;

import unnamed.SafeBoxPresenter;

public final class SortSafeBoxActivityInjector {
    public static void setPresenter(SortSafeBoxActivity sortSafeBoxActivity, SafeBoxPresenter safeBoxPresenter) {
        sortSafeBoxActivity.presenter = safeBoxPresenter;
    }

    public static void setSortAdapter(SortSafeBoxActivity sortSafeBoxActivity, SortSafeBoxAdapter sortSafeBoxAdapter) {
        sortSafeBoxActivity.adapter = sortSafeBoxAdapter;
    }
}
