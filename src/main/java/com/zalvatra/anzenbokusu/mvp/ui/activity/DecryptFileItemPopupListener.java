/*
 * Routes MessageDialog item clicks to DecryptFileActivity.onAdditionalPopupSelected, with the
 * popup view and position.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

/**
 * Item popup listener for DecryptFileActivity.
 */
public final class DecryptFileItemPopupListener implements MessageDialog.OnPopupItemClickListener {

    public final DecryptFileActivity activity;

    public DecryptFileItemPopupListener(DecryptFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPopupItemClick(BasePopupView basePopupView, int position) {
        // DecryptFileOptionPopupListener implements the same interface but calls a different
        // method, which keeps the handlers for the two popups apart.
        activity.onAdditionalPopupSelected(basePopupView, position);
    }
}
