/*
 * Forwards XMenuDialog item selections to onEncryptModeSelected on the CommonSettingActivity given
 * at construction; the menu, clicked view, position and item text pass through untouched, so all
 * choice logic lives in the activity.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import unnamed.XMenuDialog;

public final class CommonSettingListSelectListener2 implements XMenuDialog.OnItemSelectListener {
    public final CommonSettingActivity activity;

    public CommonSettingListSelectListener2(CommonSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemSelect(XMenuDialog menu, View view, int position, CharSequence text) {
        // Same shape as CommonSettingListSelectListener but targets onEncryptModeSelected; its
        // boolean is returned unchanged.
        return activity.onEncryptModeSelected(menu, view, position, text);
    }
}
