/*
 * Ties a MessageDialog item click to unbindImei on the welcome activity, putting the user fixed at
 * construction ahead of the popup view and item index.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.zalvatra.anzenbokusu.mvp.entity.MyUser;
import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class WelcomeUserPopupListener implements MessageDialog.OnPopupItemClickListener {
    public final WelcomeActivityN activity;
    /**
     * Fixed for each listener, so a different user needs a new listener.
     */
    public final MyUser user;

    public WelcomeUserPopupListener(WelcomeActivityN welcomeActivityN, MyUser myUser) {
        this.activity = welcomeActivityN;
        this.user = myUser;
    }

    @Override
    public final void onPopupItemClick(BasePopupView basePopupView, int i) {
        this.activity.unbindImei(this.user, basePopupView, i);
    }
}
