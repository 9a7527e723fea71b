/*
 * Turns a menu-dialog selection into SafeSettingActivity.onScreenOffActionItemSelected for the
 * activity captured at construction.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import unnamed.XMenuDialog;

/** Forwards a menu selection to SafeSettingActivity.onScreenOffActionItemSelected(...). */
public final class SafeSettingLongClickListener implements XMenuDialog.OnItemSelectListener {
    public final SafeSettingActivity activity;
    public SafeSettingLongClickListener(SafeSettingActivity activity) { this.activity = activity; }
    /**
     * All four arguments pass through, and the activity's boolean goes back to the dialog as is.
     */
    @Override public final boolean onItemSelect(XMenuDialog d, View v, int p, CharSequence t) {
        return activity.onScreenOffActionItemSelected(d, v, p, t);
    }
}
