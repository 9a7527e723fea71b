/*
 * Passes a MessageDialog popup item click, with its popup view and button index, to the held
 * BaseGesturePasswordActivityN's onChangePasswordConfirm, which decides what the chosen button
 * does.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class GesturePasswordPopupCallback implements MessageDialog.OnPopupItemClickListener {
    public final BaseGesturePasswordActivityN activity;
    public GesturePasswordPopupCallback(BaseGesturePasswordActivityN activity) {this.activity = activity;}
    @Override
    public final void onPopupItemClick(BasePopupView basePopupView, int i) {
        activity.onChangePasswordConfirm(basePopupView, i);
    }
}
