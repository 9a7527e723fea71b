/*
 * Adapts XMenuDialog item selections in IntruderShootActivity to onPasswordTimeSelected,
 * forwarding the dialog, view, position and item text.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import unnamed.XMenuDialog;

/**
 * Item select listener for IntruderShootActivity.
 */
public final class IntruderShootItemListener implements XMenuDialog.OnItemSelectListener {

    public final IntruderShootActivity activity;

    public IntruderShootItemListener(IntruderShootActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemSelect(XMenuDialog xMenuDialog, View view, int position, CharSequence itemText) {
        // The boolean result goes back to XMenuDialog unchanged.
        return activity.onPasswordTimeSelected(xMenuDialog, view, position, itemText);
    }
}
