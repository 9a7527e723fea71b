/*
 * Looks up ChangeDeviceActivity's required message TextView and clicker view in the inflated
 * source, assigning the text view and wiring the clicker to the activity's onClick through a
 * debouncing listener; unbind clears both.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lkd.calculator.R;

public class ChangeDeviceActivity_ViewBinding implements Unbinder {
  private ChangeDeviceActivity target;

  private View commonBtnView;

  /**
   * Both lookups throw if the id is absent from source, so the layout must contain
   * change_device_msg_tv and common_btn.
   */
  public ChangeDeviceActivity_ViewBinding(final ChangeDeviceActivity target, View source) {
    this.target = target;

    View view;
    target.mChangeDeviceMsgTv = Utils.findRequiredViewAsType(source, R.id.change_device_msg_tv, "field 'mChangeDeviceMsgTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_btn, "method 'onClick'");
    commonBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ChangeDeviceActivity target = this.target;
    // A second unbind fails here because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChangeDeviceMsgTv = null;

    commonBtnView.setOnClickListener(null);
    commonBtnView = null;
  }
}
