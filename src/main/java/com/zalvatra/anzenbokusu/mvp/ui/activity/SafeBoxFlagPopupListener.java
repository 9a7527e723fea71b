/*
 * Popup click listener holding no activity: it passes its fixed flag, the popup and the clicked
 * index to the static SafeBoxActivity.handlePopupItemClick.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class SafeBoxFlagPopupListener implements MessageDialog.OnPopupItemClickListener {
    public final boolean flag;

    public SafeBoxFlagPopupListener(boolean z) {
        this.flag = z;
    }

    @Override
    public final void onPopupItemClick(BasePopupView basePopupView, int i) {
        SafeBoxActivity.handlePopupItemClick(this.flag, basePopupView, i);
    }
}
