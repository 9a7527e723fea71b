/*
 * Butter Knife binding for FakeLockSettingActivity: the constructor looks up sure_btn, stores it
 * in mSureBtn, and routes taps to onClick and long presses to onLongClick; unbind clears the field
 * and both listeners and may run only once.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lkd.calculator.R;

public class FakeLockSettingActivity_ViewBinding implements Unbinder {
  private FakeLockSettingActivity target;

  private View sureBtnView;

  public FakeLockSettingActivity_ViewBinding(final FakeLockSettingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no sure_btn; the text names every binding that then fails.
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'mSureBtn', method 'onClick', and method 'onLongClick'");
    target.mSureBtn = Utils.castView(view, R.id.sure_btn, "field 'mSureBtn'", TextView.class);
    sureBtnView = view;
    // Debounced so rapid repeat taps do not reach onClick more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick();
      }
    });
  }

  @Override
  public void unbind() {
    FakeLockSettingActivity target = this.target;
    // Target is nulled just below, so a second unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSureBtn = null;

    sureBtnView.setOnClickListener(null);
    sureBtnView.setOnLongClickListener(null);
    sureBtnView = null;
  }
}
