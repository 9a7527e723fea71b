/*
 * Forwards debounced clicks to FakeIconSettingActivity.onViewClicked, after
 * DebouncingOnClickListener has filtered out rapid repeat clicks.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FakeIconSettingClickListener2 extends DebouncingOnClickListener {
  final FakeIconSettingActivity_ViewBinding viewBinding;
  final FakeIconSettingActivity activity;

  FakeIconSettingClickListener2(FakeIconSettingActivity_ViewBinding viewBinding,
      FakeIconSettingActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The activity tells bound views apart by the View handed over here.
    activity.onViewClicked(view);
  }
}
