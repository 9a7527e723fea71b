/*
 * Passes MessageDialog popup item clicks, with the popup view and item index, to onDialogDismissed
 * on FakeLockActivity without filtering by index.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class FakeLockPopupListener implements MessageDialog.OnPopupItemClickListener {
    public final FakeLockActivity activity;

    public FakeLockPopupListener(FakeLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPopupItemClick(BasePopupView view, int which) {
        activity.onDialogDismissed(view, which);
    }
}
