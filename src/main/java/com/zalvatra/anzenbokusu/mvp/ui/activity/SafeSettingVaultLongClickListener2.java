/*
 * Turns a menu-dialog selection into SafeSettingVaultActivity.onTempFileDeleteChoice for the
 * activity captured at construction.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import unnamed.XMenuDialog;

/** Forwards a menu selection to SafeSettingVaultActivity.onTempFileDeleteChoice(...). */
public final class SafeSettingVaultLongClickListener2 implements XMenuDialog.OnItemSelectListener {
    public final SafeSettingVaultActivity activity;
    public SafeSettingVaultLongClickListener2(SafeSettingVaultActivity activity) { this.activity = activity; }
    /**
     * The dialog, view, position and text pass through unchanged, and the activity's boolean goes
     * back as is.
     */
    @Override public final boolean onItemSelect(XMenuDialog d, View v, int p, CharSequence t) {
        return activity.onTempFileDeleteChoice(d, v, p, t);
    }
}
