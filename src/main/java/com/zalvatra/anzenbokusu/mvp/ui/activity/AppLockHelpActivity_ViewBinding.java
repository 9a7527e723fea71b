/*
 * Links the help screen's single button to AppLockHelpActivity.onClick(). No view is stored in the
 * activity. The only state kept is the button reference, which unbind uses to remove the listener.
 * It then clears the target, so a second unbind throws.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lkd.calculator.R;

public class AppLockHelpActivity_ViewBinding implements Unbinder {
  private AppLockHelpActivity target;

  private View commonBtnView;

  public AppLockHelpActivity_ViewBinding(final AppLockHelpActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.common_btn, "method 'onClick'");
    commonBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onClick() takes no argument, so the clicked view is not passed on.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first marks the binding as used, which makes any later call hit the
    // exception.
    AppLockHelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    commonBtnView.setOnClickListener(null);
    commonBtnView = null;
  }
}
