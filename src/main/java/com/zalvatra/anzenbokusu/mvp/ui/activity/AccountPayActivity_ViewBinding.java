/*
 * Wires AccountPayActivity's views once, at construction. Twenty-one view lookups fill the
 * activity's fields. Ten clickable views, some never stored as fields, each get a listener that
 * forwards the click to the activity's onViewClicked. The clickable views are kept in clickViews
 * so that unbind() can detach them; unbind() also clears the fields and runs only once, because
 * the first call drops target.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.lkd.calculator.R;

/**
 * Binds the views of AccountPayActivity (its @BindView fields) and sends the clicks of its
 * @OnClick views to onViewClicked, as ButterKnife's generated binding does.
 */
public class AccountPayActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); its being null afterwards is what makes a
   * second unbind() throw.
   */
  private AccountPayActivity target;

  /**
   * The views found for clickIds, in the same order: index i holds the view for clickIds[i], ten
   * in all.
   */
  private final View[] clickViews;

  /**
   * source is the root searched for every id. Each lookup throws if the id is missing or, for
   * typed lookups, if the view is of another class, and the quoted description names the member in
   * that error.
   */
  public AccountPayActivity_ViewBinding(final AccountPayActivity target, View source) {
    this.target = target;
    target.mOtherPayGroup = Utils.findRequiredViewAsType(source, R.id.other_pay_group, "field 'mOtherPayGroup'", LinearLayout.class);
    target.mOtherPayExplanation2Tv = Utils.findRequiredViewAsType(source, R.id.other_pay_explanation2_tv, "field 'mOtherPayExplanation2Tv'", TextView.class);
    target.mPayPlan180Cv = Utils.findRequiredViewAsType(source, R.id.pay_plan180_cv, "field 'mPayPlan180Cv'", CardView.class);
    target.mPayPlan360Cv = Utils.findRequiredViewAsType(source, R.id.pay_plan360_cv, "field 'mPayPlan360Cv'", CardView.class);
    target.mPayPlanLifelongCv = Utils.findRequiredViewAsType(source, R.id.pay_plan_lifelong_cv, "field 'mPayPlanLifelongCv'", CardView.class);
    target.mPayPlan180Iv = Utils.findRequiredViewAsType(source, R.id.pay_plan180_iv, "field 'mPayPlan180Iv'", ImageView.class);
    target.mPayPlan360Iv = Utils.findRequiredViewAsType(source, R.id.pay_plan360_iv, "field 'mPayPlan360Iv'", ImageView.class);
    target.mPayPlanLifelongIv = Utils.findRequiredViewAsType(source, R.id.pay_plan_lifelong_iv, "field 'mPayPlanLifelongIv'", ImageView.class);
    target.mPayPlanLifelongDeleteTv = Utils.findRequiredViewAsType(source, R.id.pay_plan_lifelong_delete_tv, "field 'mPayPlanLifelongDeleteTv'", TextView.class);
    target.mPayPlanLifelongPlusIv = Utils.findRequiredViewAsType(source, R.id.pay_plan_lifelong_plus_iv, "field 'mPayPlanLifelongPlusIv'", ImageView.class);
    target.mPayBtn = Utils.findRequiredViewAsType(source, R.id.pay_btn, "field 'mPayBtn'", Button.class);
    target.mTipTv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'mTipTv'", TextView.class);
    target.mOtherPayMoneyTv = Utils.findRequiredViewAsType(source, R.id.other_pay_price_tv, "field 'mOtherPayMoneyTv'", TextView.class);
    target.mPayMoneyTv = Utils.findRequiredViewAsType(source, R.id.pay_price_tv, "field 'mPayMoneyTv'", TextView.class);
    target.mPayMoneyLlyt = Utils.findRequiredViewAsType(source, R.id.pay_money_llyt, "field 'mPayMoneyLlyt'", RelativeLayout.class);
    target.mButtonPb = Utils.findRequiredViewAsType(source, R.id.button_pb, "field 'mButtonPb'", CircleProgressBar.class);
    target.mBargainSaleMsgTv = Utils.findRequiredViewAsType(source, R.id.bargain_sale_msg_tv, "field 'mBargainSaleMsgTv'", TextView.class);
    target.mPayPlanLifelongTv = Utils.findRequiredViewAsType(source, R.id.pay_plan_lifelong_tv, "field 'mPayPlanLifelongTv'", TextView.class);
    target.mPayPlan360Tv = Utils.findRequiredViewAsType(source, R.id.pay_plan360_tv, "field 'mPayPlan360Tv'", TextView.class);
    target.mPayPlan180Tv = Utils.findRequiredViewAsType(source, R.id.pay_plan180_tv, "field 'mPayPlan180Tv'", TextView.class);
    target.mPayPlanLifelongPlusTv = Utils.findRequiredViewAsType(source, R.id.pay_plan_lifelong_plus_tv, "field 'mPayPlanLifelongPlusTv'", TextView.class);
    // pay_plan_lifelong_plus_cv, already_pay_tv and the four other_pay_* views only receive clicks
    // and have no field, while pay_btn and the three plan cards are both bound above and listened
    // to here.
    int[] clickIds = {R.id.pay_btn, R.id.pay_plan180_cv, R.id.pay_plan360_cv, R.id.pay_plan_lifelong_cv, R.id.pay_plan_lifelong_plus_cv, R.id.already_pay_tv, R.id.other_pay_wechat_tv, R.id.other_pay_email_tv, R.id.other_pay_qq_tv, R.id.other_pay_alipay_tv};
    clickViews = new View[clickIds.length];
    for (int i = 0; i < clickIds.length; i++) {
      View view = Utils.findRequiredView(source, clickIds[i], "method 'onViewClicked'");
      // ButterKnife's debouncing listener drops repeat clicks that arrive before the main thread
      // has re-enabled it, so a double tap reaches onViewClicked once. The clicked view is passed
      // on so the activity can tell which id was tapped.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      clickViews[i] = view;
    }
  }

  @Override
  public void unbind() {
    // Copying target into a local and nulling the field before anything else makes any later call
    // fail at the check instead of touching the activity again.
    AccountPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOtherPayGroup = null;
    target.mOtherPayExplanation2Tv = null;
    target.mPayPlan180Cv = null;
    target.mPayPlan360Cv = null;
    target.mPayPlanLifelongCv = null;
    target.mPayPlan180Iv = null;
    target.mPayPlan360Iv = null;
    target.mPayPlanLifelongIv = null;
    target.mPayPlanLifelongDeleteTv = null;
    target.mPayPlanLifelongPlusIv = null;
    target.mPayBtn = null;
    target.mTipTv = null;
    target.mOtherPayMoneyTv = null;
    target.mPayMoneyTv = null;
    target.mPayMoneyLlyt = null;
    target.mButtonPb = null;
    target.mBargainSaleMsgTv = null;
    target.mPayPlanLifelongTv = null;
    target.mPayPlan360Tv = null;
    target.mPayPlan180Tv = null;
    target.mPayPlanLifelongPlusTv = null;

    // Removing the listeners drops their hold on the activity, which each anonymous listener
    // captured when it was created.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
  }
}
