/*
 * Lets injection code set AddHideAppActivity's presenter3 field to an AppHidePresenter from
 * outside the activity.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import unnamed.AppHidePresenter;

/**
 * field injection helper for AddHideAppActivity
 *
 */
public final class AddHideAppFieldSetter {

    public static void injectPresenter(AddHideAppActivity activity,
                                       AppHidePresenter presenter) {
        activity.presenter3 = presenter;
    }
}
