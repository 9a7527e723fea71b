/*
 * Passes a popup item click, with its popup view and chosen position, on to the activity's
 * confirm-popup handler.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

/**
 * {@link AlterPasswordActivity#onConfirmPopup(BasePopupView, int)} 的方法引用包装
 */
public final class AlterPasswordPopupListener implements MessageDialog.OnPopupItemClickListener {
    public final AlterPasswordActivity activity;

    public AlterPasswordPopupListener(AlterPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPopupItemClick(BasePopupView popupView, int position) {
        // The position is not checked here; the activity decides what each index means.
        activity.onConfirmPopup(popupView, position);
    }
}
