/*
 * Popup item listener that fixes a premium flag when it is built. On each click it passes that
 * flag, the popup and the item index to the activity's onPremiumPopupConfirm, so one handler
 * serves both flag values.
 */
package com.zalvatra.anzenbokusu.base;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class PopupSelectBooleanForwarder implements MessageDialog.OnPopupItemClickListener {
    public final BaseActivity activity;
    public final boolean premium;

    public PopupSelectBooleanForwarder(BaseActivity activity, boolean premium) {
        this.activity = activity;
        this.premium = premium;
    }

    @Override
    public final void onPopupItemClick(BasePopupView popupView, int itemIndex) {
        activity.onPremiumPopupConfirm(premium, popupView, itemIndex);
    }
}
