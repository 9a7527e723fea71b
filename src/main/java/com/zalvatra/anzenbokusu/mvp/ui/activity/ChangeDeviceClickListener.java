/*
 * Relays each debounced click to ChangeDeviceActivity's no-argument onClick; the clicked view is
 * dropped, so every view bound to this listener triggers the same action.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangeDeviceClickListener extends DebouncingOnClickListener {
  final ChangeDeviceActivity_ViewBinding binding;
  final ChangeDeviceActivity activity;

  ChangeDeviceClickListener(ChangeDeviceActivity_ViewBinding binding,
      ChangeDeviceActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}
