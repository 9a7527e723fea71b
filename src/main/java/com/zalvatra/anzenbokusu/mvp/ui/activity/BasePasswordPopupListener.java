/*
 * Popup click listener for the password activity: each click, with its popup and clicked item
 * index, is passed to onRecoveryEmailPopupClick, which handles it.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class BasePasswordPopupListener implements MessageDialog.OnPopupItemClickListener {
    public final BasePasswordActivityN activity;

    public BasePasswordPopupListener(BasePasswordActivityN basePasswordActivityN) {
        this.activity = basePasswordActivityN;
    }

    @Override
    public final void onPopupItemClick(BasePopupView basePopupView, int i) {
        this.activity.onRecoveryEmailPopupClick(basePopupView, i);
    }
}
