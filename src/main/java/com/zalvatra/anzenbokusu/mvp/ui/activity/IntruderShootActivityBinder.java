/*
 * Static setters that write a presenter and an adapter straight into an IntruderShootActivity's
 * fields. They do no checks, so a null argument is stored as is.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.zalvatra.anzenbokusu.mvp.ui.adapter.IntruderShootAdapter;

import unnamed.IntruderShootPresenter;

public final class IntruderShootActivityBinder {
    public static void setShootCallback(IntruderShootActivity activity, IntruderShootPresenter presenter) {
        activity.presenter6 = presenter;
    }
    public static void setAdapter(IntruderShootActivity activity, IntruderShootAdapter adapter) {
        activity.adapter = adapter;
    }
}
