/*
 * Binds SetRecoverEmailActivity's email field and sends clicks on the account link and the save
 * button to onViewClicked. The clicked view is passed along, and onViewClicked chooses the action
 * by the view's id. Both listeners are debouncing, so a rapid repeat tap is dropped. unbind clears
 * the field and both listeners exactly once.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lkd.calculator.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class SetRecoverEmailActivity_ViewBinding implements Unbinder {
  private SetRecoverEmailActivity target;

  /**
   * Both clickable views are kept only so that unbind can detach their listeners.
   */
  private View selectEmailAccountView;

  private View saveBtnView;

  public SetRecoverEmailActivity_ViewBinding(final SetRecoverEmailActivity target, View source) {
    this.target = target;

    View view;
    target.mEmailEt = Utils.findRequiredViewAsType(source, R.id.email_et, "field 'mEmailEt'", MaterialEditText.class);
    // No field is bound for this view; it exists only as a click target.
    view = Utils.findRequiredView(source, R.id.select_email_account_tv, "method 'onViewClicked'");
    selectEmailAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_btn, "method 'onViewClicked'");
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetRecoverEmailActivity target = this.target;
    // A repeated unbind throws here, because the first call has already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmailEt = null;

    selectEmailAccountView.setOnClickListener(null);
    selectEmailAccountView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
