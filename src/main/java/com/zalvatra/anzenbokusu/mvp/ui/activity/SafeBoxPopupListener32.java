/*
 * Forwards a MessageDialog item click, with the popup and clicked index unchanged, to
 * BaseSafeBoxActivity.onDegradePopupConfirm, which decides what each index does.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

/**
 * lambda implementation of the method onSafeBoxDeleteConfirm
 *
 */
public final class SafeBoxPopupListener32 implements MessageDialog.OnPopupItemClickListener {

    public final BaseSafeBoxActivity activity;

    public SafeBoxPopupListener32(BaseSafeBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPopupItemClick(BasePopupView basePopupView,
                                       int i) {
        activity.onDegradePopupConfirm(basePopupView,
                i);
    }
}
