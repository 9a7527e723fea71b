/*
 * Routes a message dialog item click to the safe box activity's onUpgradePopupConfirm. The popup
 * view and clicked index are forwarded unchanged, so that method alone gives each index its
 * meaning.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class BaseSafeBoxDialogListener implements MessageDialog.OnPopupItemClickListener {
    public final BaseSafeBoxActivity activity;

    public BaseSafeBoxDialogListener(BaseSafeBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPopupItemClick(BasePopupView view, int which) {
        activity.onUpgradePopupConfirm(view, which);
    }
}
