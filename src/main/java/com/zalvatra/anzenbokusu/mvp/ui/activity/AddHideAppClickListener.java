/*
 * Forwards a debounced click to the activity's no-argument onClick, so neither the clicked view
 * nor the stored binding is used.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddHideAppClickListener extends DebouncingOnClickListener {
  final AddHideAppActivity_ViewBinding binding;
  final AddHideAppActivity activity;

  AddHideAppClickListener(AddHideAppActivity_ViewBinding binding,
      AddHideAppActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}
