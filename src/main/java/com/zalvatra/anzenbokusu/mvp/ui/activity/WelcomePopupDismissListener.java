/*
 * Holds no state, so one shared INSTANCE serves every popup. Each item click goes to the static
 * WelcomeActivityN.onPopupDismissed, with no activity reference needed.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class WelcomePopupDismissListener implements MessageDialog.OnPopupItemClickListener {
  public static final WelcomePopupDismissListener INSTANCE = new WelcomePopupDismissListener();

  private WelcomePopupDismissListener() {
  }

  @Override
  public final void onPopupItemClick(BasePopupView basePopupView, final int position) {
    WelcomeActivityN.onPopupDismissed(basePopupView, position);
  }
}
