package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

/**
 * Routes the "forget password" popup's confirm to onForgetPasswordPopupClick, which asks the
 * security question.
 */
public final class BasePasswordPopupAltListener implements MessageDialog.OnPopupItemClickListener {
    public final BasePasswordActivityN activity;

    public BasePasswordPopupAltListener(BasePasswordActivityN basePasswordActivityN) {
        this.activity = basePasswordActivityN;
    }

    @Override
    public final void onPopupItemClick(BasePopupView basePopupView, int i) {
        this.activity.onForgetPasswordPopupClick(basePopupView, i);
    }
}
