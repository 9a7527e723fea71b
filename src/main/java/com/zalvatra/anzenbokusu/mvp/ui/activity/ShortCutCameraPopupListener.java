package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

/**
 * The "no tip" button of the private-camera how-to dialog: the host stops showing the tip and
 * opens the camera.
 */
public final class ShortCutCameraPopupListener implements MessageDialog.OnPopupItemClickListener {
  public final ShortCutCameraActivity host;

  public ShortCutCameraPopupListener(ShortCutCameraActivity host) {
    this.host = host;
  }

  @Override
  public final void onPopupItemClick(BasePopupView basePopupView, final int position) {
    host.onNoTipConfirm(basePopupView, position);
  }
}
