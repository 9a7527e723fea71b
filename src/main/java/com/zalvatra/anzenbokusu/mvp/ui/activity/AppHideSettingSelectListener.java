/*
 * Routes each item choice from an XMenuDialog to AppHideSettingActivity.onSortModeSelected with
 * the same four arguments.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import unnamed.XMenuDialog;

public final class AppHideSettingSelectListener implements XMenuDialog.OnItemSelectListener {
    public final AppHideSettingActivity activity;

    public AppHideSettingSelectListener(AppHideSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemSelect(XMenuDialog dialog, View v, int position, CharSequence title) {
        // Returns the activity's result to the dialog unchanged.
        return activity.onSortModeSelected(dialog, v, position, title);
    }
}
