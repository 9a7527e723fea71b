package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

/**
 * The "rate" button of DecryptFileActivity's star dialog: hands the choice to onRateConfirmed,
 * which acts on the stars given.
 */
public final class DecryptFileRateListener implements MessageDialog.OnPopupItemClickListener {

    public final DecryptFileActivity activity;

    public DecryptFileRateListener(DecryptFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPopupItemClick(BasePopupView basePopupView, int position) {
        activity.onRateConfirmed(basePopupView, position);
    }
}
