/*
 * Connects the password-change screen's views to AlterPasswordActivity. The constructor looks up
 * each view by id under the source view and stores it in the activity's fields, converting it to
 * the expected type. It sends clicks on the confirm button and the three show-password icons to
 * the activity's single onViewClicked(View) handler. Each clickable view is also kept in a private
 * field of this class, so unbind can detach its listener after the activity fields are cleared.
 * unbind works once per instance, and a second call throws.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lkd.calculator.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class AlterPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; unbind sets it to null, which marks the bindings as
   * cleared.
   */
  private AlterPasswordActivity target;

  /**
   * Kept here rather than read back from target.mSureBtn, because unbind nulls that field before
   * it removes the listener.
   */
  private View sureBtnView;

  private View showPasswordIvView;

  private View showNewPasswordIvView;

  private View showConfirmNewPasswordIvView;

  public AlterPasswordActivity_ViewBinding(final AlterPasswordActivity target, View source) {
    this.target = target;

    View view;
    // The description string is part of the exception ButterKnife throws if the layout has no view
    // with this id, which tells which field or method needed it.
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'mSureBtn' and method 'onViewClicked'");
    target.mSureBtn = Utils.castView(view, R.id.sure_btn, "field 'mSureBtn'", Button.class);
    sureBtnView = view;
    // The debouncing listener ignores quick repeat taps, so one double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners pass the clicked view, so onViewClicked can tell the button and the
        // icons apart by id.
        target.onViewClicked(v);
      }
    });
    // The three password fields and the progress bar are stored only and get no listener.
    target.mOriginPasswordEt = Utils.findRequiredViewAsType(source, R.id.origin_password_et, "field 'mOriginPasswordEt'", MaterialEditText.class);
    view = Utils.findRequiredView(source, R.id.show_password_iv, "field 'mShowPasswordIv' and method 'onViewClicked'");
    target.mShowPasswordIv = Utils.castView(view, R.id.show_password_iv, "field 'mShowPasswordIv'", ImageView.class);
    showPasswordIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mNewPasswordEt = Utils.findRequiredViewAsType(source, R.id.new_password_et, "field 'mNewPasswordEt'", MaterialEditText.class);
    target.mConfirmNewPasswordEt = Utils.findRequiredViewAsType(source, R.id.confirm_new_password_et, "field 'mConfirmNewPasswordEt'", MaterialEditText.class);
    target.mSurePb = Utils.findRequiredViewAsType(source, R.id.sure_pb, "field 'mSurePb'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.show_new_password_iv, "field 'mShowNewPasswordIv' and method 'onViewClicked'");
    target.mShowNewPasswordIv = Utils.castView(view, R.id.show_new_password_iv, "field 'mShowNewPasswordIv'", ImageView.class);
    showNewPasswordIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.show_confirm_new_password_iv, "field 'mShowConfirmNewPasswordIv' and method 'onViewClicked'");
    target.mShowConfirmNewPasswordIv = Utils.castView(view, R.id.show_confirm_new_password_iv, "field 'mShowConfirmNewPasswordIv'", ImageView.class);
    showConfirmNewPasswordIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AlterPasswordActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above also catches a repeat call.
    this.target = null;

    target.mSureBtn = null;
    target.mOriginPasswordEt = null;
    target.mShowPasswordIv = null;
    target.mNewPasswordEt = null;
    target.mConfirmNewPasswordEt = null;
    target.mSurePb = null;
    target.mShowNewPasswordIv = null;
    target.mShowConfirmNewPasswordIv = null;

    // Removing each listener drops the anonymous class that captures the activity, so the views no
    // longer hold a reference to it.
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;
    showPasswordIvView.setOnClickListener(null);
    showPasswordIvView = null;
    showNewPasswordIvView.setOnClickListener(null);
    showNewPasswordIvView = null;
    showConfirmNewPasswordIvView.setOnClickListener(null);
    showConfirmNewPasswordIvView = null;
  }
}
