/*
 * Forwards a popup item click, with the popup view and the chosen position, to the splash screen's
 * permission-denied handler.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class SplashPopupCallback implements MessageDialog.OnPopupItemClickListener {
    public final SplashActivity activity;

    public SplashPopupCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPopupItemClick(BasePopupView view, int position) {
        // The position is passed unchanged, so what it means is decided inside
        // onPermissionDeniedClick.
        activity.onPermissionDeniedClick(view, position);
    }
}
