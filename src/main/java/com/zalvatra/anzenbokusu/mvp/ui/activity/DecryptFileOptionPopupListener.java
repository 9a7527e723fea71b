/*
 * Routes MessageDialog item clicks from DecryptFileActivity's option popup to
 * onFeedbackOptionSelected, passing the popup view and position unchanged.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

/**
 * Popup listener for DecryptFileActivity option popup.
 */
public final class DecryptFileOptionPopupListener implements MessageDialog.OnPopupItemClickListener {

    public final DecryptFileActivity activity;

    public DecryptFileOptionPopupListener(DecryptFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPopupItemClick(BasePopupView basePopupView, int position) {
        // Nothing is filtered here, so a click at any position reaches the activity.
        activity.onFeedbackOptionSelected(basePopupView, position);
    }
}
