/*
 * Hands MessageDialog item clicks to UpdateAccountActivity.handlePopupClick with the popup and
 * position unchanged. The meaning of each position is defined only in that method.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

public final class UpdateAccountPopupListener implements MessageDialog.OnPopupItemClickListener {
  public final UpdateAccountActivity updateAccountActivity;

  public UpdateAccountPopupListener(UpdateAccountActivity updateAccountActivity) {
    this.updateAccountActivity = updateAccountActivity;
  }

  @Override public final void onPopupItemClick(BasePopupView popup, int position) {
    this.updateAccountActivity.handlePopupClick(popup, position);
  }
}
