/*
 * Forwards a MessageDialog item click, with its popup and position, to
 * WelcomeActivityN.handlePopupItemClick on the activity captured at construction.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class WelcomePopupListener2 implements MessageDialog.OnPopupItemClickListener {
  public final WelcomeActivityN activity;

  public WelcomePopupListener2(WelcomeActivityN activity) {
    this.activity = activity;
  }

  @Override
  public final void onPopupItemClick(BasePopupView basePopupView, final int position) {
    activity.handlePopupItemClick(basePopupView, position);
  }
}
