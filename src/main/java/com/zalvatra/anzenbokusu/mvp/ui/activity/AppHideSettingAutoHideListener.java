package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import unnamed.XMenuDialog;

/** Routes the auto-hide condition chosen in the menu to the settings screen. */
public final class AppHideSettingAutoHideListener implements XMenuDialog.OnItemSelectListener {
    public final AppHideSettingActivity activity;

    public AppHideSettingAutoHideListener(AppHideSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemSelect(XMenuDialog dialog, View itemView, int position, CharSequence text) {
        return activity.onAutoHideConditionSelected(dialog, itemView, position, text);
    }
}
