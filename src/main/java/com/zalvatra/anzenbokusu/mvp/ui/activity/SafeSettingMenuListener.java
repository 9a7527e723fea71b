package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import unnamed.XMenuDialog;

public final class SafeSettingMenuListener implements XMenuDialog.OnItemSelectListener {
    public final SafeSettingActivity activity;

    public SafeSettingMenuListener(SafeSettingActivity safeSettingActivity) {
        this.activity = safeSettingActivity;
    }

    /**
     * Returns onTempFileDeleteItemSelected's result unchanged, so the activity alone decides the boolean
     * given back to XMenuDialog.
     */
    @Override
    public final boolean onItemSelect(XMenuDialog dialog, View view, int i, CharSequence charSequence) {
        return this.activity.onTempFileDeleteItemSelected(dialog, view, i, charSequence);
    }
}
