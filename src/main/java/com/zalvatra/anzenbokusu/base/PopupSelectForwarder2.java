/*
 * Popup item listener that forwards the popup and the clicked item index to the held activity's
 * onDegradePopupConfirm, so a MessageDialog can call back into BaseActivity.
 */
package com.zalvatra.anzenbokusu.base;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class PopupSelectForwarder2 implements MessageDialog.OnPopupItemClickListener {
    public final BaseActivity activity;

    public PopupSelectForwarder2(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPopupItemClick(BasePopupView popupView, int itemIndex) {
        activity.onDegradePopupConfirm(popupView, itemIndex);
    }
}
