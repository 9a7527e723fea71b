/*
 * Adapts an XMenuDialog item pick into a call on the held AppHideSettingActivity. The dialog,
 * view, position and text are passed unchanged, and that method's boolean is returned as the
 * listener's result.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import unnamed.XMenuDialog;

public final class AppHideItemLongClickListener implements XMenuDialog.OnItemSelectListener {
    public final AppHideSettingActivity activity;
    public AppHideItemLongClickListener(AppHideSettingActivity activity) {
        this.activity = activity;
    }
    @Override
    public final boolean onItemSelect(XMenuDialog dialog, View view, int position, CharSequence text) {
        return activity.onLockDelaySelected(dialog, view, position, text);
    }
}
