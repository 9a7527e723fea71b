package com.zalvatra.anzenbokusu.base;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bmob.v3.BmobUser;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.zalvatra.anzenbokusu.App;
import com.zalvatra.anzenbokusu.utils.AdVisibilityChecker;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.LocaleSettings;
import com.zalvatra.anzenbokusu.utils.LocaleUtils;
import com.zalvatra.anzenbokusu.utils.ToastUtils;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.lkd.calculator.R;
import com.lxj.xpopup.core.BasePopupView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import unnamed.Logger2;
import unnamed.MessageDialog;

/**
 * Base of the vault's screens. onCreate inflates getLayoutId(), binds the views with ButterKnife,
 * sets the toolbar up as action bar and then runs the hooks in this order: initInjector (the
 * dagger-style injection), initData (intent extras, injection), initPresenter (attaching the
 * presenter), onCreateLayout (the views) and initViews (attaching presenters, first loads). It also keeps the screen's
 * subscriptions and progress dialog, applies the chosen language, asks for the password again when
 * the app comes back from the background, and answers the premium and ad questions for a free
 * user (ads only through AdVisibilityChecker; no ad is ever loaded in this build).
 *
 * @param <T> the presenter kept in basePresenter, detached and destroyed with the screen
 */
public abstract class BaseActivity<T extends Presenter> extends AppCompatActivity {

    /** Activity that asks for the number password (started by name: it extends this class). */
    private static final String NUMBER_PASSWORD_ACTIVITY =
            "com.zalvatra.anzenbokusu.mvp.ui.activity.NumberPasswordActivityN";
    private static final String GESTURE_PASSWORD_ACTIVITY =
            "com.zalvatra.anzenbokusu.mvp.ui.activity.GesturePasswordActivityN";
    private static final String SAFE_BOX_ACTIVITY =
            "com.zalvatra.anzenbokusu.mvp.ui.activity.SafeBoxActivity";
    private static final String ACCOUNT_PAY_ACTIVITY =
            "com.zalvatra.anzenbokusu.mvp.ui.activity.AccountPayActivity";
    private static final String SIGN_IN_ACTIVITY =
            "com.zalvatra.anzenbokusu.mvp.ui.activity.WelcomeActivityN";

    /** Ad unit of the interstitial shown between screens (the stand-in SDK never fills it). */
    private static final String INTERSTITIAL_AD_UNIT = "vault_interstitial";

    /** Screens of this app that are started and not yet stopped; 0 means the app is in the background. */
    private static int startedScreens;

    /** The layout's toolbar (R.id.toolbar), or null when the layout has none. */
    public Toolbar toolbar;
    /** The root view of the inflated layout, the anchor for snackbars. */
    public View rootView;
    /** The screen's presenter: detached and destroyed in onDestroy. */
    public T basePresenter;
    /** Injects the screen's presenters and adapters (activityComponent.inject(this) in initData). */
    public ActivityComponent activityComponent;
    public ProgressDialog progressDialog;
    /** The screen's own message dialog while one is up (a job's progress and result, for instance). */
    public MessageDialog dialog;
    /**
     * Holder of the screen's banner: the layout's R.id.ad_container, or a detached placeholder when
     * the layout has none. No banner is loaded in this build; screens only show or hide it.
     */
    public View adContainer;
    /** The interstitial of this screen; null while ads are off or none was asked for. */
    public MaxInterstitialAd interstitialAd;

    /** False on screens that must not ask for the password when shown again (the password screens). */
    public boolean checkUnlockState = true;
    /** True on the password screens themselves. */
    public boolean isLockPage;
    /** While true, leaving the app from this screen does not lock the vault (an outside app is in use). */
    public boolean skipUnlock;
    /** Whether the toolbar shows the back arrow; a screen may clear it in initData or onCreateLayout. */
    public boolean homeAsUpEnabled = true;
    /** The screen works on the mock (fake) space ("extra_mock_space_premium"). */
    public boolean mockSpacePremium;
    /** An interstitial is loaded and not shown yet; a screen clears it once it showed the ad. */
    public boolean adLoaded;
    /** Set once onDestroy has run. */
    public boolean destroyed;

