package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

/**
 * Routes popup item clicks to the activity's alternate handler rather than to
 * onPasswordPopupItemClick.
 */
public final class BasePasswordPopupAltListener implements MessageDialog.OnPopupItemClickListener {
    public final BasePasswordActivityN activity;

    public BasePasswordPopupAltListener(BasePasswordActivityN basePasswordActivityN) {
        this.activity = basePasswordActivityN;
    }

    @Override
    public final void onPopupItemClick(BasePopupView basePopupView, int i) {
        this.activity.onAltPopupItemClick(basePopupView, i);
    }
}
