/*
 * Forwards debounced clicks to CommonSettingActivity.onViewClicked, with DebouncingOnClickListener
 * filtering out rapid repeat clicks first.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommonSettingClickListener3 extends DebouncingOnClickListener {
  final CommonSettingActivity_ViewBinding viewBinding;
  final CommonSettingActivity activity;

  CommonSettingClickListener3(CommonSettingActivity_ViewBinding viewBinding,
      CommonSettingActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Passing the View lets one activity handler serve several bound views by checking which one
    // fired.
    activity.onViewClicked(view);
  }
}
