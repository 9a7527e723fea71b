package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class LostAppsPopupListener implements MessageDialog.OnPopupItemClickListener {
    public final LostAppsActivity activity;

    public LostAppsPopupListener(LostAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPopupItemClick(BasePopupView view, int which) {
        // Every popup item index reaches onSuccessDialogConfirm; this listener does not filter by which.
        activity.onSuccessDialogConfirm(view, which);
    }
}
