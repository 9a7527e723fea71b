/*
 * Forwards debounced clicks to CommonSettingActivity.onViewClicked; Butter Knife's
 * DebouncingOnClickListener drops clicks that come in quick succession.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommonSettingClickListener extends DebouncingOnClickListener {
  final CommonSettingActivity_ViewBinding viewBinding;
  final CommonSettingActivity activity;

  CommonSettingClickListener(CommonSettingActivity_ViewBinding viewBinding,
      CommonSettingActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked View is passed on unchanged so onViewClicked can tell which bound view fired.
    activity.onViewClicked(view);
  }
}
