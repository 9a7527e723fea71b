/*
 * MessageDialog popup listener that routes the popup and selected index to
 * RestoreAndExportActivity.onCancelClicked.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class RestoreExportPopupListener implements MessageDialog.OnPopupItemClickListener {
    public final RestoreAndExportActivity activity;

    public RestoreExportPopupListener(RestoreAndExportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPopupItemClick(BasePopupView popupView, int which) {
        this.activity.onCancelClicked(popupView, which);
    }
}
