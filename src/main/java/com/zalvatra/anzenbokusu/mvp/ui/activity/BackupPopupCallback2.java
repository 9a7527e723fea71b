/*
 * Forwards a popup item click, with the popup view and the chosen position, to the backup screen's
 * backup confirmation handler.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class BackupPopupCallback2 implements MessageDialog.OnPopupItemClickListener {
    public final BackupActivity activity;

    public BackupPopupCallback2(BackupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPopupItemClick(BasePopupView view, int position) {
        // The position is passed unchanged, so what it means is decided inside onBackupConfirm.
        activity.onBackupConfirm(view, position);
    }
}
