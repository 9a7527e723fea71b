/*
 * Popup click listener that captures a boolean when the dialog is built and passes it, with the
 * popup and clicked index, to the backup activity's onConfirmClick.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class BackupPopupListener2 implements MessageDialog.OnPopupItemClickListener {
    public final BackupActivity activity;
    /**
     * Fixed at construction, so every click sends the same value.
     */
    public final boolean flag;

    public BackupPopupListener2(BackupActivity backupActivity, boolean z) {
        this.activity = backupActivity;
        this.flag = z;
    }

    @Override
    public final void onPopupItemClick(BasePopupView basePopupView, int i) {
        this.activity.onConfirmClick(this.flag, basePopupView, i);
    }
}
