/*
 * Popup click listener for the splash activity; each click, with its popup and clicked item index,
 * is passed to onManageStorageClick.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class SplashPopupListener2 implements MessageDialog.OnPopupItemClickListener {
    public final SplashActivity activity;

    public SplashPopupListener2(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onPopupItemClick(BasePopupView basePopupView, int i) {
        this.activity.onManageStorageClick(basePopupView, i);
    }
}
