/*
 * Butter Knife binding for the settings activity: the constructor finds the logo and both buttons
 * in the source view, stores them in the activity's fields, and routes clicks on either button to
 * onViewClicked through debouncing listeners. unbind reverses this and works only once.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lkd.calculator.R;

public class FakeIconPremiumSettingActivity_ViewBinding implements Unbinder {
  private FakeIconPremiumSettingActivity target;

  /**
   * Kept separately so unbind can still detach the listener after the activity's fields are
   * nulled.
   */
  private View openFakeIconBtnView;

  private View closeFakeIconBtnView;

  public FakeIconPremiumSettingActivity_ViewBinding(final FakeIconPremiumSettingActivity target,
      View source) {
    this.target = target;

    View view;
    target.mFakeIconLogoIv = Utils.findRequiredViewAsType(source, R.id.fake_icon_logo_iv, "field 'mFakeIconLogoIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.open_fake_icon_btn, "field 'mOpenFakeIconBtn' and method 'onViewClicked'");
    target.mOpenFakeIconBtn = Utils.castView(view, R.id.open_fake_icon_btn, "field 'mOpenFakeIconBtn'", Button.class);
    openFakeIconBtnView = view;
    // Both buttons share onViewClicked; the activity tells them apart by view id.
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
    FakeIconPremiumSettingActivity target = this.target;
    // Target is nulled below, so a second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFakeIconLogoIv = null;
    target.mOpenFakeIconBtn = null;
    target.mCloseFakeIconBtn = null;

    openFakeIconBtnView.setOnClickListener(null);
    openFakeIconBtnView = null;
    closeFakeIconBtnView.setOnClickListener(null);
    closeFakeIconBtnView = null;
  }
}
