/*
 * Forwards a message-dialog item click to the safe-box activity's dialog-callback handler, passing
 * the popup and the clicked position so the activity decides what that choice does.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class SafeBoxDialogCallbackListener implements MessageDialog.OnPopupItemClickListener {
    public final SafeBoxActivity activity;

    public SafeBoxDialogCallbackListener(SafeBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPopupItemClick(BasePopupView basePopupView, int clickedPosition) {
        this.activity.onDialogCallbackItemClick(basePopupView, clickedPosition);
    }
}
