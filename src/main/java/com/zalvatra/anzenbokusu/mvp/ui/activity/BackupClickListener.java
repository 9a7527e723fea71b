/*
 * Passes each debounced click on a bound view, together with that view, to the backup activity's
 * onViewClicked; the binding reference is kept but never read.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackupClickListener extends DebouncingOnClickListener {
  final BackupActivity_ViewBinding binding;
  final BackupActivity activity;

  BackupClickListener(BackupActivity_ViewBinding binding,
      BackupActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
