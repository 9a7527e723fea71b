/*
 * Forwards debounced clicks to FakeIconSettingsActivity.onViewClicked; Butter Knife's
 * DebouncingOnClickListener drops clicks that follow too closely.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FakeIconSettingsClickListener extends DebouncingOnClickListener {
  final FakeIconSettingsActivity_ViewBinding viewBinding;
  final FakeIconSettingsActivity activity;

  FakeIconSettingsClickListener(FakeIconSettingsActivity_ViewBinding viewBinding,
      FakeIconSettingsActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked View is passed on unchanged so the one handler can tell which bound view fired.
    activity.onViewClicked(view);
  }
}
