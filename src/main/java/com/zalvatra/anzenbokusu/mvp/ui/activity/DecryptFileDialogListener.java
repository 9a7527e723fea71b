/*
 * Relays a popup item click from a message dialog to the activity's decrypt-dialog handler,
 * keeping the popup view and position.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

/**
 * {@link BaseDecryptFileActivity#onDecryptDialogSelect(BasePopupView, int)} 的方法引用包装
 */
public final class DecryptFileDialogListener implements MessageDialog.OnPopupItemClickListener {
    public final BaseDecryptFileActivity activity;

    public DecryptFileDialogListener(BaseDecryptFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPopupItemClick(BasePopupView popupView, int position) {
        // Interpreting the position is left to the activity method; this class adds no logic of
        // its own.
        activity.onDecryptDialogSelect(popupView, position);
    }
}
