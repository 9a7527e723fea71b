package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

/**
 * The "sure" button of the private-camera how-to dialog: the host opens the camera (the tip shows
 * again next time).
 */
public final class ShortCutCameraSelectPopupListener implements MessageDialog.OnPopupItemClickListener {
  public final ShortCutCameraActivity host;

  public ShortCutCameraSelectPopupListener(ShortCutCameraActivity host) {
    this.host = host;
  }

  @Override
  public final void onPopupItemClick(BasePopupView basePopupView, final int position) {
    host.onSureConfirm(basePopupView, position);
  }
}
