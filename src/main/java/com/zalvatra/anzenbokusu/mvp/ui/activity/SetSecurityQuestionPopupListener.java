package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

/**
 * Forwards the popup and the clicked item position to onSkipConfirmed, adding no
 * state of its own.
 */
public final class SetSecurityQuestionPopupListener implements MessageDialog.OnPopupItemClickListener {
    public final SetSecurityQuestionActivity activity;

    public SetSecurityQuestionPopupListener(SetSecurityQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPopupItemClick(BasePopupView popupView, int position) {
        activity.onSkipConfirmed(popupView, position);
    }
}
