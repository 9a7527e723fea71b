package com.zalvatra.anzenbokusu.mvp.ui.activity;

import com.lxj.xpopup.core.BasePopupView;

import unnamed.MessageDialog;

/**
 * Uses the same host as ShortCutCameraPopupListener but calls onSelectPopupItemClick, so the two
 * popups stay apart.
 */
public final class ShortCutCameraSelectPopupListener implements MessageDialog.OnPopupItemClickListener {
  public final ShortCutCameraActivity$Host host;

  public ShortCutCameraSelectPopupListener(ShortCutCameraActivity$Host host) {
    this.host = host;
  }

  @Override
  public final void onPopupItemClick(BasePopupView basePopupView, final int position) {
    host.onSelectPopupItemClick(basePopupView, position);
  }
}
