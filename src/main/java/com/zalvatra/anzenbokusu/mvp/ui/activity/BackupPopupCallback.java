/*
 * Forwards a popup item click, with the popup view and the chosen position, to the backup screen's
 * restore confirmation handler.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class BackupPopupCallback implements MessageDialog.OnPopupItemClickListener {
    public final BackupActivity activity;

    public BackupPopupCallback(BackupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPopupItemClick(BasePopupView view, int position) {
        // The position is passed unchanged, so what it means is decided inside onRestoreConfirm.
        activity.onRestoreConfirm(view, position);
    }
}
