/*
 * Forwards a popup item click to the safe box base screen's SD permission handler, together with a
 * list captured when the callback was built.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

import unnamed.MessageDialog;

public final class BaseSafeBoxPopupCallback2 implements MessageDialog.OnPopupItemClickListener {
    public final BaseSafeBoxActivity activity;
    /**
     * Raw List kept from construction and passed on as is, so its element type is set only by
     * whoever creates the callback.
     */
    public final List items;

    public BaseSafeBoxPopupCallback2(BaseSafeBoxActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final void onPopupItemClick(BasePopupView view, int position) {
        activity.onSdPermissionConfirmed(items, view, position);
    }
}
