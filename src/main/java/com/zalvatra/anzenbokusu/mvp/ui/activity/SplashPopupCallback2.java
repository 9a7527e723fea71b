/*
 * Forwards a popup item click, with the popup view and the chosen position, to the splash screen's
 * manage-storage retry handler.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class SplashPopupCallback2 implements MessageDialog.OnPopupItemClickListener {
    public final SplashActivity activity;

    public SplashPopupCallback2(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPopupItemClick(BasePopupView view, int position) {
        // The position is passed unchanged, so what it means is decided inside
        // onManageStorageRetryClick.
        activity.onManageStorageRetryClick(view, position);
    }
}
