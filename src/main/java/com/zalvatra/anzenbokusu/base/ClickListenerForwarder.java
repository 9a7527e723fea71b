/*
 * Popup item listener that passes the popup and the clicked item index to the held activity's
 * onLogoutPopupConfirm, letting a MessageDialog call back into BaseActivity.
 */
package com.zalvatra.anzenbokusu.base;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class ClickListenerForwarder implements MessageDialog.OnPopupItemClickListener {
    public final BaseActivity activity;

    public ClickListenerForwarder(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPopupItemClick(BasePopupView popupView, int itemIndex) {
        activity.onLogoutPopupConfirm(popupView, itemIndex);
    }
}
