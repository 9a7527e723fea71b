/*
 * Turns a MessageDialog item click into a call to BaseDecryptFileActivity.onDeleteConfirmed,
 * passing the popup and clicked index unchanged so that method decides what each index means.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

/**
 * lambda implementation of MessageDialog.setItemClickListener()
 *
 */
public final class DecryptFilePopupListener4 implements MessageDialog.OnPopupItemClickListener {

    public final BaseDecryptFileActivity activity;

    public DecryptFilePopupListener4(BaseDecryptFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPopupItemClick(BasePopupView basePopupView,
                                       int i) {
        activity.onDeleteConfirmed(basePopupView,
                i);
    }
}
