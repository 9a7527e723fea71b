/*
 * Forwards a MessageDialog popup item click, with the popup view and button index, to the held
 * SafeBoxActivity's onSafeBoxPopupClick, which handles the user's choice.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class SafeBoxPopupCallback implements MessageDialog.OnPopupItemClickListener {
    public final SafeBoxActivity activity;
    public SafeBoxPopupCallback(SafeBoxActivity activity) {this.activity = activity;}
    @Override
    public final void onPopupItemClick(BasePopupView basePopupView, int i) {
        activity.onSafeBoxPopupClick(basePopupView, i);
    }
}
