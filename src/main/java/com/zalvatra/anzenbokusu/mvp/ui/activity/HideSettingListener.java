/*
 * Adapts a message-dialog button click to AppHideSettingActivity. The boolean fixed at
 * construction is passed back to onShortcutPermissionConfirm together with the clicked popup and
 * the button index.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class HideSettingListener
    implements MessageDialog.OnClickListener {

    public HideSettingListener(AppHideSettingActivity apphidesettingactivity, boolean flag) {
        target = apphidesettingactivity;
        this.flag = flag;
    }

    @Override
    public final void onClick(BasePopupView popupView, int i) {
        target.onShortcutPermissionConfirm(flag, popupView, i);
    }

    public final AppHideSettingActivity target;
    public final boolean flag;
}
