/*
 * Binds the views of UseInstructionsActivity's layout into the activity's fields and wires its
 * click handling. The constructor looks up each required view by id, casts it and assigns it to
 * the matching target field. For the user agreement text, the privacy policy text and the
 * login-or-register button, it also keeps the view here and attaches a debouncing listener that
 * forwards to target.onClick. unbind undoes all of this: it clears the target fields and detaches
 * the listeners, and it may run only once.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lkd.calculator.R;

public class UseInstructionsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here is how unbind recognises that the
   * bindings were already cleared.
   */
  private UseInstructionsActivity target;

  /**
   * The clickable views are kept separately so unbind can still detach their listeners after the
   * target's fields have been nulled.
   */
  private View viewUserAgreementTv;

  private View viewPrivacyPolicyTv;

  private View viewLoginOrRegisterBtn;

  public UseInstructionsActivity_ViewBinding(final UseInstructionsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.user_agreement_tv, "field 'mUserAgreementTv' and method 'onClick'");
    target.mUserAgreementTv = Utils.castView(view, R.id.user_agreement_tv, "field 'mUserAgreementTv'", TextView.class);
    viewUserAgreementTv = view;
    // ButterKnife's debouncing listener drops clicks that follow in quick succession, so one tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy_tv, "field 'mPrivacyPolicyTv' and method 'onClick'");
    target.mPrivacyPolicyTv = Utils.castView(view, R.id.privacy_policy_tv, "field 'mPrivacyPolicyTv'", TextView.class);
    viewPrivacyPolicyTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one call and are not kept here, since
    // there is no listener to remove later.
    target.mPrivacyPolicy2Tv = Utils.findRequiredViewAsType(source, R.id.privacy_policy2_tv, "field 'mPrivacyPolicy2Tv'", TextView.class);
    target.mRegisterDescGroup = Utils.findRequiredViewAsType(source, R.id.register_desc_group, "field 'mRegisterDescGroup'", LinearLayout.class);
    target.mLoginOrRegisterDescGroup = Utils.findRequiredViewAsType(source, R.id.login_or_register_desc_group, "field 'mLoginOrRegisterDescGroup'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.login_or_register_btn, "field 'mLoginOrRegisterBtn' and method 'onClick'");
    target.mLoginOrRegisterBtn = Utils.castView(view, R.id.login_or_register_btn, "field 'mLoginOrRegisterBtn'", Button.class);
    viewLoginOrRegisterBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLoginOrRegisterGroup = Utils.findRequiredViewAsType(source, R.id.login_or_register_group, "field 'mLoginOrRegisterGroup'", FrameLayout.class);
    target.mLogoOuterIv = Utils.findRequiredViewAsType(source, R.id.logo_outer_iv, "field 'mLogoOuterIv'", ImageView.class);
    target.mLogoInnerIv = Utils.findRequiredViewAsType(source, R.id.logo_inner_iv, "field 'mLogoInnerIv'", ImageView.class);
    target.mLogoGroup = Utils.findRequiredViewAsType(source, R.id.logo_group, "field 'mLogoGroup'", LinearLayout.class);
    target.mSloganTv = Utils.findRequiredViewAsType(source, R.id.slogan_tv, "field 'mSloganTv'", TextView.class);
    target.mSetPasswordExplanationTv = Utils.findRequiredViewAsType(source, R.id.set_password_explanation_tv, "field 'mSetPasswordExplanationTv'", TextView.class);
    target.mSetPasswordExplanation2Tv = Utils.findRequiredViewAsType(source, R.id.set_password_explanation2_tv, "field 'mSetPasswordExplanation2Tv'", TextView.class);
  }

  @Override
  public void unbind() {
    UseInstructionsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to its views after unbind.
    target.mUserAgreementTv = null;
    target.mPrivacyPolicyTv = null;
    target.mPrivacyPolicy2Tv = null;
    target.mRegisterDescGroup = null;
    target.mLoginOrRegisterDescGroup = null;
    target.mLoginOrRegisterBtn = null;
    target.mLoginOrRegisterGroup = null;
    target.mLogoOuterIv = null;
    target.mLogoInnerIv = null;
    target.mLogoGroup = null;
    target.mSloganTv = null;
    target.mSetPasswordExplanationTv = null;
    target.mSetPasswordExplanation2Tv = null;

    // The listeners are removed through the views kept here, because the target fields were
    // already cleared above.
    viewUserAgreementTv.setOnClickListener(null);
    viewUserAgreementTv = null;
    viewPrivacyPolicyTv.setOnClickListener(null);
    viewPrivacyPolicyTv = null;
    viewLoginOrRegisterBtn.setOnClickListener(null);
    viewLoginOrRegisterBtn = null;
  }
}
