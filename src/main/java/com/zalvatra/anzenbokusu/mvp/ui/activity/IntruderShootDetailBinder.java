/*
 * Stores the given IntruderShootPresenter in an IntruderShootDetailActivity's presenter field with
 * no checks, so null is stored as is.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import unnamed.IntruderShootPresenter;

public final class IntruderShootDetailBinder {
    public static void setDetailCallback(IntruderShootDetailActivity activity, IntruderShootPresenter presenter) {
        activity.presenter = presenter;
    }
}
