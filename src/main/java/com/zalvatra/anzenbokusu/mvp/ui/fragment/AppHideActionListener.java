/*
 * Passes every AppHideAction it receives straight to AppHideFragment.handleAction, so the fragment
 * alone decides what each action does.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import unnamed.AppHideAction;

public final class AppHideActionListener implements AppHideAction.Listener {

    public final AppHideFragment fragment;

    public AppHideActionListener(AppHideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAction(AppHideAction action) {
        fragment.handleAction(action);
    }
}
