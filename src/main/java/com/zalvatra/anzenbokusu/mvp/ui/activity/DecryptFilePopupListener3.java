/*
 * Sends a popup item click to the activity's moveToRecyclerBinConfirmed method, so choosing an
 * item in this dialog runs that step.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

/**
 * {@link BaseDecryptFileActivity#onDecryptPopupSelect(BasePopupView, int)} 的方法引用包装
 */
public final class DecryptFilePopupListener3 implements MessageDialog.OnPopupItemClickListener {
    public final BaseDecryptFileActivity activity;

    public DecryptFilePopupListener3(BaseDecryptFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPopupItemClick(BasePopupView popupView, int position) {
        // The popup view is passed along, so the activity can act on the dialog that raised the
        // click.
        activity.moveToRecyclerBinConfirmed(popupView, position);
    }
}
