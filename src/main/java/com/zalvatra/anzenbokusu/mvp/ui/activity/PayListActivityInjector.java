/*
 * Static setters that place a presenter and a PayListAdapter directly into PayListActivity's
 * presenter and payAdapter fields.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.zalvatra.anzenbokusu.mvp.ui.adapter.PayListAdapter;

import unnamed.PayListPresenter;

public final class PayListActivityInjector {
    public static void setPayListPresenter(PayListActivity activity, PayListPresenter presenter) {
        activity.presenter = presenter;
    }

    public static void setPayListAdapter(PayListActivity activity, PayListAdapter payListAdapter) {
        // Overwrites any adapter set before.
        activity.payAdapter = payListAdapter;
    }
}
