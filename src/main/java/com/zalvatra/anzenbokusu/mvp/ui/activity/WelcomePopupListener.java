/*
 * Popup click listener that captures a MyUser when the dialog is built and passes it, with the
 * popup and clicked index, to the welcome activity's onUserPopupItemClick.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.zalvatra.anzenbokusu.mvp.entity.MyUser;
import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class WelcomePopupListener implements MessageDialog.OnPopupItemClickListener {
    public final WelcomeActivityN activity;
    /**
     * Fixed at construction, so every click reports this same user.
     */
    public final MyUser user;

    public WelcomePopupListener(WelcomeActivityN welcomeActivityN, MyUser myUser) {
        this.activity = welcomeActivityN;
        this.user = myUser;
    }

    @Override
    public final void onPopupItemClick(BasePopupView basePopupView, int i) {
        this.activity.onUserPopupItemClick(this.user, basePopupView, i);
    }
}
