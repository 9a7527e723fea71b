/*
 * Butter Knife debounced listener that forwards accepted clicks on its bound view to
 * UnlockModeSettingActivity.onClick.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UnlockModeClickListener7 extends DebouncingOnClickListener {
  final UnlockModeSettingActivity_ViewBinding binding;
  final UnlockModeSettingActivity activity;

  UnlockModeClickListener7(UnlockModeSettingActivity_ViewBinding binding,
      UnlockModeSettingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Rapid double taps reach the activity only once because of debouncing.
    activity.onClick(view);
  }
}
