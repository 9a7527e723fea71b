package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.lkd.calculator.R;
import com.lxj.xpopup.core.BasePopupView;
import com.zalvatra.anzenbokusu.base.BaseActivity;
import com.zalvatra.anzenbokusu.utils.AccountUtil;
import com.zalvatra.anzenbokusu.utils.AppUtils2;
import com.zalvatra.anzenbokusu.utils.RxUtil;
import com.zalvatra.anzenbokusu.utils.ToastUtils;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

import unnamed.AccountRefreshEvent;
import unnamed.BillingHelper;
import unnamed.ButtonAnimator;
import unnamed.Logger2;
import unnamed.MessageDialog;

/**
 * The upgrade screen: what the advanced account adds, a button that buys it through Google Play
 * and a link to the free way (an activation code on the account page). The purchase runs through
 * BillingHelper; the account becomes advanced only when Google Play confirms an acknowledged
 * purchase (PurchaseUpdateListener, onPremiumDetected). Without the Play Store the button
 * reports that purchases are not available, and the account stays free.
 */
public class UpdateAccountActivity extends BaseActivity {
    Button mUpdateAccountBtn;
    ProgressBar mButtonPb;
    TextView mFreeUpdateTv;
    ImageView mNoAdvertisementIv;
    ImageView mThemeChangeIv;
    ImageView mIntruderShootIv;
    ImageView mRockCloseIv;
    ImageView mMockSpacePasswordIv;
    ImageView mRandomKeyboardIv;
    ImageView mAppLockFakeIv;
    ImageView mEncryptFolderIv;
    ImageView mTimePasswordIv;
    ImageView mCustomWallpaperIv;
    ImageView mHideAppUnlimitedIv;
    ImageView mFakeIconPremiumIv;
    ImageView mFingerprintIv;
    ImageView mScreenShootsIv;
    ImageView mCreateFolderLimitIv;
    RelativeLayout mCreateFolderLimitGroup;
    RelativeLayout mHideAppUnlimitedGroup;
    RelativeLayout mFakeIconPremiumGroup;
    RelativeLayout mAppLockFakeGroup;
    TextView mCustomWallpaperDetailTv;
    RelativeLayout mEncryptFolderGroup;
    RelativeLayout mRandomKeyboardGroup;
    RelativeLayout mCustomWallpaperGroup;

    /** The sign-in and account screen (named, like BaseActivity's screens, not linked). */
    private static final String ACCOUNT_ACTIVITY =
            "com.zalvatra.anzenbokusu.mvp.ui.activity.WelcomeActivityN";

