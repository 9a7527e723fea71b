/*
 * Forwards a popup item click to the activity's onOpenDocumentTreeClick method with the popup view
 * and position.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

/**
 * {@link BaseSafeBoxActivity#onSafeBoxPopupSelect(BasePopupView, int)} 的方法引用包装
 */
public final class SafeBoxPopupListener2 implements MessageDialog.OnPopupItemClickListener {
    public final BaseSafeBoxActivity activity;

    public SafeBoxPopupListener2(BaseSafeBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPopupItemClick(BasePopupView popupView, int position) {
        // The cancel counterpart, onOpenDocumentTreeCancel, is reached through
        // SafeBoxDialogPopupListener.
        activity.onOpenDocumentTreeClick(popupView, position);
    }
}
