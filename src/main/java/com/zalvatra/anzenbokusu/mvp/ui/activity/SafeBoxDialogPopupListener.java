/*
 * Forwards a popup item click to the activity's onOpenDocumentTreeCancel method with the popup
 * view and position.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

/**
 * {@link BaseSafeBoxActivity#onSafeBoxDialogSelect(BasePopupView, int)} 的方法引用包装
 */
public final class SafeBoxDialogPopupListener implements MessageDialog.OnPopupItemClickListener {
    public final BaseSafeBoxActivity activity;

    public SafeBoxDialogPopupListener(BaseSafeBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPopupItemClick(BasePopupView popupView, int position) {
        // SafeBoxPopupListener2 reaches onOpenDocumentTreeClick instead; this listener calls the
        // cancel path.
        activity.onOpenDocumentTreeCancel(popupView, position);
    }
}
