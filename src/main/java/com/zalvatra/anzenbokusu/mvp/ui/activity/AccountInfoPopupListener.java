/*
 * Routes a MessageDialog item click to refreshAfterUnbind on the account info activity, passing
 * the popup view and item index through unchanged.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class AccountInfoPopupListener implements MessageDialog.OnPopupItemClickListener {
    public final AccountInfoActivity activity;

    public AccountInfoPopupListener(AccountInfoActivity accountInfoActivity) {
        this.activity = accountInfoActivity;
    }

    @Override
    public final void onPopupItemClick(BasePopupView basePopupView, int i) {
        this.activity.refreshAfterUnbind(basePopupView, i);
    }
}
