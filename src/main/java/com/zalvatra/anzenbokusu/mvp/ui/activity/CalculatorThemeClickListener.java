/*
 * Sends each debounced click on a bound view of the calculator theme settings screen, along with
 * that view, to the activity's onViewClicked; the binding is only stored.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CalculatorThemeClickListener extends DebouncingOnClickListener {
  final CalculatorThemeSettingActivity_ViewBinding binding;
  final CalculatorThemeSettingActivity activity;

  CalculatorThemeClickListener(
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
