/*
 * Forwards a popup item click, with the popup view and the chosen position, to the safe box
 * screen's onSafeBoxPopupItem handler.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class SafeBoxPopupCallback2 implements MessageDialog.OnPopupItemClickListener {
    public final SafeBoxActivity activity;

    public SafeBoxPopupCallback2(SafeBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPopupItemClick(BasePopupView view, int position) {
        // The position is passed unchanged, so what it means is decided inside onSafeBoxPopupItem.
        activity.onSafeBoxPopupItem(view, position);
    }
}
