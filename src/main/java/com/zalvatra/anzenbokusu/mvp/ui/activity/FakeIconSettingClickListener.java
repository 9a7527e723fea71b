/*
 * Forwards debounced clicks to FakeIconSettingActivity.onViewClicked; the
 * DebouncingOnClickListener base discards rapid repeat clicks.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FakeIconSettingClickListener extends DebouncingOnClickListener {
  final FakeIconSettingActivity_ViewBinding viewBinding;
  final FakeIconSettingActivity activity;

  FakeIconSettingClickListener(FakeIconSettingActivity_ViewBinding viewBinding,
      FakeIconSettingActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Passing the View on unchanged lets onViewClicked decide which bound view fired.
    activity.onViewClicked(view);
  }
}
