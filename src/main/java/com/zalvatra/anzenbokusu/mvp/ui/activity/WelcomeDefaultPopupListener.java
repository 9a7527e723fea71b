/*
 * Stateless popup click listener: clicks go to the static
 * WelcomeActivityN.onDefaultPopupItemClick, so the single shared INSTANCE serves any dialog.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class WelcomeDefaultPopupListener implements MessageDialog.OnPopupItemClickListener {
    public static final WelcomeDefaultPopupListener INSTANCE = new WelcomeDefaultPopupListener();

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private WelcomeDefaultPopupListener() {
    }

    @Override
    public final void onPopupItemClick(BasePopupView basePopupView, int i) {
        WelcomeActivityN.onDefaultPopupItemClick(basePopupView, i);
    }
}
