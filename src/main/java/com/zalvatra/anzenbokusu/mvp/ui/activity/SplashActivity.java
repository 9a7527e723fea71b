/*
 * Serves as the launch screen: it applies theme, locale and layout, gets storage access, runs
 * start-up work, then routes to the vault, a password screen or the intro. Each onResume schedules
 * SplashNavigationRunnable after 300 ms, and checkStoragePermission chooses between the all-files
 * grant on Android 11+ and a HiPermission request below it. A granted permission leads to
 * startInitThread, which runs SplashStartRunnable once on a background thread. initSdksAndNavigate
 * does the start-up work and posts SplashRunnable to the main looper, while openNextScreen applies
 * the lock settings. Dialog buttons and permission results return through small listener classes.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.zalvatra.anzenbokusu.App;
import com.zalvatra.anzenbokusu.utils.AdVisibilityChecker;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.DimenUtils;
import com.zalvatra.anzenbokusu.utils.LocaleSettings;
import com.zalvatra.anzenbokusu.utils.LocaleUtils;
import com.zalvatra.anzenbokusu.utils.StatusBarUtils;
import com.zalvatra.anzenbokusu.utils.StorageUtils;
import com.zalvatra.anzenbokusu.utils.ToastUtils;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.lkd.calculator.R;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

import unnamed.Logger2;
import unnamed.MessageDialog;
import unnamed.PermissionRequester;
import unnamed.VaultRepository;

public class SplashActivity extends AppCompatActivity {
  /**
   * Built on the first showPermissionDialog call and reused after that, so its message never
   * changes once created.
   */
  private MessageDialog permissionDialog;
  private MessageDialog storageDialog;
  /**
   * Set once and never cleared, so a second start in the same instance is ignored.
   */
  private boolean initStarted;

  private void openSafeBox() {
    // Leaves mock space and marks the session unlocked before SafeBoxActivity starts; the caller
    // then finishes this activity.
    VaultRepository.setMockSpace(false);
    App.setSessionUnlocked(true);
    startActivity(new Intent(this, SafeBoxActivity.class));
  }

  private void checkLockAndNavigate() {
    // With "open_unlock" off, or the "extra_fake_unlock" extra set, the vault opens directly;
    // otherwise the password or intro flow runs.
    if (VaultPrefs.getBoolean2("open_unlock", true)) {
      if (getIntent().getBooleanExtra("extra_fake_unlock", false)) {
        openSafeBox();
      } else {
        if (VaultPrefs.getBoolean2("left_lock", true)
            && !VaultPrefs.getBoolean2("unlock", true)) {
          VaultPrefs.saveBoolean("unlock", true);
        }
        openIntroOrPasswordScreen();
      }
    } else {
      openSafeBox();
    }
    // Turns off the transition animation, then finish removes the splash so Back cannot return to
    // it.
    overridePendingTransition(0, 0);
    finish();
  }

  private void showPermissionDialog(boolean z) {
    // The message is chosen only when the dialog is first built: a call with false and a later one
    // with true both show necessary_permissions_msg2.
    MessageDialog dialog = permissionDialog;
    if (dialog == null) {
      MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(this);
      builder.setTitle(R.string.necessary_permissions);
      builder.setMessage(z ? R.string.necessary_permissions_msg4 : R.string.necessary_permissions_msg2);
      builder.setPositiveButton(R.string.grant, new SplashPopupListener2(this));
      builder.setNegativeButton(R.string.cancel, new SplashPopupCallback(this));
      // Back and outside taps cannot dismiss it, so only its two buttons close it.
      builder.setCancelable(false);
      permissionDialog = builder.create();
      permissionDialog.show();
    } else if (!dialog.isShowing()) {
      permissionDialog.show();
    }
  }

  private void showNecessaryPermissionsDialog() {
    MessageDialog dialog = storageDialog;
    if (dialog == null) {
      MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(this);
      builder.setTitle(R.string.necessary_permissions);
      builder.setMessage(R.string.necessary_permissions_msg);
      builder.setPositiveButton(R.string.grant, new SplashPopupCallback2(this));
      builder.setCancelButton(R.string.cancel, new SplashPopupListener(this));
      builder.setCancelable(false);
      storageDialog = builder.create();
      storageDialog.show();
    } else {
      if (dialog.isShowing()) {
        storageDialog.dismiss();
      }
      showPermissionDialog(true);
    }
  }

  private void checkStoragePermission() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      if (Environment.isExternalStorageManager()) {
        startInitThread();
      } else {
        // An "app_start_time" of 0 means recordAppUsage has not stored a start time yet, so this
        // launch is treated as a first install on Android 11+.
        if (0 == VaultPrefs.getLong2("app_start_time", 0L)) {
          VaultPrefs.saveBoolean("first_installed_r", true);
        }
        if (VaultPrefs.getBoolean2("first_installed_r", false)) {
          showNecessaryPermissionsDialog();
        } else {
          showPermissionDialog(false);
        }
      }
    } else {
      // Below Android 11 the ordinary WRITE_EXTERNAL_STORAGE permission is requested instead of
      // all-files access.
      List<PermissionItem> list = new ArrayList<>();
      list.add(new PermissionItem("android.permission.WRITE_EXTERNAL_STORAGE", getString(R.string.storage_space), R.mipmap.ic_permission_storage));
      HiPermission builder = HiPermission.create(this);
      builder.Wwwwwwwwwwwwwwwwwwwwwwwwww(getString(R.string.start_app));
      builder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(getString(com.just.library.R.string.app_name));
      builder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(getString(R.string.need_blew_permissions));
      builder.permissions(list);
      builder.checkMutiPermission(new PermissionCallback() {
        @Override
        public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String permission, int position) {
          Logger2.logPermissionGranted();
        }

        @Override
        public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String permission, int position) {
          Logger2.logPermissionDenied();
        }

        @Override
        public void onClose() {
          // Closing the request counts as a denial and ends the activity without start-up.
          Logger2.logPermissionDenied();
          finish();
        }

        @Override
        public void onFinish() {
          Logger2.logFinish();
          startInitThread();
        }
      });
    }
  }

  final void startInitThread() {
    // onResume and a permission answer can both get here; start-up runs once.
    if (initStarted) return;
    initStarted = true;
    new Thread(new SplashStartRunnable(this)).start();
  }

  private void recordAppUsage() {
    // Counting stops once "gave_reputation" is true. Otherwise the first run stores the start
    // time, and each run raises "app_used_times", 0 to 1 on the first launch.
    if (!VaultPrefs.getBoolean2("gave_reputation", false)) {
      if (0 == VaultPrefs.getLong2("app_start_time", 0L)) {
        VaultPrefs.saveLong("app_start_time", System.currentTimeMillis());
      }
      VaultPrefs.saveInt("app_used_times", VaultPrefs.getInt2("app_used_times", 0) + 1);
    }
  }

  /**
   * Only logs; the configuration is not read.
   */
  static void onAppLovinSdkInitialized(AppLovinSdkConfiguration configuration) {
    Logger2.logMessage("onSdkInitialized");
  }

  static void onMobileAdsInitialized(InitializationStatus status) {
    Logger2.logFinish();
  }

  /**
   * Static bridge that gives code outside the class access to the private permission check.
   */
  public static void checkStoragePermissionFor(SplashActivity activity) {
    activity.checkStoragePermission();
  }

  public void onManageStorageClick(BasePopupView basePopupView, int i) {
    // Requests all-files access and sends the result to SplashPermissionCallback; the retry button
    // below uses SplashPermissionResultHandler.
    PermissionRequester from = PermissionRequester.from(this);
    from.addPermission("android.permission.MANAGE_EXTERNAL_STORAGE");
    from.request(new SplashPermissionCallback(this));
  }

  public void onPermissionDeniedClick(BasePopupView basePopupView, int i) {
    // Denial shows a toast and closes the app, since start-up does not run without storage access.
    ToastUtils.showToast(R.string.necessary_permissions_msg3);
    finish();
  }

  public void onManageStorageRetryClick(BasePopupView basePopupView, int i) {
    PermissionRequester from = PermissionRequester.from(this);
    from.addPermission("android.permission.MANAGE_EXTERNAL_STORAGE");
    from.request(new SplashPermissionResultHandler(this));
  }

  public void onPermissionDeniedRetryClick(BasePopupView basePopupView, int i) {
    ToastUtils.showToast(R.string.necessary_permissions_msg3);
    finish();
  }

  private void openIntroOrPasswordScreen() {
    // The intro shows only when the instructions are unread and both stored passwords are empty;
    // either saved password opens that password screen even if the instructions were never read.
    if (VaultPrefs.getBoolean2("read_use_instructions", false)
        || !TextUtils.isEmpty(VaultPrefs.getString2("gesture_password", ""))
        || !TextUtils.isEmpty(VaultPrefs.getString2("number_password", ""))) {
      boolean isGestureUnlock = AppUtils3.isGestureUnlock();
      if (isGestureUnlock) {
        SplashActivity splashActivity = this;
        splashActivity.startActivity(new Intent(splashActivity, GesturePasswordActivityN.class));
        return;
      }
      startActivity(new Intent(this, NumberPasswordActivityN.class));
      return;
    }
    startActivity(new Intent(this, IntroActivity.class));
  }

  public void openNextScreen() {
    checkLockAndNavigate();
  }

  public void initSdksAndNavigate() {
    long j = 0;
    try {
      // Elapsed time is nanoseconds divided by 1,000,000, so 2,500,000 ns is logged as "2.5 ms".
      j = System.nanoTime();
      recordAppUsage();
      VaultRepository.initStorageAccess();
      AppUtils3.initAppState();
      DimenUtils.initDimension(StorageUtils.getStoragePath());
      if (AdVisibilityChecker.shouldShowAds()) {
        // Ad SDK failures are only logged; startup continues.
        try {
          MobileAds.initialize(this, AdInitListener.INSTANCE);
          MobileAds.setAppMuted(true);
          AppLovinSdk.getInstance(this).setMediationProvider("max");
          AppLovinSdk.getInstance(this).getSettings().setMuted(true);
          AppLovinSdk.getInstance(this).getSettings().setVerboseLogging(false);
          AppLovinSdk.getInstance(this).initializeSdk(SplashSdkInitListener.INSTANCE);
        } catch (Exception e3) {
          Logger2.logErrorMessage(e3.toString());
        }
      }
      String str7 = ((System.nanoTime() - j) / 1000000.0d) + " ms";
      Logger2.logInitTime("初始化耗时：" + str7);
      // A returning user who has read the instructions waits 200 ms, a new user 3000 ms.
      new Handler(Looper.getMainLooper()).postDelayed(new SplashRunnable(this), VaultPrefs.getBoolean2("read_use_instructions", false) ? 200 : 3000);
    } catch (SQLiteException e) {
      new Handler(Looper.getMainLooper()).post(new SplashDelayTask(this));
      finish();
      return;
    } catch (Exception e2) {
      new Handler(Looper.getMainLooper()).post(new SplashStartTask(this));
      finish();
      return;
    }
  }

  public void showErrorMessage() {
    ToastUtils.showToast(getString(R.string.error_msg));
  }

  public void showDbOpenError() {
    ToastUtils.showToast(getString(R.string.unable_open_db));
  }

  @Override
  protected void attachBaseContext(Context context) {
    // The context is wrapped with the saved language before super, so resources load in that
    // locale.
    super.attachBaseContext(LocaleUtils.wrapContext(context, LocaleSettings.getLocaleLanguage()));
  }

  @Override
  protected void onCreate(Bundle bundle) {
    // Runs before super.onCreate so the theme is in place when the activity initializes.
    AppUtils3.applyNightTheme();
    super.onCreate(bundle);
    StatusBarUtils.setLightStatusBar(this, !AppUtils3.isNightMode());
    try {
      // When the splash is not the task root, a launcher relaunch just finishes it, which leaves
      // the existing task on top.
      if (!isTaskRoot()) {
        if (VaultPrefs.getBoolean2("left_lock", true)
            && !VaultPrefs.getBoolean2("unlock", false)) {
          VaultPrefs.saveBoolean("unlock", true);
        }
        Intent intent = getIntent();
        String action = intent.getAction();
        // A null action throws here; the catch below logs it and the layout still loads.
        if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action.equals(Intent.ACTION_MAIN)) {
          finish();
          return;
        }
      }
    } catch (Exception e) {
      Logger2.logError();
    }
    setContentView(AppUtils3.isNightMode() ? R.layout.activity_splash2_dark : R.layout.activity_splash2);
    ButterKnife.bind(this);
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Posts again on every resume, which is why startInitThread needs its guard.
    new Handler().postDelayed(new SplashNavigationRunnable(this), 300);
  }
}
