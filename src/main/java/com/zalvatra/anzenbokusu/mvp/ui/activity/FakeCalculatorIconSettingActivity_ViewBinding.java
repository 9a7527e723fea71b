/*
 * Binds the logo image and the open and close buttons of FakeCalculatorIconSettingActivity.
 * Debounced clicks on both buttons go to the activity's onViewClicked, which tells them apart by
 * view id. The button views are kept here so that unbind can remove the listeners and null the
 * activity's fields, once per binding.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lkd.calculator.R;

public class FakeCalculatorIconSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private FakeCalculatorIconSettingActivity target;

  private View openFakeIconBtnView;

  private View closeFakeIconBtnView;

  public FakeCalculatorIconSettingActivity_ViewBinding(final FakeCalculatorIconSettingActivity target,
      View source) {
    this.target = target;

    View view;
    target.mFakeIconLogoIv = Utils.findRequiredViewAsType(source, R.id.fake_icon_logo_iv, "field 'mFakeIconLogoIv'", ImageView.class);
    // A single lookup serves both the field and the listener; castView throws if the view is not a
    // Button.
    view = Utils.findRequiredView(source, R.id.open_fake_icon_btn, "field 'mOpenFakeIconBtn' and method 'onViewClicked'");
    target.mOpenFakeIconBtn = Utils.castView(view, R.id.open_fake_icon_btn, "field 'mOpenFakeIconBtn'", Button.class);
    openFakeIconBtnView = view;
    // Debounced, so a rapid double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_fake_icon_btn, "field 'mCloseFakeIconBtn' and method 'onViewClicked'");
    target.mCloseFakeIconBtn = Utils.castView(view, R.id.close_fake_icon_btn, "field 'mCloseFakeIconBtn'", Button.class);
    closeFakeIconBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FakeCalculatorIconSettingActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFakeIconLogoIv = null;
    target.mOpenFakeIconBtn = null;
    target.mCloseFakeIconBtn = null;

    // Removing the listeners drops their captured reference to the activity from views that may
    // outlive it.
    openFakeIconBtnView.setOnClickListener(null);
    openFakeIconBtnView = null;
    closeFakeIconBtnView.setOnClickListener(null);
    closeFakeIconBtnView = null;
  }
}
