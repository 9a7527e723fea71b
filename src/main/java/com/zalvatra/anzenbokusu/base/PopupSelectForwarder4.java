/*
 * Popup item listener that forwards the popup and the clicked item index to the held activity's
 * onOptionPopupConfirm, so a MessageDialog can call back into BaseActivity.
 */
package com.zalvatra.anzenbokusu.base;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class PopupSelectForwarder4 implements MessageDialog.OnPopupItemClickListener {
    public final BaseActivity activity;

    public PopupSelectForwarder4(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPopupItemClick(BasePopupView popupView, int itemIndex) {
        activity.onOptionPopupConfirm(popupView, itemIndex);
    }
}
