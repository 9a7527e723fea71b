/*
 * Adapts AppHideSortModeFragment to XMenuDialog.OnItemSelectListener. When a menu item is chosen,
 * the dialog, view, index and label go unchanged to onFindWaySelected, and its boolean becomes
 * this listener's result.
 */
package com.zalvatra.anzenbokusu.mvp.ui.fragment;

import android.view.View;

import unnamed.XMenuDialog;

public final class AppHideSortModeChildLongClickListener implements XMenuDialog.OnItemSelectListener {
    public final AppHideSortModeFragment fragment;

    public AppHideSortModeChildLongClickListener(AppHideSortModeFragment appHideSortModeFragment) {
        this.fragment = appHideSortModeFragment;
    }

    @Override
    public final boolean onItemSelect(XMenuDialog xMenuDialog, View view, int i, CharSequence charSequence) {
        return this.fragment.onFindWaySelected(xMenuDialog, view, i, charSequence);
    }
}
