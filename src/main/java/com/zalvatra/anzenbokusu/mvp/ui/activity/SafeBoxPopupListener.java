/*
 * Forwards a message-dialog item click, with the popup and clicked position, to a safe-box
 * refresher object's popup handler. The call goes to that refresher rather than to the activity
 * itself.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class SafeBoxPopupListener implements MessageDialog.OnPopupItemClickListener {
    public final SafeBoxActivity.SafeBoxRefresher activity;

    public SafeBoxPopupListener(SafeBoxActivity.SafeBoxRefresher activity) {
        this.activity = activity;
    }

    @Override
    public final void onPopupItemClick(BasePopupView basePopupView, int clickedPosition) {
        this.activity.onPopupItemClick(basePopupView, clickedPosition);
    }
}