    private Unbinder unbinder;
    private CompositeDisposable disposables;
    /** The one replaceable subscription of setSubscription. */
    private Disposable subscription;
    private AdCloseListener adCloseListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Called when an interstitial was closed (or could not be shown), so the screen goes on with
     * what it wanted to do after the ad.
     */
    public interface AdCallback {
        void onAdClosed();
    }

    /** A listener for the end of an interstitial, given to loadInterstitialAd. */
    public interface AdCloseListener extends AdCallback {
    }

    /**
     * An AdCloseListener for screens that only want to know that the interstitial was dismissed.
     */
    public abstract static class InterstitialAdCallback implements AdCloseListener {
        public abstract void onInterstitialDismiss();

        @Override
        public void onAdClosed() {
            onInterstitialDismiss();
        }
    }

    /**
     * 获取布局文件ID; 0 when a subclass sets its content view itself.
     */
    public abstract int getLayoutId();

    /** Injects the screen's members before anything else runs. */
    public void initInjector() {
    }

    /** 初始化数据: intent extras, injection, presenters. */
    public void initData() {
    }

    /** Attaches the screen's presenter (basePresenter = ...; attachView(this)) once it is injected. */
    public void initPresenter() {
    }

    /** Sets the views up; the layout is inflated and bound by then. */
    public void onCreateLayout() {
    }

