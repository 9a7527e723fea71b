/*
 * Forwards a MessageDialog popup item click to BaseSafeBoxActivity.onSdPermissionDenied. The item
 * list captured when this callback was built goes with it, so the activity can act on those items
 * once the user picks a button.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

import unnamed.MessageDialog;

public final class BaseSafeBoxPopupCallback implements MessageDialog.OnPopupItemClickListener {
    public final BaseSafeBoxActivity activity;
    public final List items;
    public BaseSafeBoxPopupCallback(BaseSafeBoxActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final void onPopupItemClick(BasePopupView basePopupView, int i) {
        activity.onSdPermissionDenied(items, basePopupView, i);
    }
}
