/*
 * Finds both mode group views and gives each a debouncing listener that passes the tapped view to
 * onViewClicked, where the activity branches on its id. unbind detaches both listeners and drops
 * the references, throwing if bindings were already cleared.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lkd.calculator.R;

public class ChooseModeActivity_ViewBinding implements Unbinder {
  private ChooseModeActivity target;

  private View calculatorModeGroupView;

  private View nativeModeGroupView;

  public ChooseModeActivity_ViewBinding(final ChooseModeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, so the layout must contain both groups.
    view = Utils.findRequiredView(source, R.id.calculator_mode_group, "method 'onViewClicked'");
    calculatorModeGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.native_mode_group, "method 'onViewClicked'");
    nativeModeGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseModeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners are removed before nulling, so the views no longer hold the activity.
    calculatorModeGroupView.setOnClickListener(null);
    calculatorModeGroupView = null;
    nativeModeGroupView.setOnClickListener(null);
    nativeModeGroupView = null;
  }
}
