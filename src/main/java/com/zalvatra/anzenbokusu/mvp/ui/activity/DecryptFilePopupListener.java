/*
 * Popup item listener for a MessageDialog that forwards the popup and the chosen item index to
 * DecryptFileActivity.handlePopupItemClick.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class DecryptFilePopupListener implements MessageDialog.OnPopupItemClickListener {
    public final DecryptFileActivity activity;

    public DecryptFilePopupListener(DecryptFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPopupItemClick(BasePopupView popupView, int i) {
        this.activity.handlePopupItemClick(popupView, i);
    }
}
