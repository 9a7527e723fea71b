package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

/**
 * Forwards the chosen popup view and item index unchanged to onDismissClick on the backup
 * activity.
 */
public final class BackupPopupListener implements MessageDialog.OnPopupItemClickListener {
    public final BackupActivity activity;

    public BackupPopupListener(BackupActivity backupActivity) {
        this.activity = backupActivity;
    }

    @Override
    public final void onPopupItemClick(BasePopupView basePopupView, int i) {
        this.activity.onDismissClick(basePopupView, i);
    }
}
