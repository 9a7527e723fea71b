/*
 * Routes each item choice from an XMenuDialog to UnlockModeSettingActivity.onUnlockModeSelected,
 * passing the dialog, view, position and title unchanged.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import unnamed.XMenuDialog;

public final class UnlockModeSettingListener implements XMenuDialog.OnItemSelectListener {
    public final UnlockModeSettingActivity activity;

    public UnlockModeSettingListener(UnlockModeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemSelect(XMenuDialog dialog, View v, int position, CharSequence title) {
        // The dialog gets back the activity's boolean result exactly as returned.
        return activity.onUnlockModeSelected(dialog, v, position, title);
    }
}
