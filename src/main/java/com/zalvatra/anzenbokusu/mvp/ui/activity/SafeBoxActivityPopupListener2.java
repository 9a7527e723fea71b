/*
 * Popup click listener bound to a safe box activity; every click, with the popup and the clicked
 * item's index, is passed to onSafeBoxPopupItemClick.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class SafeBoxActivityPopupListener2 implements MessageDialog.OnPopupItemClickListener {
    public final SafeBoxActivity activity;

    public SafeBoxActivityPopupListener2(SafeBoxActivity safeBoxActivity) {
        this.activity = safeBoxActivity;
    }

    @Override
    public final void onPopupItemClick(BasePopupView basePopupView, int i) {
        this.activity.onSafeBoxPopupItemClick(basePopupView, i);
    }
}
