/*
 * Forwards debounced clicks to FakeIconPremiumSettingActivity.onViewClicked; Butter Knife's
 * DebouncingOnClickListener drops clicks arriving in quick succession.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FakeIconPremiumSettingClickListener extends DebouncingOnClickListener {
  final FakeIconPremiumSettingActivity_ViewBinding viewBinding;
  final FakeIconPremiumSettingActivity activity;

  FakeIconPremiumSettingClickListener(FakeIconPremiumSettingActivity_ViewBinding viewBinding,
      FakeIconPremiumSettingActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked View is passed through so the activity's single handler can tell which bound
    // view was tapped.
    activity.onViewClicked(view);
  }
}
