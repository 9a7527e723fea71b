/*
 * Adapts a MessageDialog item click to the account info activity by passing the popup view and
 * item index unchanged to handlePopupSelection.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class AccountInfoDialogListener implements MessageDialog.OnPopupItemClickListener {
    /**
     * Set once in the constructor, so every click reaches this same activity.
     */
    public final AccountInfoActivity activity;

    public AccountInfoDialogListener(AccountInfoActivity accountInfoActivity) {
        this.activity = accountInfoActivity;
    }

    @Override
    public final void onPopupItemClick(BasePopupView basePopupView, int i) {
        this.activity.handlePopupSelection(basePopupView, i);
    }
}
