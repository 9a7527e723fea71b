/*
 * Relays checked-state changes of a CompoundButton to AppLockSettingActivity.onFakeSwitchChanged,
 * handing over both the button and its new state. It holds no state of its own beyond the activity
 * reference.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.widget.CompoundButton;

public final class AppLockCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  public final AppLockSettingActivity appLockSettingActivity;

  public AppLockCheckedChangeListener(AppLockSettingActivity appLockSettingActivity) {
    this.appLockSettingActivity = appLockSettingActivity;
  }

  @Override public final void onCheckedChanged(CompoundButton button, boolean checked) {
    this.appLockSettingActivity.onFakeSwitchChanged(button, checked);
  }
}
