/*
 * Forwards debounced clicks to CommonSettingActivity.onViewClicked; the DebouncingOnClickListener
 * base ignores repeat clicks that follow too closely.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommonSettingClickListener2 extends DebouncingOnClickListener {
  final CommonSettingActivity_ViewBinding viewBinding;
  final CommonSettingActivity activity;

  CommonSettingClickListener2(CommonSettingActivity_ViewBinding viewBinding,
      CommonSettingActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The View goes through untouched so the activity can branch on which view was clicked.
    activity.onViewClicked(view);
  }
}
