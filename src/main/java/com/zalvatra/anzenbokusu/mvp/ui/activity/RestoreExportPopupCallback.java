/*
 * MessageDialog popup listener that forwards the popup and chosen item id to
 * RestoreAndExportActivity.handlePopupItemClick.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class RestoreExportPopupCallback implements MessageDialog.OnPopupItemClickListener {
    public final RestoreAndExportActivity activity;

    public RestoreExportPopupCallback(RestoreAndExportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPopupItemClick(BasePopupView popupView, int itemId) {
        this.activity.handlePopupItemClick(popupView, itemId);
    }
}
