/*
 * Relays item clicks from a message popup to the same kind of safe-box callback object, but to its
 * inner-popup handler. Clicks from this popup therefore reach a different method than those
 * relayed by the dialog-item listener.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class SafeBoxInnerPopupListener implements MessageDialog.OnPopupItemClickListener {
    public final SafeBoxActivity.SafeBoxDialogCallback callback;

    public SafeBoxInnerPopupListener(SafeBoxActivity.SafeBoxDialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onPopupItemClick(BasePopupView basePopupView, int clickedPosition) {
        this.callback.onInnerPopupItemClick(basePopupView, clickedPosition);
    }
}
