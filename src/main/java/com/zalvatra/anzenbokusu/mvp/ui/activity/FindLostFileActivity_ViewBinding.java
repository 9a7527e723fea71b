/*
 * Connects the three clickable groups of the layout to FindLostFileActivity.onViewClicked through
 * debounced listeners, keeping each view in a field so that unbind can detach it later. Calling
 * unbind a second time throws IllegalStateException.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lkd.calculator.R;

public class FindLostFileActivity_ViewBinding implements Unbinder {
  private FindLostFileActivity target;

  private View view2131296731;

  private View view2131296732;

  private View view2131296714;

  public FindLostFileActivity_ViewBinding(final FindLostFileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, and this text names the target
    // method in the error message.
    view = Utils.findRequiredView(source, R.id.find_lost_file_auto_group, "method 'onViewClicked'");
    view2131296731 = view;
    // DebouncingOnClickListener ignores clicks that come too close together, so a rapid double tap
    // runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_lost_file_manual_group, "method 'onViewClicked'");
    view2131296732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.file_prevent_lose_group, "method 'onViewClicked'");
    view2131296714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target doubles as the bound flag, so it is checked and cleared before the listeners are
    // removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener and dropping the view fields stops the views from keeping the
    // activity reachable.
    view2131296731.setOnClickListener(null);
    view2131296731 = null;
    view2131296732.setOnClickListener(null);
    view2131296732 = null;
    view2131296714.setOnClickListener(null);
    view2131296714 = null;
  }
}
