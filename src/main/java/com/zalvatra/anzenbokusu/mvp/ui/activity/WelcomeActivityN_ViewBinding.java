/*
 * Wires WelcomeActivityN's views from the inflated layout. The constructor looks up each required
 * view and stores it in the activity's field. For nine clickable views it also installs a
 * debouncing listener that forwards to the activity's single onClick. Those clickable views are
 * kept here as well, so unbind can detach their listeners. The constructor has to run before the
 * activity reads its view fields, and unbind may run only once, after which those fields are null.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.lkd.calculator.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class WelcomeActivityN_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the marker that the bindings were already cleared.
   */
  private WelcomeActivityN target;

  /**
   * The clickable views are held only so unbind can remove their listeners. By then the activity
   * fields have been nulled, so these separate references are still needed.
   */
  private View loginOrRegisterBtnView;

  private View showPasswordIvView;

  private View loginTvView;

  private View userAgreementTvView;

  private View privacyPolicyTvView;

  private View forgetPasswordTvView;

  private View cancelIvView;

  private View notNowTvView;

  private View signUpTvView;

  /**
   * If an id is missing or a view has the wrong type, the lookup helpers throw with the quoted
   * description, so a layout mismatch fails here at bind time.
   */
  public WelcomeActivityN_ViewBinding(final WelcomeActivityN target, View source) {
    this.target = target;

    View view;
    // Clickable views are found as plain View first and cast second, because the same object needs
    // both the typed field and the listener.
    view = Utils.findRequiredView(source, R.id.login_or_register_btn, "field 'mLoginOrRegisterBtn' and method 'onClick'");
    target.mLoginOrRegisterBtn = Utils.castView(view, R.id.login_or_register_btn, "field 'mLoginOrRegisterBtn'", MaterialButton.class);
    loginOrRegisterBtnView = view;
    // The debouncing listener drops further clicks until a reset it posts to the main thread has
    // run, so a fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view passes itself to the same onClick, so the view argument is the only
        // thing that tells them apart.
        target.onClick(v);
      }
    });
    // Views that have no click handler need only the typed lookup, done in one step.
    target.mLoginOrRegisterDescGroup = Utils.findRequiredViewAsType(source, R.id.login_or_register_desc_group, "field 'mLoginOrRegisterDescGroup'", FrameLayout.class);
    target.mEmailEt = Utils.findRequiredViewAsType(source, R.id.email_et, "field 'mEmailEt'", MaterialEditText.class);
    target.mPasswordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'mPasswordEt'", MaterialEditText.class);
    view = Utils.findRequiredView(source, R.id.show_password_iv, "field 'mShowPasswordIv' and method 'onClick'");
    target.mShowPasswordIv = Utils.castView(view, R.id.show_password_iv, "field 'mShowPasswordIv'", ImageView.class);
    showPasswordIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEmailPasswordGroup = Utils.findRequiredViewAsType(source, R.id.email_password_group, "field 'mEmailPasswordGroup'", LinearLayout.class);
    target.mLoginOrRegisterPb = Utils.findRequiredViewAsType(source, R.id.login_or_register_pb, "field 'mLoginOrRegisterPb'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.login_tv, "field 'mLoginTv' and method 'onClick'");
    target.mLoginTv = Utils.castView(view, R.id.login_tv, "field 'mLoginTv'", TextView.class);
    loginTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mWelcomeDescGroup = Utils.findRequiredViewAsType(source, R.id.welcome_desc_group, "field 'mWelcomeDescGroup'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.user_agreement_tv, "field 'mUserAgreementTv' and method 'onClick'");
    target.mUserAgreementTv = Utils.castView(view, R.id.user_agreement_tv, "field 'mUserAgreementTv'", TextView.class);
    userAgreementTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy_tv, "field 'mPrivacyPolicyTv' and method 'onClick'");
    target.mPrivacyPolicyTv = Utils.castView(view, R.id.privacy_policy_tv, "field 'mPrivacyPolicyTv'", TextView.class);
    privacyPolicyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRegisterDescGroup = Utils.findRequiredViewAsType(source, R.id.register_desc_group, "field 'mRegisterDescGroup'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.forget_password_tv, "field 'mForgetPasswordTv' and method 'onClick'");
    target.mForgetPasswordTv = Utils.castView(view, R.id.forget_password_tv, "field 'mForgetPasswordTv'", TextView.class);
    forgetPasswordTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_iv, "field 'mCancelIv' and method 'onClick'");
    target.mCancelIv = Utils.castView(view, R.id.cancel_iv, "field 'mCancelIv'", ImageView.class);
    cancelIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEmailUseExplanationTv = Utils.findRequiredViewAsType(source, R.id.email_use_explanation_tv, "field 'mEmailUseExplanationTv'", TextView.class);
    target.mPrivacyPolicy2Tv = Utils.findRequiredViewAsType(source, R.id.privacy_policy2_tv, "field 'mPrivacyPolicy2Tv'", TextView.class);
    target.mLogoIv = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'mLogoIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.not_now_tv, "field 'mNotNowTv' and method 'onClick'");
    target.mNotNowTv = Utils.castView(view, R.id.not_now_tv, "field 'mNotNowTv'", TextView.class);
    notNowTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mNoAnUserGroup = Utils.findRequiredViewAsType(source, R.id.no_an_user_group, "field 'mNoAnUserGroup'", LinearLayout.class);
    // sign_up_tv has no field on the activity and is bound only for its click, so signUpTvView is
    // the binding's only reference to it.
    view = Utils.findRequiredView(source, R.id.sign_up_tv, "method 'onClick'");
    signUpTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    WelcomeActivityN target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoginOrRegisterBtn = null;
    target.mLoginOrRegisterDescGroup = null;
    target.mEmailEt = null;
    target.mPasswordEt = null;
    target.mShowPasswordIv = null;
    target.mEmailPasswordGroup = null;
    target.mLoginOrRegisterPb = null;
    target.mLoginTv = null;
    target.mWelcomeDescGroup = null;
    target.mUserAgreementTv = null;
    target.mPrivacyPolicyTv = null;
    target.mRegisterDescGroup = null;
    target.mForgetPasswordTv = null;
    target.mCancelIv = null;
    target.mEmailUseExplanationTv = null;
    target.mPrivacyPolicy2Tv = null;
    target.mLogoIv = null;
    target.mNotNowTv = null;
    target.mNoAnUserGroup = null;

    // The anonymous listeners captured the activity, so removing them means a click after unbind
    // no longer reaches onClick.
    loginOrRegisterBtnView.setOnClickListener(null);
    loginOrRegisterBtnView = null;
    showPasswordIvView.setOnClickListener(null);
    showPasswordIvView = null;
    loginTvView.setOnClickListener(null);
    loginTvView = null;
    userAgreementTvView.setOnClickListener(null);
    userAgreementTvView = null;
    privacyPolicyTvView.setOnClickListener(null);
    privacyPolicyTvView = null;
    forgetPasswordTvView.setOnClickListener(null);
    forgetPasswordTvView = null;
    cancelIvView.setOnClickListener(null);
    cancelIvView = null;
    notNowTvView.setOnClickListener(null);
    notNowTvView = null;
    // This is the last of the nine clickable views. Its listener is detached even though the
    // activity never held a field for it.
    signUpTvView.setOnClickListener(null);
    signUpTvView = null;
  }
}
