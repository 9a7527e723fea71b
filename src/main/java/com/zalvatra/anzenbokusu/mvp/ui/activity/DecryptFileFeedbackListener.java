package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

/**
 * The "feedback" button of DecryptFileActivity's tell-us-what-is-bad dialog: opens the feedback
 * screen through onLikeAppYes.
 */
public final class DecryptFileFeedbackListener implements MessageDialog.OnPopupItemClickListener {

    public final DecryptFileActivity activity;

    public DecryptFileFeedbackListener(DecryptFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPopupItemClick(BasePopupView basePopupView, int position) {
        activity.onLikeAppYes();
    }
}