    private BillingHelper billingHelper;
    private final UpdateAccountHelper helper = new UpdateAccountHelper();
    /** A purchase request is running (the button is shrunk into the progress view). */
    private boolean purchasing;

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_account;
    }

    @Override
    public void initData() {
        billingHelper = new BillingHelper(this, new PurchaseUpdateListener(this));
        billingHelper.startConnection();
    }

    @Override
    public void onCreateLayout() {
        toolbar.setTitle(R.string.update_to_advanced_account);
        int accentColor = VaultPrefs.getInt2("accent_color", getResources().getColor(R.color.colorAccent));
        ImageView[] marks = {mNoAdvertisementIv, mThemeChangeIv, mIntruderShootIv, mRockCloseIv,
                mMockSpacePasswordIv, mRandomKeyboardIv, mAppLockFakeIv, mEncryptFolderIv, mTimePasswordIv,
                mCustomWallpaperIv, mHideAppUnlimitedIv, mFakeIconPremiumIv, mFingerprintIv, mScreenShootsIv,
                mCreateFolderLimitIv};
        for (ImageView mark : marks) {
            mark.setColorFilter(accentColor);
        }
        mFreeUpdateTv.setTextColor(accentColor);
        mCustomWallpaperDetailTv.setText(R.string.premium_custom_wallpaper_detail);
    }

    @Override
    public void initViews() {
        Observable.create(UpdateAccountSubscriber.INSTANCE)
                .compose(RxUtil.ioToMain())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Object premium) {
                        showAccountState(Boolean.TRUE.equals(premium));
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger2.e(e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** Reads (off the main thread) whether the stored account is advanced already. */
    public static void subscribeUpdateGesture(ObservableEmitter emitter) {
        emitter.onNext(AccountUtil.isAdvancedAccount());
        emitter.onComplete();
    }

    /** An advanced account has nothing left to buy: the button says so and stays off. */
    private void showAccountState(boolean premium) {
        if (premium) {
            mUpdateAccountBtn.setText(R.string.already_advanced_account);
            mUpdateAccountBtn.setEnabled(false);
            mFreeUpdateTv.setVisibility(View.GONE);
        } else {
            mUpdateAccountBtn.setText(R.string.update_to_advanced_account);
            mUpdateAccountBtn.setEnabled(true);
            mFreeUpdateTv.setVisibility(View.VISIBLE);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.update_account_btn:
                startPurchase();
                break;
            case R.id.free_update_tv:
                showFreeUpdateDialog();
                break;
            default:
                break;
        }
    }

    /**
     * The button shrinks into the progress view; then the product is looked up in Google Play.
     * When the store cannot be reached the message comes once the button has shrunk.
     */
    private void startPurchase() {
        if (AppUtils2.isFastClick(this) || purchasing) {
            return;
        }
        if (AccountUtil.isAdvancedAccount()) {
            ToastUtils.show(this, toolbar, getString(R.string.already_advanced_account));
            return;
        }
        purchasing = true;
        mButtonPb.setVisibility(View.VISIBLE);
        if (!billingHelper.isReady()) {
            Logger2.w("billing not ready: " + billingHelper.getSetupResponseCode());
            ButtonAnimator.with(mUpdateAccountBtn)
                    .setListener(new UpdateAccountCallback(helper, getString(R.string.billing_unavailable)));
            return;
        }
        final String sku = BillingHelper.SKU_ADVANCED_ACCOUNT;
        ButtonAnimator.with(mUpdateAccountBtn).setListener(
                () -> billingHelper.querySkuDetails(sku, new UpdateAccountSkuListener(this, sku)));
    }

    /** The store's details of the product: its purchase sheet opens. */
    public void handleSkuDetails(final String sku, final BillingResult billingResult, final List skuDetailsList) {
        runOnUiThread(() -> {
            if (isFinishing() || destroyed) {
                return;
            }
            int code = billingResult.getResponseCode();
            if (code != BillingClient.BillingResponseCode.OK) {
                helper.showMessage(code == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE
                        || code == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE
                        || code == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED
                        ? getString(R.string.billing_unavailable)
                        : getString(R.string.billing_failed, code));
                return;
            }
            SkuDetails details = null;
            if (skuDetailsList != null) {
                for (Object item : skuDetailsList) {
                    if (item instanceof SkuDetails && sku.equals(((SkuDetails) item).getSku())) {
                        details = (SkuDetails) item;
                    }
                }
            }
            if (details == null) {
                helper.showMessage(getString(R.string.billing_product_not_found));
                return;
            }
            BillingResult launch = billingHelper.launchPurchase(this, details);
            switch (launch.getResponseCode()) {
                case BillingClient.BillingResponseCode.OK:
                    // The purchase sheet is open; its result comes to PurchaseUpdateListener.
                    helper.finishProgress();
                    break;
                case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                    // Bought before (maybe on another device): the purchase is looked up again.
                    billingHelper.queryPurchases();
                    helper.finishProgress();
                    break;
                case BillingClient.BillingResponseCode.USER_CANCELED:
                    helper.showMessage(getString(R.string.billing_canceled));
                    break;
                default:
                    helper.showMessage(getString(R.string.billing_failed, launch.getResponseCode()));
                    break;
            }
        });
    }

    /**
     * Google Play confirmed an acknowledged purchase of the advanced account while the stored
     * account is free: the account becomes advanced.
     */
    public void onPremiumDetected() {
        Logger2.i("advanced account purchase confirmed by Google Play");
        VaultPrefs.saveBoolean("vault_premium_account", true);
        EventBus.getDefault().post(new AccountRefreshEvent());
        if (isFinishing() || destroyed) {
            return;
        }
        showAccountState(true);
        helper.showMessage(getString(R.string.billing_success));
    }

    /** The free way: an activation code, entered on the account page. */
    private void showFreeUpdateDialog() {
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(this);
        builder.setTitle(R.string.free_update);
        builder.setMessage(R.string.free_update_msg);
        builder.setPositiveButton(R.string.go_to_account, new UpdateAccountPopupListener(this));
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();
    }

    /** "Open account" of the free-upgrade dialog: the account page (sign-in first if needed). */
    public void handlePopupClick(BasePopupView popup, int position) {
        Intent intent = new Intent();
        intent.setClassName(this, ACCOUNT_ACTIVITY);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        if (billingHelper != null) {
            billingHelper.release();
        }
        super.onDestroy();
    }

    /** Ends a purchase request on the screen: the button comes back, and a message if any. */
    public class UpdateAccountHelper {

        /** The button comes back and the message is shown in a dialog. */
        public void showMessage(String message) {
            finishProgress();
            if (isFinishing() || destroyed) {
                return;
            }
            MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(UpdateAccountActivity.this);
            builder.setTitle(R.string.tip);
            builder.setMessage(message);
            builder.setPositiveButton(R.string.roger, null);
            builder.show();
        }

        /** Progress view off, the button back at its full size. */
        public void finishProgress() {
            purchasing = false;
            if (mButtonPb == null || mUpdateAccountBtn == null) {
                return;
            }
            mButtonPb.setVisibility(View.GONE);
            ButtonAnimator.restore(mUpdateAccountBtn).start();
        }
    }
}
