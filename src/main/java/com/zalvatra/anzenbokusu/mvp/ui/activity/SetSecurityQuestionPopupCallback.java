/*
 * Forwards a MessageDialog popup item click, with its popup view and button index, to the held
 * SetSecurityQuestionActivity's onSaveConfirmed, which handles the user's choice.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class SetSecurityQuestionPopupCallback implements MessageDialog.OnPopupItemClickListener {
    public final SetSecurityQuestionActivity activity;
    public SetSecurityQuestionPopupCallback(SetSecurityQuestionActivity activity) {this.activity = activity;}
    @Override
    public final void onPopupItemClick(BasePopupView basePopupView, int i) {
        activity.onSaveConfirmed(basePopupView, i);
    }
}
