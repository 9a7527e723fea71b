/*
 * Passes each message dialog item click, with its popup view and clicked index, to the safe box
 * activity's handleDialogClick, which interprets the index.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class SafeBoxDialogListener2 implements MessageDialog.OnPopupItemClickListener {
    public final SafeBoxActivity activity;

    public SafeBoxDialogListener2(SafeBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPopupItemClick(BasePopupView view, int which) {
        activity.handleDialogClick(view, which);
    }
}
