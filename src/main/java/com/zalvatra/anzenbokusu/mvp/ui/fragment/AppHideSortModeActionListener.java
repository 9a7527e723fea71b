/*
 * Routes each AppHideAction to AppHideSortModeFragment.handleSortModeAction, giving the sort-mode
 * screen its own entry point, separate from AppHideFragment's.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import unnamed.AppHideAction;

public final class AppHideSortModeActionListener implements AppHideAction.Listener {

    public final AppHideSortModeFragment fragment;

    public AppHideSortModeActionListener(AppHideSortModeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAction(AppHideAction action) {
        fragment.handleSortModeAction(action);
    }
}
