package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

/**
 * Forwards popup item clicks to the host unchanged, so the host alone decides what each position
 * means.
 */
public final class ShortCutCameraPopupListener implements MessageDialog.OnPopupItemClickListener {
  public final ShortCutCameraActivity$Host host;

  public ShortCutCameraPopupListener(ShortCutCameraActivity$Host host) {
    this.host = host;
  }

  @Override
  public final void onPopupItemClick(BasePopupView basePopupView, final int position) {
    host.onPopupItemSelected(basePopupView, position);
  }
}
