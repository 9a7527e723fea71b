/*
 * Binds the FakeActivity layout to the activity. The constructor finds the keyboard table, the
 * input text and the system text by id and stores them in the target's fields. It sends long
 * clicks on the system text and the transform button to the target's onLongClick, and debounced
 * clicks on the revoke and transform buttons to onViewClicked. The views are kept here so that
 * unbind can detach each listener it set and null the target's fields, once per binding.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lkd.calculator.R;

public class FakeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks the binding as cleared, which is how unbind
   * detects a second call.
   */
  private FakeActivity target;

  /**
   * Kept only so unbind can remove the long-click listener from this view.
   */
  private View systemTvView;

  private View revokeBtnView;

  private View transformBtnView;

  public FakeActivity_ViewBinding(final FakeActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception ButterKnife throws when the id is absent or
    // the view has another type.
    target.mNumberKeyboardTlyt = Utils.findRequiredViewAsType(source, R.id.number_keyboard_tlyt, "field 'mNumberKeyboardTlyt'", TableLayout.class);
    target.mInputTv = Utils.findRequiredViewAsType(source, R.id.input_tv, "field 'mInputTv'", TextView.class);
    // The view is looked up once and then cast, because the same view serves both the field and
    // the listener.
    view = Utils.findRequiredView(source, R.id.system_tv, "field 'mSystemTv' and method 'onLongClick'");
    target.mSystemTv = Utils.castView(view, R.id.system_tv, "field 'mSystemTv'", TextView.class);
    systemTvView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.revoke_btn, "method 'onViewClicked'");
    revokeBtnView = view;
    // A debouncing listener ignores a further click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.transform_btn, "method 'onViewClicked' and method 'onLongClick'");
    transformBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The transform button carries both listeners, so returning true from target.onLongClick
    // consumes the gesture and no click follows.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FakeActivity target = this.target;
    // A second call throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNumberKeyboardTlyt = null;
    target.mInputTv = null;
    target.mSystemTv = null;

    // Clearing the listeners stops views that outlive the binding from holding the anonymous
    // classes that capture target.
    systemTvView.setOnLongClickListener(null);
    systemTvView = null;
    revokeBtnView.setOnClickListener(null);
    revokeBtnView = null;
    transformBtnView.setOnClickListener(null);
    transformBtnView.setOnLongClickListener(null);
    transformBtnView = null;
  }
}
