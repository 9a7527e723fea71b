/*
 * Turns a MessageDialog item click into a call on AboutActivity.onRateConfirm, passing the popup
 * and the clicked position through unchanged, so the activity decides what each position means.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class AboutPopupCallback implements MessageDialog.OnPopupItemClickListener {
  public final AboutActivity aboutActivity;

  public AboutPopupCallback(AboutActivity aboutActivity) {
    this.aboutActivity = aboutActivity;
  }

  @Override public final void onPopupItemClick(BasePopupView popup, int position) {
    this.aboutActivity.onRateConfirm(popup, position);
  }
}
