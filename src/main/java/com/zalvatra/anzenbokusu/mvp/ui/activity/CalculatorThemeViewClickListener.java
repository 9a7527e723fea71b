/*
 * Does the same as CalculatorThemeClickListener: each debounced click goes with its view to
 * CalculatorThemeSettingActivity.onViewClicked, and the stored binding plays no part in handling
 * it.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CalculatorThemeViewClickListener extends DebouncingOnClickListener {
  final CalculatorThemeSettingActivity_ViewBinding binding;
  final CalculatorThemeSettingActivity activity;

  CalculatorThemeViewClickListener(
      CalculatorThemeSettingActivity_ViewBinding binding,
      CalculatorThemeSettingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
