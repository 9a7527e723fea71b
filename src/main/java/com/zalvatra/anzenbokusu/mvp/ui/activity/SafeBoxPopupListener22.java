/*
 * Forwards a MessageDialog item click to BaseSafeBoxActivity.onAdCloseDialog with the popup and
 * clicked index unchanged, leaving that method to decide what each index means.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

/**
 * lambda implementation of MessageDialog.setItemClickListener()
 *
 */
public final class SafeBoxPopupListener22 implements MessageDialog.OnPopupItemClickListener {

    public final BaseSafeBoxActivity activity;

    public SafeBoxPopupListener22(BaseSafeBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPopupItemClick(BasePopupView basePopupView,
                                       int i) {
        activity.onAdCloseDialog(basePopupView,
                i);
    }
}
