/*
 * Adapts XMenuDialog item selections to CommonSettingActivity.onDefaultFragmentSelected,
 * forwarding the dialog, item view, position and item text unchanged.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import unnamed.XMenuDialog;

/**
 * Item select listener for CommonSettingActivity, replacing lambda.
 */
public final class CommonSettingItemListener implements XMenuDialog.OnItemSelectListener {

    public final CommonSettingActivity activity;

    public CommonSettingItemListener(CommonSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemSelect(XMenuDialog xMenuDialog, View itemView, int position, CharSequence itemText) {
        // The activity's boolean result is handed back to XMenuDialog as this listener's own
        // result.
        return activity.onDefaultFragmentSelected(xMenuDialog, itemView, position, itemText);
    }
}
