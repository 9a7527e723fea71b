/*
 * Forwards debounced clicks to IntruderShootActivity.onViewClicked; DebouncingOnClickListener
 * drops clicks arriving in quick succession.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IntruderShootClickListener extends DebouncingOnClickListener {
  final IntruderShootActivity_ViewBinding viewBinding;
  final IntruderShootActivity activity;

  IntruderShootClickListener(IntruderShootActivity_ViewBinding viewBinding,
      IntruderShootActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The View is passed through so the activity can branch on which bound view was clicked.
    activity.onViewClicked(view);
  }

}
