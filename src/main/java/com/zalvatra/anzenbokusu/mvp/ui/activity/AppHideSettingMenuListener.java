/*
 * Routes each item choice from an XMenuDialog to AppHideSettingActivity.onHideModeSelected,
 * passing the dialog, view, position and title unchanged.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import unnamed.XMenuDialog;

public final class AppHideSettingMenuListener implements XMenuDialog.OnItemSelectListener {
    public final AppHideSettingActivity activity;

    public AppHideSettingMenuListener(AppHideSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemSelect(XMenuDialog dialog, View v, int position, CharSequence title) {
        // The activity's boolean goes back to the dialog as is.
        return activity.onHideModeSelected(dialog, v, position, title);
    }
}
