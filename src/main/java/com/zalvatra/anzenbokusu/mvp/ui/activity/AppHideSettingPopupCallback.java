/*
 * Forwards a MessageDialog popup item click, with its popup view and button index, to the held
 * AppHideSettingActivity's onUnhideConfirm, so the activity alone decides what each button does.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class AppHideSettingPopupCallback implements MessageDialog.OnPopupItemClickListener {
    public final AppHideSettingActivity activity;
    public AppHideSettingPopupCallback(AppHideSettingActivity activity) {this.activity = activity;}
    @Override
    public final void onPopupItemClick(BasePopupView basePopupView, int i) {
        activity.onUnhideConfirm(basePopupView, i);
    }
}
