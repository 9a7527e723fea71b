/*
 * Shows the paid account plans, prices them from rate multipliers passed in the launching intent,
 * and reacts to plan taps and payment actions. onCreateLayout reads the signed-in user and the pay
 * way from the intent, then calls refreshPrices, which fills each plan card and the total from
 * priceRate and priceRatePlus. A plan tap stores a plan number in selectedPlan, which
 * getSelectedPlanPrice and getPayTitle map to an amount and a title. The pay button checks the
 * user's VIP level before startPayment, which needs the matching app installed and at least 30
 * seconds since the time stored under latest_pay_time. The already-paid link looks up the last
 * stored order, through restorePendingOrder for pay way 3 and loadLastOrder otherwise.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bmob.v3.BmobUser;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zalvatra.anzenbokusu.base.BaseActivity;
import com.zalvatra.anzenbokusu.db.entity.PayOrder;
import com.zalvatra.anzenbokusu.mvp.entity.DiscountInfo;
import com.zalvatra.anzenbokusu.mvp.entity.MyUser;
import com.zalvatra.anzenbokusu.utils.AppUtils2;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.ToastUtils;
import com.zalvatra.anzenbokusu.utils.ToastUtils2;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.lkd.calculator.R;

import java.util.Locale;
import java.util.UUID;

import unnamed.ButtonAnimator;
import unnamed.Logger2;
import unnamed.VaultRepository;

public class AccountPayActivity extends BaseActivity {

    @BindView(R.id.other_pay_group)
    LinearLayout mOtherPayGroup;
    @BindView(R.id.other_pay_explanation2_tv)
    TextView mOtherPayExplanation2Tv;
    @BindView(R.id.pay_plan180_cv)
    CardView mPayPlan180Cv;
    @BindView(R.id.pay_plan360_cv)
    CardView mPayPlan360Cv;
    @BindView(R.id.pay_plan_lifelong_cv)
    CardView mPayPlanLifelongCv;
    @BindView(R.id.pay_plan180_iv)
    ImageView mPayPlan180Iv;
    @BindView(R.id.pay_plan360_iv)
    ImageView mPayPlan360Iv;
    @BindView(R.id.pay_plan_lifelong_iv)
    ImageView mPayPlanLifelongIv;
    @BindView(R.id.pay_plan_lifelong_delete_tv)
    TextView mPayPlanLifelongDeleteTv;
    @BindView(R.id.pay_plan_lifelong_plus_iv)
    ImageView mPayPlanLifelongPlusIv;
    @BindView(R.id.pay_btn)
    Button mPayBtn;
    @BindView(R.id.tip_tv)
    TextView mTipTv;
    @BindView(R.id.other_pay_price_tv)
    TextView mOtherPayMoneyTv;
    @BindView(R.id.pay_price_tv)
    TextView mPayMoneyTv;
    @BindView(R.id.pay_money_llyt)
    RelativeLayout mPayMoneyLlyt;
    @BindView(R.id.button_pb)
    CircleProgressBar mButtonPb;
    @BindView(R.id.bargain_sale_msg_tv)
    TextView mBargainSaleMsgTv;
    @BindView(R.id.pay_plan_lifelong_tv)
    TextView mPayPlanLifelongTv;
    @BindView(R.id.pay_plan360_tv)
    TextView mPayPlan360Tv;
    @BindView(R.id.pay_plan180_tv)
    TextView mPayPlan180Tv;
    @BindView(R.id.pay_plan_lifelong_plus_tv)
    TextView mPayPlanLifelongPlusTv;


    /**
     * Signed-in Bmob user, or null when signed out; read in onCreateLayout and read again on a pay
     * tap so a fresh sign-in is seen.
     */
    private MyUser user;

    /**
     * Chosen plan as a number from 1 to 5, matching the cases in getSelectedPlanPrice and
     * getPayTitle; users at VIP level 2 are set to 5 in onCreateLayout.
     */
    private int selectedPlan = 1;
    /**
     * Price multipliers read from the intent extras in refreshPrices; both default to 1.0, and
     * priceRatePlus scales only the plus and upgrade amounts.
     */
    private float priceRate = 1.0f, priceRatePlus = 1.0f;

    /**
     * Order id and its stored record, filled from preferences by restorePendingOrder or
     * loadLastOrder.
     */
    private String lastOrderId;
    private PayOrder lastPayOrder;

    /**
     * Created with the activity, so its posted runnables run on the main thread and may touch
     * views.
     */
    private Handler handler = new Handler();

    /**
     * Raw extra_pay_way value; each flag below is true for just one value (1, 2 or 3), so any
     * other value leaves all three false.
     */
    private int payWay;
    private boolean isWechatPay, isAlipayPay, isUsPay;

    /** A payment was started and its 30 second wait is running; going back is blocked. */
    private boolean isPaying;

    /**
     * Seconds counted by progressRunnable; it goes up by one per run and is compared with 30
     * exactly.
     */
    private int elapsedSeconds = 0;
    // Counts up to 30 seconds after a payment was started, then restores the pay button
    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // Exceptions are only logged so a late tick cannot crash the screen.
            try {
                elapsedSeconds++;
                // Example: on the 30th run the bar is set full and the run ends without posting
                // again; on runs 1 to 29 it shows the count and posts itself one second later.
                if (30 == elapsedSeconds) {
                    mButtonPb.setProgress(30);
                    // Once the activity is finishing, its views are left alone and the pay button
                    // is not restored.
                    if (isFinishing()) {
                        return;
                    }
                    mButtonPb.setVisibility(View.GONE);
                    ButtonAnimator.create(mPayBtn).start();
                    onOrderStateChanged(0);
                    isPaying = false;
                } else {
                    mButtonPb.setProgress(elapsedSeconds);
                    handler.postDelayed(this, 1000);
                }
            } catch (Exception e) {
                Logger2.log(e.toString());
            }
        }
    };

    /**
     * Used for pay way 3: reuses an order only when the consumed_order flag is set, and otherwise
     * clears the stored order id so it is not offered again.
     */
    private void restorePendingOrder() {
        if (AppUtils2.isFastClick(this)) {
            return;
        }
        // With the flag set, both the id and its repository record must exist, or a not-found
        // toast ends the method.
        if (VaultPrefs.getBoolean2("consumed_order", false)) {
            lastOrderId = VaultPrefs.getString2("last_pay_order_id_us", "");
            lastPayOrder = VaultRepository.getInstance().getPayOrderByOrderId(lastOrderId);

            if (TextUtils.isEmpty(lastOrderId) || lastPayOrder == null) {
                ToastUtils2.showToast(this, toolbar, getString(R.string.no_found_order));
                return;
            }

            // Plan 4 is assumed when no plan was stored with the order.
            selectedPlan = VaultPrefs.getInt2("last_pay_order_plan_us", 4);

            redirectToLogin();
        } else {
            // Only writes the preference when it still holds a non-empty id.
            if (!TextUtils.isEmpty(VaultPrefs.getString2("last_pay_order_id_us", ""))) {
                VaultPrefs.saveString("last_pay_order_id_us", "");
            }
            ToastUtils2.showToast(this, toolbar, getString(R.string.no_found_order));
        }
    }

    /**
     * Used for pay ways other than 3: reports the order id stored by an earlier payment and
     * restores its record and plan.
     */
    private void loadLastOrder() {
        if (AppUtils2.isFastClick(this)) {
            return;
        }

        // The cooldown is checked before anything is read, so this path is also blocked within 30
        // seconds of the last payment time.
        if (checkPayCooldown()) return;

        lastOrderId = VaultPrefs.getString2("last_pay_order_id", "");
        // An empty id and the id "888" are both treated as no order.
        if (!TextUtils.isEmpty(lastOrderId) && !"888".equals(lastOrderId)) {
            ToastUtils2.showToast(this, toolbar, getString(R.string.found_order, lastOrderId));

            lastPayOrder = VaultRepository.getInstance().getPayOrderByOrderId(lastOrderId);

            // Plan 4 is assumed when no plan was stored with the order.
            selectedPlan = VaultPrefs.getInt2("last_pay_order_plan", 4);
            onOrderStateChanged(0);
        } else {
            ToastUtils2.showToast(this, toolbar, getString(R.string.no_found_order));
        }
    }

    private void onOrderStateChanged(int fromType) {
    }

    /**
     * Closes any progress dialog first so it does not stay on screen behind the login screen.
     */
    private void redirectToLogin() {
        dismissProgressDialog();

        ToastUtils.showShort(R.string.login_first);

        startActivityByClass(WelcomeActivityN.class);
    }

    /**
     * Gates run in this order: fast-click guard, app installed, cooldown, then an already stored
     * order, and each one that fails returns before the progress dialog is shown.
     */
    private void startPayment() {
        if (AppUtils2.isFastClick(this)) {
            return;
        }

        // Pay way 1 needs the first package; any other pay way, including 0, falls through to the
        // second package check.
        if (isWechatPay) {
            if (!isAppInstalled("com.tencent.mm", "http://short.weixin.qq.com")) {
                ToastUtils.show(this, getString(R.string.install_wechat));
                return;
            }
        } else if (!isAppInstalled("com.eg.android.AlipayGphone", "https://www.alipay.com")) {
            ToastUtils.show(this, getString(R.string.install_alipay));
            return;
        }

        // Runs after the install check, so a missing app is reported even during the cooldown.
        if (checkPayCooldown()) return;

        // A non-empty stored order id hands control to onOrderStateChanged(1) instead of building
        // a new order, unless the order id field holds "888".
        if (!TextUtils.isEmpty(VaultPrefs.getString2("last_pay_order_id", "")) && !"888".equals(lastOrderId)) {
            onOrderStateChanged(1);
            return;
        }

        // Trade number is a fixed prefix plus a random UUID, so each attempt gets a new one.
        String outTradeNo = "hld-" + UUID.randomUUID();

        String payTitle = getPayTitle();

        // Amount scaled by 10 and rounded; example: plan 1 at rate 1.0 gives 9.8 * 10 = 98.
        int payFeeInt = (int) Math.round(getSelectedPlanPrice() * 10);

        showProgress(getString(R.string.processing));
    }

    // Returns true while the last payment is less than 30 seconds ago
    private boolean checkPayCooldown() {
        // A missing preference reads as 0, which gives a very large elapsed time and so no
        // cooldown.
        long latestPayTime = VaultPrefs.getLong2("latest_pay_time", 0L);
        int elapsedSeconds = (int) ((System.currentTimeMillis() - latestPayTime) / 1000);
        // A negative value means the stored time is after the device clock; the stored time is
        // reset to 0 and false is returned.
        if (elapsedSeconds < 0) {
            VaultPrefs.saveLong("latest_pay_time", 0L);
        } else {
            int checkerInterval = 30;
            // Example: last payment 12 seconds ago shows a toast with 30 - 12 = 18 seconds left
            // and returns true.
            if (elapsedSeconds < checkerInterval) {
                ToastUtils2.showError(this, toolbar,
                        getString(R.string.please_retry_after_seconds, checkerInterval - elapsedSeconds));
                return true;
            }
        }

        return false;
    }

    /**
     * Amount shown for the plus upgrade with pay way 3; at both rates 1.0 it is 15.99 - 7.99 =
     * 8.0.
     */
    private double getPlusUpgradePrice() {
        return priceRatePlus * 15.99 - priceRate * 7.99;
    }

    /**
     * Upgrade amount for plan 5; at both rates 1.0 it is 79.9 - 39.8 = 40.1.
     */
    private double getLifelongUpgradePrice() {
        return priceRatePlus * 79.9 - priceRate * 39.8;
    }

    /**
     * Plans 1 and 2 ignore a rate at or below 1.0, while plans 3 and 4 always scale; any number
     * outside 1 to 5 is priced like plan 1.
     */
    private double getSelectedPlanPrice() {
        switch (selectedPlan) {
            case 1:
                // Example: a rate of 0.8 keeps 9.8, and a rate of 1.5 gives 9.8 * 1.5 = 14.7.
                return priceRate > 1.0f ? 9.8 * priceRate : 9.8;
            case 2:
                return priceRate > 1.0f ? 16.8 * priceRate : 16.8;
            case 3:
                return 39.8 * priceRate;
            case 4:
                return 79.9 * priceRatePlus;
            case 5:
                return getLifelongUpgradePrice();
            default:
                return priceRate > 1.0f ? 9.8 * priceRate : 9.8;
        }
    }

    /**
     * Builds the title from the pay_title format and the string for the chosen plan; a plan number
     * outside 1 to 5 returns null.
     */
    private String getPayTitle() {
        String payTitle = null;
        switch (selectedPlan) {
            case 1:
                payTitle = getString(R.string.pay_title, getString(R.string.days_180));
                break;
            case 2:
                payTitle = getString(R.string.pay_title, getString(R.string.days_360));
                break;
            case 3:
                payTitle = getString(R.string.pay_title, getString(R.string.days_lifelong));
                break;
            case 4:
                payTitle = getString(R.string.pay_title, getString(R.string.days_lifelong_plus));
                break;
            case 5:
                payTitle = getString(R.string.pay_title, getString(R.string.days_lifelong_update_plus));
                break;
        }
        return payTitle;
    }

    /**
     * Copies a contact value and confirms with a short toast.
     */
    private void copyToClipboard(String text) {
        AppUtils3.copyText(text);
        ToastUtils2.showShort(getString(R.string.copy_success));
    }

    /**
     * Returns true only when the package is installed; when it is missing it tries to open the app
     * store page, then the given web address, and returns false in both cases.
     */
    private boolean isAppInstalled(String packageName, String url) {
        try {
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            try {
                Intent localIntent = new Intent(Intent.ACTION_VIEW);
                localIntent.setData(Uri.parse("market://details?id=" + packageName));
                startActivity(localIntent);
            } catch (Exception localException) {
                // Reached when no app can handle the market link, for example on a device without
                // a store.
                try {
                    Intent localIntent = new Intent(Intent.ACTION_VIEW);
                    localIntent.setData(Uri.parse(url));
                    startActivity(localIntent);
                } catch (Exception localException1) {
                    Logger2.log("no market，and no browser，can not download app...: " + localException1.toString());
                }
            }
            return false;
        }
    }

    @SuppressLint({"SetTextI18n"})
    public void refreshPrices() {
        // Rates come from the intent each call, so calling this again drops any rate changed
        // elsewhere.
        Intent intent = getIntent();
        priceRate = intent.getFloatExtra("extra_price_base", 1.0f);
        priceRatePlus = intent.getFloatExtra("extra_price_base_plus", 1.0f);

        // A rate below 1.0 shows the unscaled lifelong price struck through, as a reduced price.
        if (priceRate < 1.0f) {
            if (isUsPay) {
                mPayPlanLifelongDeleteTv.setText("US$7.99");
            } else {
                mPayPlanLifelongDeleteTv.setText("CN¥39.8");
            }
            mPayPlanLifelongDeleteTv.setVisibility(View.VISIBLE);
            mPayPlanLifelongDeleteTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // Pay way 2 swaps the pay button and total for the other-pay group, so later totals go to
        // mOtherPayMoneyTv.
        if (isAlipayPay) {
            mPayBtn.setVisibility(View.GONE);
            mPayMoneyLlyt.setVisibility(View.GONE);
            mOtherPayGroup.setVisibility(View.VISIBLE);
            mOtherPayExplanation2Tv.setVisibility(View.GONE);
        }

        // Pay way 3 shows its own price set and format strings; plans 1 and 2 again ignore rates
        // at or below 1.0.
        if (isUsPay) {
            mPayPlan180Tv.setText(getString(R.string.pay_plan_180_us, priceRate > 1.0f ? 2.06 * priceRate : 2.06));
            mPayPlan360Tv.setText(getString(R.string.pay_plan_360_us, priceRate > 1.0f ? 3.1 * priceRate : 3.1));
            mPayPlanLifelongTv.setText(getString(R.string.pay_plan_lifelong_us, priceRate * 7.99));

            // VIP level 2 users see the upgrade amount on the plus card and as the total; others
            // see the full plus price and the plan 1 total.
            if (null != user && 2 == user.getVipLevel()) {
                mPayPlanLifelongPlusTv.setText(getString(R.string.pay_plan_lifelong_us_plus, getPlusUpgradePrice()));

                mPayMoneyTv.setText(getString(R.string.pay_price_us, getPlusUpgradePrice()));
            } else {
                mPayPlanLifelongPlusTv.setText(getString(R.string.pay_plan_lifelong_us_plus, priceRatePlus * 15.99));
                mPayMoneyTv.setText(getString(R.string.pay_price_us, priceRate > 1.0f ? 2.06 * priceRate : 2.06));
            }

        } else {
            mPayPlan180Tv.setText(getString(R.string.pay_plan_180, priceRate > 1.0f ? 9.8 * priceRate : 9.8));
            mPayPlan360Tv.setText(getString(R.string.pay_plan_360, priceRate > 1.0f ? 16.8 * priceRate : 16.8));
            mPayPlanLifelongTv.setText(getString(R.string.pay_plan_lifelong, priceRate * 39.8));

            if (null != user && 2 == user.getVipLevel()) {
                mPayPlanLifelongPlusTv.setText(getString(R.string.pay_plan_lifelong_plus, getLifelongUpgradePrice()));

                if (!isAlipayPay) {
                    mPayMoneyTv.setText(getString(R.string.pay_price, getLifelongUpgradePrice()));
                } else {
                    mOtherPayMoneyTv.setText(getString(R.string.pay_price, getLifelongUpgradePrice()));
                }

            } else {
                mPayPlanLifelongPlusTv.setText(getString(R.string.pay_plan_lifelong_plus, priceRatePlus * 79.9));

                if (!isAlipayPay) {
                    mPayMoneyTv.setText(getString(R.string.pay_price, priceRate > 1.0f ? 9.8 * priceRate : 9.8));
                } else {
                    mOtherPayMoneyTv.setText(getString(R.string.pay_price, priceRate > 1.0f ? 9.8 * priceRate : 9.8));

                    // Explanation amounts are taken off the scaled lifelong prices; at both rates
                    // 1.0 they are 34.8, 74.9, 34.8, 74.9, 29.8 and 69.9.
                    double currentLifelongPrice = 39.8 * priceRate;
                    double currentLifelongPlusPrice = 79.9 * priceRatePlus;
                    mOtherPayExplanation2Tv.setText(getString(
                            R.string.other_pay_explanation2,
                            currentLifelongPrice - 5,
                            currentLifelongPlusPrice - 5,
                            currentLifelongPrice - 5,
                            currentLifelongPlusPrice - 5,
                            currentLifelongPrice - 10,
                            currentLifelongPlusPrice - 10));
                }
            }
        }
    }

    @Override
    public void onCreateLayout() {
        // User and pay way flags are set before refreshPrices because it reads both.
        user = BmobUser.getCurrentUser(MyUser.class);

        payWay = getIntent().getIntExtra("extra_pay_way", 0);
        isUsPay = 3 == payWay;
        isWechatPay = 1 == payWay;
        isAlipayPay = 2 == payWay;

        // Toolbar title depends on whether the user is at VIP level 2.
        toolbar.setTitle(null != user && 2 == user.getVipLevel()
                ? R.string.days_lifelong_update_plus
                : R.string.update_to_advanced_account);

        // Called before selectedPlan is changed below; the prices it shows depend on the VIP
        // level, not on selectedPlan.
        refreshPrices();

        // Check icons are tinted with the saved accent color, or the theme accent when none is
        // saved.
        int accentColor = VaultPrefs.getInt2("accent_color",
                getResources().getColor(R.color.colorAccent));
        mPayPlan180Iv.setColorFilter(accentColor);
        mPayPlan360Iv.setColorFilter(accentColor);
        mPayPlanLifelongIv.setColorFilter(accentColor);
        mPayPlanLifelongPlusIv.setColorFilter(accentColor);

        // VIP level 2 users see only the plus card, already checked, and are fixed to plan 5.
        if (null != user && 2 == user.getVipLevel()) {
            mPayPlan180Cv.setVisibility(View.GONE);
            mPayPlan360Cv.setVisibility(View.GONE);
            mPayPlanLifelongCv.setVisibility(View.GONE);
            mPayPlanLifelongPlusIv.setVisibility(View.VISIBLE);

            selectedPlan = 5;
        }

        // Discount text is optional JSON in the intent; badly formed JSON is logged and the
        // message stays hidden.
        try {
            Intent intent = getIntent();
            String bargainSaleInfoStr = intent.getStringExtra("extra_discount_info");
            if (!TextUtils.isEmpty(bargainSaleInfoStr)) {
                DiscountInfo discountInfo = new Gson().fromJson(bargainSaleInfoStr, DiscountInfo.class);

                // Chinese text is used only for the exact locales zh_CN and zh; every other
                // locale, zh_TW included, gets the English text.
                String locale = Locale.getDefault().toString();
                if ("zh_CN".equals(locale) || "zh".equals(locale)) {
                    mBargainSaleMsgTv.setText(discountInfo.getZh());
                } else {
                    mBargainSaleMsgTv.setText(discountInfo.getEn());
                }
                mBargainSaleMsgTv.setVisibility(View.VISIBLE);
            }
        } catch (JsonSyntaxException e) {
            Logger2.log(e.toString());
        }
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_pay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // This menu is added only for pay way 3 with the zh_CN locale.
        if (isUsPay && "zh_CN".equals(Locale.getDefault().toString())) {
            getMenuInflater().inflate(R.menu.menu_app_lock, menu);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Going back is blocked while a payment is in progress
        if (item.getItemId() == android.R.id.home) {
            // Consuming the event keeps the base class from handling the up button.
            if (isPaying) {
                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * One handler for all clickable views; each case works on selectedPlan, the prices or the
     * stored orders.
     */
    @OnClick({R.id.pay_btn, R.id.pay_plan180_cv, R.id.pay_plan360_cv, R.id.pay_plan_lifelong_cv, R.id.pay_plan_lifelong_plus_cv, R.id.already_pay_tv, R.id.other_pay_wechat_tv, R.id.other_pay_email_tv, R.id.other_pay_qq_tv, R.id.other_pay_alipay_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.other_pay_alipay_tv:
                AppUtils3.openAlipayPage(this);
                break;
            case R.id.other_pay_email_tv:
                copyToClipboard("support@app.example");
                break;
            case R.id.other_pay_qq_tv:
                copyToClipboard("1234567");
                break;
            case R.id.other_pay_wechat_tv:
                copyToClipboard("pay_helper");
                break;
            case R.id.already_pay_tv:
                try {
                    // Errors from either lookup are logged, any progress dialog is closed and a
                    // generic error toast is shown.
                    if (isUsPay) {
                        restorePendingOrder();
                        return;
                    }

                    loadLastOrder();
                } catch (Exception e) {
                    Logger2.log(e.toString());
                    dismissProgressDialog();
                    ToastUtils2.showError(this, toolbar, getString(R.string.unknown_error));
                }

                break;
            case R.id.pay_btn:
                // The signed-in user; when signed out, the login screen comes first
                user = BmobUser.getCurrentUser(MyUser.class);
                if (null == user) {
                    ToastUtils.showShort(R.string.login_first);
                    startActivityByClass(WelcomeActivityN.class);
                    return;
                }

                // VIP level 3 with a valid account level below 3 blocks every plan.
                if (3 == user.getVipLevel()
                        && user.getValidAccountLevel() < 3) {
                    ToastUtils2.showToast(this, toolbar, getString(R.string.already_lifelong_account));
                    return;
                }

                // VIP level 2 with a valid account level below 3 blocks plans 1 to 3, so only
                // plans 4 and 5 go on.
                if (selectedPlan <= 3 &&
                        2 == user.getVipLevel()
                        && user.getValidAccountLevel() < 3) {
                    ToastUtils2.showToast(this, toolbar, getString(R.string.already_lifelong_account));
                    return;
                }

                try {
                    // Pay way 3 stops here, before startPayment.
                    if (isUsPay) {
                        return;
                    }
                    startPayment();
                } catch (Exception e) {
                    Logger2.log(e.toString());
                    ToastUtils2.showError(this, toolbar, getString(R.string.pay_error));
                }
                break;
            // Each plan card sets selectedPlan, shows only its own check icon and writes the
            // total; pay way 3 returns early with its own amount.
            case R.id.pay_plan180_cv:
                selectedPlan = 1;

                mPayPlan180Iv.setVisibility(View.VISIBLE);
                mPayPlan360Iv.setVisibility(View.GONE);
                mPayPlanLifelongIv.setVisibility(View.GONE);
                mPayPlanLifelongPlusIv.setVisibility(View.GONE);

                if (isUsPay) {
                    mPayMoneyTv.setText(getString(R.string.pay_price_us, priceRate > 1.0f ? 2.06 * priceRate : 2.06));
                    return;
                }

                if (isAlipayPay) {
                    mOtherPayMoneyTv.setText(getString(R.string.pay_price, priceRate > 1.0f ? 9.8 * priceRate : 9.8));
                } else {
                    mPayMoneyTv.setText(getString(R.string.pay_price, priceRate > 1.0f ? 9.8 * priceRate : 9.8));
                }
                break;
            case R.id.pay_plan360_cv:
                selectedPlan = 2;

                mPayPlan180Iv.setVisibility(View.GONE);
                mPayPlan360Iv.setVisibility(View.VISIBLE);
                mPayPlanLifelongIv.setVisibility(View.GONE);
                mPayPlanLifelongPlusIv.setVisibility(View.GONE);

                if (isUsPay) {
                    mPayMoneyTv.setText(getString(R.string.pay_price_us, priceRate > 1.0f ? 3.1 * priceRate : 3.1));
                    return;
                }

                if (isAlipayPay) {
                    mOtherPayMoneyTv.setText(getString(R.string.pay_price, priceRate > 1.0f ? 16.8 * priceRate : 16.8));
                } else {
                    mPayMoneyTv.setText(getString(R.string.pay_price, priceRate > 1.0f ? 16.8 * priceRate : 16.8));
                }
                break;
            // The plus card is read again from the current user so that VIP level 2 users stay on
            // plan 5 and this tap changes nothing.
            case R.id.pay_plan_lifelong_plus_cv:
                user = BmobUser.getCurrentUser(MyUser.class);
                if (null != user && 2 == user.getVipLevel()) {
                    return;
                }

                selectedPlan = 4;

                mPayPlan180Iv.setVisibility(View.GONE);
                mPayPlan360Iv.setVisibility(View.GONE);
                mPayPlanLifelongIv.setVisibility(View.GONE);
                mPayPlanLifelongPlusIv.setVisibility(View.VISIBLE);

                if (isUsPay) {
                    mPayMoneyTv.setText(getString(R.string.pay_price_us, priceRatePlus * 15.99));
                    return;
                }

                if (isAlipayPay) {
                    mOtherPayMoneyTv.setText(getString(R.string.pay_price, priceRatePlus * 79.9));
                } else {
                    mPayMoneyTv.setText(getString(R.string.pay_price, priceRatePlus * 79.9));
                }
                break;
            // Plan 3 always scales by priceRate, unlike plans 1 and 2, so a rate of 0.8 shows 39.8
            // * 0.8 = 31.84.
            case R.id.pay_plan_lifelong_cv:
                selectedPlan = 3;

                mPayPlan180Iv.setVisibility(View.GONE);
                mPayPlan360Iv.setVisibility(View.GONE);
                mPayPlanLifelongIv.setVisibility(View.VISIBLE);
                mPayPlanLifelongPlusIv.setVisibility(View.GONE);

                if (isUsPay) {
                    mPayMoneyTv.setText(getString(R.string.pay_price_us, priceRate * 7.99));
                    return;
                }

                if (isAlipayPay) {
                    mOtherPayMoneyTv.setText(getString(R.string.pay_price, priceRate * 39.8));
                } else {
                    mPayMoneyTv.setText(getString(R.string.pay_price, priceRate * 39.8));
                }
                break;
            default:
                break;
        }
    }

}
