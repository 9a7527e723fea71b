/*
 * Forwards a message-dialog item click to the forget-password activity, passing the popup view and
 * the clicked position so the activity can tell which choice was made.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class ForgetPasswordPopupListener implements MessageDialog.OnPopupItemClickListener {
    public final ForgetPasswordActivity activity;

    public ForgetPasswordPopupListener(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPopupItemClick(BasePopupView basePopupView, int clickedPosition) {
        this.activity.onDialogDismissed(basePopupView, clickedPosition);
    }
}
