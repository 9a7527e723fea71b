/*
 * Forwards a popup item click, with the popup and the clicked position, to
 * WebActivity.onExitConfirmed and keeps no state of its own.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class WebPopupListener implements MessageDialog.OnPopupItemClickListener {
    public final WebActivity activity;

    public WebPopupListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPopupItemClick(BasePopupView popupView, int position) {
        activity.onExitConfirmed(popupView, position);
    }
}
