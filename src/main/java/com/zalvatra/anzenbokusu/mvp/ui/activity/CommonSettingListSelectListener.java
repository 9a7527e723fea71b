/*
 * Forwards item selections from an XMenuDialog to onSlideTransitionSelected on the
 * CommonSettingActivity given at construction, passing menu, view, position and text through
 * unchanged.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import unnamed.XMenuDialog;

public final class CommonSettingListSelectListener implements XMenuDialog.OnItemSelectListener {
    public final CommonSettingActivity activity;

    public CommonSettingListSelectListener(CommonSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemSelect(XMenuDialog menu, View view, int position, CharSequence text) {
        // The activity's boolean becomes this listener's result without change.
        return activity.onSlideTransitionSelected(menu, view, position, text);
    }
}
