/*
 * Routes an XMenuDialog item selection to AppLockSettingActivity.onMechanismSelected, passing all
 * four arguments unchanged.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import unnamed.XMenuDialog;

public final class AppLockItemLongClickListener implements XMenuDialog.OnItemSelectListener {
  public final AppLockSettingActivity appLockSettingActivity;

  public AppLockItemLongClickListener(AppLockSettingActivity appLockSettingActivity) {
    this.appLockSettingActivity = appLockSettingActivity;
  }

  /**
   * The boolean comes straight from onMechanismSelected, so the activity alone decides what
   * XMenuDialog receives as the selection result.
   */
  @Override public final boolean onItemSelect(XMenuDialog dialog, View itemView, int position, CharSequence text) {
    return this.appLockSettingActivity.onMechanismSelected(dialog, itemView, position, text);
  }
}
