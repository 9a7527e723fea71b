/*
 * Forwards each debounced click, with its view, to BackupActivity.onViewClicked, the same target
 * BackupClickListener uses; the binding field is stored but never read here.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackupViewClickListener extends DebouncingOnClickListener {
  final BackupActivity_ViewBinding binding;
  final BackupActivity activity;

  BackupViewClickListener(BackupActivity_ViewBinding binding,
      BackupActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
