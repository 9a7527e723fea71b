/*
 * Relays a message-dialog item click to a safe-box dialog callback object rather than to the
 * activity, passing the popup and clicked position to that object's dialog-item handler.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class SafeBoxDialogListener implements MessageDialog.OnPopupItemClickListener {
    public final SafeBoxActivity.SafeBoxDialogCallback callback;

    public SafeBoxDialogListener(SafeBoxActivity.SafeBoxDialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onPopupItemClick(BasePopupView basePopupView, int clickedPosition) {
        this.callback.onSafeBoxDialogItemClick(basePopupView, clickedPosition);
    }
}
