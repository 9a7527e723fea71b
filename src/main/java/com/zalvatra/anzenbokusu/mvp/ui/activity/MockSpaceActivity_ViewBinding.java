/*
 * Connects MockSpaceActivity's annotated fields and click handler to the inflated layout. The
 * constructor finds six views by id, stores them in the target's fields and routes clicks on the
 * four password buttons to onViewClicked. Those four views are also kept here so that unbind can
 * remove their listeners. unbind clears everything and may run only once per binding.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lkd.calculator.R;

public class MockSpaceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private MockSpaceActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on it; the same holds for the three
   * fields below.
   */
  private View openGesturePasswordView;

  private View closeGesturePasswordView;

  private View openNumberPasswordView;

  private View closeNumberPasswordView;

  /**
   * Each findRequiredView call throws when the id is missing from source, so binding fails at once
   * instead of leaving a null field. The description string names the field and method for that
   * error.
   */
  public MockSpaceActivity_ViewBinding(final MockSpaceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.open_gesture_password_btn, "field 'mOpenGesturePasswordBtn' and method 'onViewClicked'");
    target.mOpenGesturePasswordBtn = Utils.castView(view, R.id.open_gesture_password_btn, "field 'mOpenGesturePasswordBtn'", Button.class);
    openGesturePasswordView = view;
    // DebouncingOnClickListener ignores a quick second tap that arrives before its re-enable,
    // posted to the main thread, has run, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_gesture_password_btn, "field 'mCloseGesturePasswordBtn' and method 'onViewClicked'");
    target.mCloseGesturePasswordBtn = Utils.castView(view, R.id.close_gesture_password_btn, "field 'mCloseGesturePasswordBtn'", Button.class);
    closeGesturePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_number_password_btn, "field 'mOpenNumberPasswordBtn' and method 'onViewClicked'");
    target.mOpenNumberPasswordBtn = Utils.castView(view, R.id.open_number_password_btn, "field 'mOpenNumberPasswordBtn'", Button.class);
    openNumberPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_number_password_btn, "field 'mCloseNumberPasswordBtn' and method 'onViewClicked'");
    target.mCloseNumberPasswordBtn = Utils.castView(view, R.id.close_number_password_btn, "field 'mCloseNumberPasswordBtn'", Button.class);
    closeNumberPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The logo and the group get no click handling, so no view reference is kept for them.
    target.mMockSpaceLogoIv = Utils.findRequiredViewAsType(source, R.id.mock_space_logo_iv, "field 'mMockSpaceLogoIv'", ImageView.class);
    target.mGesturePasswordGroup = Utils.findRequiredViewAsType(source, R.id.gesture_password_group, "field 'mGesturePasswordGroup'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MockSpaceActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOpenGesturePasswordBtn = null;
    target.mCloseGesturePasswordBtn = null;
    target.mOpenNumberPasswordBtn = null;
    target.mCloseNumberPasswordBtn = null;
    target.mMockSpaceLogoIv = null;
    target.mGesturePasswordGroup = null;

    // Removing the listeners means the views no longer hold the anonymous listeners that capture
    // the activity.
    openGesturePasswordView.setOnClickListener(null);
    openGesturePasswordView = null;
    closeGesturePasswordView.setOnClickListener(null);
    closeGesturePasswordView = null;
    openNumberPasswordView.setOnClickListener(null);
    openNumberPasswordView = null;
    closeNumberPasswordView.setOnClickListener(null);
    closeNumberPasswordView = null;
  }
}