    /** 初始化View: attaches presenters and starts the first loads. */
    public void initViews() {
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Resources resolve in the language chosen in Settings before any view is inflated.
        super.attachBaseContext(LocaleUtils.wrap(newBase, LocaleSettings.getLocaleLanguage()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mockSpacePremium = getIntent().getBooleanExtra("extra_mock_space_premium", false);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        ViewGroup content = findViewById(android.R.id.content);
        rootView = content != null && content.getChildCount() > 0 ? content.getChildAt(0) : content;
        unbinder = ButterKnife.bind(this);
        setupToolbar();
        adContainer = findViewById(R.id.ad_container);
        if (adContainer == null) {
            adContainer = new FrameLayout(this);
            adContainer.setVisibility(View.GONE);
        }

        activityComponent = ActivityComponent.create(this);
        initInjector();
        initData();
        initPresenter();
        onCreateLayout();
        // initData or onCreateLayout may have turned the back arrow off.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(homeAsUpEnabled);
        }
        initViews();
        // The screen's own title stays: the framework would put the app's label on the toolbar
        // once onCreate is over.
        if (toolbar != null && toolbar.getTitle() != null) {
            setTitle(toolbar.getTitle());
        }
    }

    private void setupToolbar() {
        View view = findViewById(R.id.toolbar);
        if (!(view instanceof Toolbar)) {
            return;
        }
        toolbar = (Toolbar) view;
        try {
            setSupportActionBar(toolbar);
        } catch (IllegalStateException e) {
            // The window already has an action bar (a theme with one); the toolbar stays a
            // plain view then.
            Logger2.e(e.toString());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        startedScreens++;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from the outside app: leaving the app from here locks the vault again.
        skipUnlock = false;
        if (checkUnlockState && !isLockPage && isUnlockRequired()) {
            openUnlockScreen();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        startedScreens--;
        // The last screen went to the background (not a rotation): the vault locks when "lock
        // when leaving" is on, unless this screen handed over to an outside app on purpose.
        if (startedScreens <= 0 && !isChangingConfigurations() && !skipUnlock && !isLockPage
                && VaultPrefs.getBoolean2("left_lock", true)) {
            VaultPrefs.saveBoolean("unlock", true);
            App.setUnlockedSession(false);
        }
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        dismissProgressDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (basePresenter != null) {
            basePresenter.detachView();
            basePresenter.onDestroy();
        }
        clearSubscriptions();
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        mainHandler.removeCallbacksAndMessages(null);
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    /** The toolbar's back arrow goes back like the back key. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // ---- locking ----

    /**
     * The password is asked for again when a lock is pending ("unlock", set when the app went to
     * the background), locking on open is on and a password has been set.
     */
    protected boolean isUnlockRequired() {
        return VaultPrefs.getBoolean2("open_unlock", true)
                && VaultPrefs.getBoolean2("unlock", false)
                && (!TextUtils.isEmpty(VaultPrefs.getString2("gesture_password", ""))
                || !TextUtils.isEmpty(VaultPrefs.getString2("number_password", "")));
    }

    /** Opens the password screen of the chosen unlock mode, which returns here when passed. */
    protected void openUnlockScreen() {
        Intent intent = new Intent();
        intent.setClassName(this, AppUtils3.isGestureUnlock()
                ? GESTURE_PASSWORD_ACTIVITY : NUMBER_PASSWORD_ACTIVITY);
        intent.putExtra("extra_return_to_running_activity", true);
        startActivity(intent);
    }

    /**
     * After the password was passed: the lock is cleared and the session unlocked; a password
     * screen opened over a running screen returns to it, otherwise the vault home opens.
     */
    public void proceedAfterUnlock() {
        VaultPrefs.saveBoolean("unlock", false);
        App.setUnlockedSession(true);
        if (!getIntent().getBooleanExtra("extra_return_to_running_activity", false)) {
            Intent intent = new Intent();
            intent.setClassName(this, SAFE_BOX_ACTIVITY);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
        finish();
    }

    /** Goes to the launcher, leaving this task in the background. */
    public void goHome() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    // ---- navigation ----

    public void startActivityByClass(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /** Saves the night-mode choice and rebuilds the screen in it. */
    public void recreateWithNightMode(boolean nightMode) {
        VaultPrefs.saveBoolean("night_mode", nightMode);
        AppCompatDelegate.setDefaultNightMode(nightMode
                ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        recreate();
    }

    // ---- subscriptions ----

    /** Kept until the screen is destroyed, then disposed with the others. */
    public void addSubscription(Disposable disposable) {
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    public void addDisposable(Disposable disposable) {
        addSubscription(disposable);
    }

    /** Replaces the screen's single running job: the previous one is disposed. */
    public void setSubscription(Disposable disposable) {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        subscription = disposable;
    }

    /** Stops every job the screen started. */
    protected void clearSubscriptions() {
        if (disposables != null) {
            disposables.clear();
        }
        if (subscription != null) {
            subscription.dispose();
            subscription = null;
        }
    }

    // ---- progress and messages ----

    private ProgressDialog createProgressDialog(String msg) {
        ProgressDialog dialog = new ProgressDialog(this, R.style.myProcessDialog);
        dialog.setMessage(msg);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /** A modal progress dialog with msg; later calls only change the message. */
    public void showProgress(String msg) {
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = createProgressDialog(msg);
        } else {
            progressDialog.setMessage(msg);
        }
        progressDialog.show();
    }

    /**
     * A progress dialog with a cancel button. Cancelling stops every job of the screen.
     */
    public void showProgressWithCancel(String msg) {
        showProgressWithCancel(msg, dialog -> clearSubscriptions());
    }

    /**
     * A progress dialog with a cancel button; listener hears when the user closes it (the button
     * or the back key), not when the job finishes and the screen dismisses it.
     */
    public void showProgressWithCancel(String msg, DialogInterface.OnDismissListener listener) {
        if (isFinishing()) {
            return;
        }
        dismissProgressDialog();
        progressDialog = createProgressDialog(msg);
        progressDialog.setCancelable(true);
        progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel),
                new ClickListenerWithListener(listener));
        progressDialog.setOnDismissListener(new DismissListenerForwarder(listener));
        progressDialog.show();
    }

    /** The cancel button of showProgressWithCancel: the listener hears of it once. */
    static void access$5600(DialogInterface.OnDismissListener listener, DialogInterface dialog, int which) {
        if (dialog instanceof Dialog) {
            ((Dialog) dialog).setOnDismissListener(null);
        }
        dialog.dismiss();
        if (listener != null) {
            listener.onDismiss(dialog);
        }
    }

    /** The dialog of showProgressWithCancel was closed by the user (back key). */
    static void access$5900(DialogInterface.OnDismissListener listener, DialogInterface dialog) {
        if (listener != null) {
            listener.onDismiss(dialog);
        }
    }

    public void showProgressDialog(String msg) {
        showProgress(msg);
    }

    public void dismissProgressDialog() {
        if (progressDialog != null) {
            // A dismissal by the screen is not a cancel by the user.
            progressDialog.setOnDismissListener(null);
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                Logger2.e(e.toString());
            }
        }
    }

    public void hideProgress() {
        dismissProgressDialog();
    }

    public void dismissProgress() {
        dismissProgressDialog();
    }

    public void showLoading(String msg) {
        showProgress(msg);
    }

    public void showLoading() {
        showProgress(getString(R.string.loading));
    }

    public void showLoadingDialog(String msg) {
        showProgress(msg);
    }

    public void hideLoading() {
        dismissProgressDialog();
    }

    public void hideLoadingDialog() {
        dismissProgressDialog();
    }

    public void showToast(int resId) {
        ToastUtils.showToast(resId);
    }

    /** Logs the failure and tells the user in the app's error message. */
    public void handleError(Throwable e) {
        Logger2.e(e.toString());
        dismissProgressDialog();
        ToastUtils.showToast(getString(R.string.error_msg, e.toString()));
    }

    // ---- premium, account and ads (this build always runs as a free user) ----

    /** True unless a bought premium account is stored. */
    public boolean isFreeUser() {
        return !AppUtils3.isPremium();
    }

    /**
     * Gate of the premium features: true when the stored account is premium. Otherwise the user
     * is told the feature needs the advanced account (with a way to it) and false comes back.
     */
    public boolean checkPremium() {
        if (AppUtils3.isPremium()) {
            return true;
        }
        boolean signedIn = !TextUtils.isEmpty(VaultPrefs.getString2("account_name", ""));
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(this);
        builder.setTitle(R.string.advanced_account);
        builder.setMessage(R.string.advanced_account_function);
        builder.setPositiveButton(R.string.update_to_advanced_account,
                new PopupSelectBooleanForwarder(this, signedIn));
        builder.setNegativeButton(R.string.cancel, null);
        builder.build().show();
        return false;
    }

    /**
     * Upgrade asked from the premium prompt: a signed-in user goes to the payment page, others to
     * the sign-in screen first.
     */
    public void onPremiumPopupConfirm(boolean signedIn, BasePopupView popupView, int position) {
        if (signedIn) {
            onUpgradePopupConfirm(popupView, position);
        } else {
            startActivityByName(SIGN_IN_ACTIVITY);
        }
    }

    /** Opens the payment page. */
    public void onUpgradePopupConfirm(BasePopupView popupView, int position) {
        startActivityByName(ACCOUNT_PAY_ACTIVITY);
    }

    /**
     * The premium period is over: the stored premium state is dropped and the user may renew.
     */
    public void onAccountExpired() {
        resetPremiumState();
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(this);
        builder.setTitle(R.string.advanced_account);
        builder.setMessage(R.string.already_expired);
        builder.setPositiveButton(R.string.update_to_advanced_account, new PopupSelectForwarder2(this));
        builder.setNegativeButton(R.string.cancel, null);
        builder.build().show();
    }

    /** Renew from the "expired" prompt: the payment page. */
    public void onDegradePopupConfirm(BasePopupView popupView, int position) {
        onUpgradePopupConfirm(popupView, position);
    }

    /** Clears the stored premium state (the account is back to free). */
    public void resetPremiumState() {
        VaultPrefs.saveBoolean("vault_premium_account", false);
    }

    /** Asks before signing out. */
    public void showLogoutDialog() {
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(this);
        builder.setTitle(R.string.logoff);
        builder.setMessage(AppUtils3.isPremium() ? R.string.logoff_msg_premium : R.string.logoff_msg);
        builder.setPositiveButton(R.string.sure, new ClickListenerForwarder(this));
        builder.setNegativeButton(R.string.cancel, null);
        builder.build().show();
    }

    public void onLogoutPopupConfirm(BasePopupView popupView, int position) {
        logout();
    }

    /** Signs out on this device: the stored account and its premium state are forgotten. */
    public void logout() {
        BmobUser.logOut();
        VaultPrefs.saveString("account_name", "");
        VaultPrefs.saveString("account_password", "");
        resetPremiumState();
    }

    /**
     * Asks for the "draw over other apps" permission that a feature of the given screen (this one
     * or one it hosts) needs.
     */
    public void requestOverlayPermission(Activity screen) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(screen)) {
            return;
        }
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(screen);
        builder.setTitle(R.string.app_name);
        builder.setMessage(R.string.overlay_permission_msg);
        builder.setPositiveButton(R.string.sure, new PopupSelectForwarder4(this));
        builder.setNegativeButton(R.string.cancel, null);
        builder.build().show();
    }

    /** Opens the system page that grants the overlay permission to this app. */
    public void onOptionPopupConfirm(BasePopupView popupView, int position) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            skipUnlock = true;
            startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getPackageName())));
        }
    }

    /**
     * Tells the user a permission the screen needs was refused, with a way to the app's settings.
     */
    public void showPermissionDeniedDialog(String message) {
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(this);
        builder.setTitle(R.string.app_name);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.sure, new PopupSelectForwarder1(this));
        builder.setNegativeButton(R.string.cancel, null);
        builder.build().show();
    }

    /** Opens this app's page in the system settings (to grant permissions). */
    public void onSelectPopupConfirm(BasePopupView popupView, int position) {
        skipUnlock = true;
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + getPackageName())));
    }

    private void startActivityByName(String className) {
        Intent intent = new Intent();
        intent.setClassName(this, className);
        startActivity(intent);
    }

    /** Ads are shown to users without premium or ad removal (AdVisibilityChecker). */
    public boolean shouldShowAd() {
        return AdVisibilityChecker.shouldShowAds();
    }

    public boolean shouldShowAds() {
        return shouldShowAd();
    }

    public boolean canShowAd() {
        return shouldShowAd();
    }

    /** An interstitial was loaded and may be shown now. */
    public boolean canShowInterstitial() {
        return shouldShowAd() && adLoaded && interstitialAd != null && interstitialAd.isReady();
    }

    public boolean isAdLoaded() {
        return canShowInterstitial();
    }

    public boolean isAdReady() {
        return canShowInterstitial();
    }

    public void setOnAdClosedListener(AdCloseListener listener) {
        adCloseListener = listener;
    }

    /**
     * Asks for the screen's interstitial when ads are shown; listener runs when it is closed.
     * With no ad network in this build the request fails and canShowInterstitial stays false,
     * so the screens go on without an ad.
     */
    public void loadInterstitialAd(AdCloseListener listener) {
        adCloseListener = listener;
        if (!shouldShowAd()) {
            return;
        }
        if (interstitialAd == null) {
            interstitialAd = new MaxInterstitialAd(INTERSTITIAL_AD_UNIT, this);
            interstitialAd.setListener(new MaxAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {
                    Logger2.d("interstitial loaded");
                    adLoaded = true;
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                }

                @Override
                public void onAdHidden(MaxAd ad) {
                    handleAdClosed();
                    // The next one is asked for at once, like after any shown interstitial.
                    if (interstitialAd != null) {
                        interstitialAd.loadAd();
                    }
                }

                @Override
                public void onAdClicked(MaxAd ad) {
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    Logger2.d("no interstitial: " + error);
                    adLoaded = false;
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    handleAdClosed();
                }
            });
        }
        interstitialAd.loadAd();
    }

    /** The interstitial is over: the screen's listener goes on, on the main thread. */
    public void handleAdClosed() {
        if (adCloseListener != null && !destroyed) {
            mainHandler.post(new BaseActivityRunnable(adCloseListener));
        }
    }
}
