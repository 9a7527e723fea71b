/*
 * Base activity for the disguise screens that turns unlock attempts into navigation. Subclasses
 * report a wrong entry through onPasswordError, which counts failures in a field mirrored to the
 * "error_count" preference and, when enabled, starts RecordService to take a photo. Accepted
 * entries and fingerprint matches go through startUnlockThread on a new thread, while
 * unlockAndNavigate clears the count and chooses the next screen from stored flags. Fingerprint
 * listening starts in onResume and stops in onPause only when the fingerprint lock preference is
 * on, and isFingerprintRunning keeps a second session from starting. A tile long press can show a
 * tutorial dialog whose buttons lead back into the same unlock path.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.AppUtils4;
import com.zalvatra.anzenbokusu.utils.LocaleUtils;
import com.zalvatra.anzenbokusu.utils.LockScreenLauncher;
import com.zalvatra.anzenbokusu.utils.StorageUtils;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.zalvatra.anzenbokusu.widgets.calculator.CalculatorActivity;
import com.zalvatra.camera.service.RecordService;
import com.lkd.calculator.R;
import com.lxj.xpopup.core.BasePopupView;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import unnamed.ErrorHandling;
import unnamed.FingerprintHelper;
import unnamed.Logger2;
import unnamed.MessageDialog;
import unnamed.UnlockEvent;
import unnamed.VaultRepository;

/**
 * 伪装界面解锁逻辑封装基类
 * 封装计算器伪装界面及伪装图标点击的逻辑（记录密码错误次数，进入保险箱，拍照等）
 */
public class BaseFakeActivity extends AppCompatActivity {

    /**
     * Read from the launch intent in onCreate; when true, pressing back does not send the user to
     * the home screen.
     */
    protected boolean fromFakeIcon;
    /**
     * Failure count for this instance only: the shown code writes it to "error_count" but never
     * reads it back, so a new activity starts again at 0.
     */
    protected int errorCount = 0;
    protected FingerprintHelper fingerprintHelper;
    protected boolean isFingerprintRunning = false;
    protected TextView tipView;

    /**
     * Maps the stored setting to the failure count that triggers a photo: setting 1 gives 3,
     * setting 2 gives 5, and any other value, including the default 0, gives 1.
     */
    private int getIntruderRetryCount() {
        int intruderShootFailedTime = VaultPrefs.getInt2("intruder_shoot_password_failed_time", 0);
        int recordTime = 1;
        switch (intruderShootFailedTime) {
            case 1:
                recordTime = 3;
                break;
            case 2:
                recordTime = 5;
                break;
            default:
                recordTime = 1;
                break;
        }
        return recordTime;
    }

    protected boolean isIntruderShootEnabled() {
        return VaultPrefs.getBoolean2("intruder_shoot", false);
    }

    /**
     * Below API 23 the feature is switched off in preferences and no photo is taken.
     */
    private void takeIntruderPhoto() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Logger2.log("6.0 or blow can not use intruder shoot!!");
            VaultPrefs.saveBoolean("intruder_shoot", false);
            return;
        }
        int intruderShootFailedTime = getIntruderRetryCount();
        Logger2.debug("intruderShootFailedTime： " + intruderShootFailedTime);
        // 根据设置的密码错误次数启动拍照录像服务拍照
        if (intruderShootFailedTime == errorCount) {
            Intent intent = new Intent(this, RecordService.class);
            intent.putExtra("action", 3);
            // Appending a random UUID to the photo directory gives each shot its own file name.
            intent.putExtra("photo", StorageUtils.getPhotoDirectory() + UUID.randomUUID());
            intent.putExtra("cameraId", 1);
            stopService(intent); // 确保服务先被停止
            startService(intent);
        }
    }

    static void onFingerprintError(Throwable e) {
        Logger2.error(e.toString());
    }

    private boolean isFingerprintLock() {
        return VaultPrefs.getBoolean2("fingerprint_lock", false);
    }

    /**
     * The helper is built only once per instance, but unlockAndNavigate sets it to null, so a
     * later resume builds a new one. The no-hardware and no-enrolled-fingerprint exits return
     * before the running flag is touched.
     */
    private void initFingerprint() {
        if (fingerprintHelper == null) {
            //初始化指纹识别条件
            fingerprintHelper = new FingerprintHelper(this);
            fingerprintHelper.setAutoRetry(true);
            fingerprintHelper.setCallback(BaseFakeErrorConsumer.instance);
            //初始化指纹识别
            fingerprintHelper.init();
        }
        //硬件支持
        if (!fingerprintHelper.isHardwareDetected()) {
            Logger2.log("Fingerprint hardware is not enable");
            return;
        }
        //录入指纹
        if (!fingerprintHelper.hasEnrolledFingerprints()) {
            Logger2.log("Fingerprint not recorded");
            return;
        }
        //如果已经在识别了就取消，保证同一时间只开启一个指纹识别
        if (isFingerprintRunning) {
            fingerprintHelper.cancel();
            return;
        }
        // The flag is set before the enabled check, so with the switch off it stays true until
        // onDeviceLocked, onStopped, unlockAndNavigate or onPause clears it. The next resume then
        // only cancels.
        isFingerprintRunning = true;
        // 判断指纹开关
        if (!fingerprintHelper.isFingerprintEnabled()) {
            Logger2.log("isFingerprintEnable: false");
            return;
        }
        //先取消之前的识别
        fingerprintHelper.cancel();
        //设置指纹识别结果回调
        startFingerprintVerify();
    }

    /**
     * 开始验证指纹
     */
    private void startFingerprintVerify() {
        fingerprintHelper.authenticate(6, new ErrorHandling.FingerprintCallback() {
            @Override
            public void onFingerprintSuccess() {
                Logger2.info("验证指纹成功");
                // A fingerprint match is passed on as a fake unlock: the "unlock" flag is set to
                // false, an UnlockEvent is posted, and the password re-entry screen is skipped.
                startUnlockThread(true, false);
            }

            @Override
            public void onDeviceLocked() {
                Logger2.log("Device Locked!");
                isFingerprintRunning = false;
            }

            @Override
            public void onFingerprintFailed(int attemptsLeft) {
                Logger2.error("指纹不匹配，剩余尝试次数: " + attemptsLeft);
                //指纹识别失败就回到桌面
                if (VaultPrefs.getBoolean2("fingerprint_incorrect_go_home", true)) {
                    goHome();
                }
            }

            @Override
            public void onFingerprintError(boolean isDeviceLocked) {
                Logger2.log("验证指纹错误次数达到上限或者API报错停止了验证 , isDeviceLocked: " + isDeviceLocked);
                // Clearing the flag on a lockout or API error lets the next resume start a fresh
                // session instead of only cancelling.
                isFingerprintRunning = false;
            }
        });
    }

    protected boolean isTimePasswordMode() {
        //解锁模式为2时使用时间密码
        return 2 == VaultPrefs.getInt2("unlock_mode", 1);
    }

    /**
     * True only for the calculator screen when neither a gesture nor a number password is stored.
     * unlockAndNavigate then opens SplashActivity and always finishes.
     */
    protected boolean isCalculatorWithoutPassword() {
        return this instanceof CalculatorActivity
                && TextUtils.isEmpty(VaultPrefs.getString2("gesture_password", ""))
                && TextUtils.isEmpty(VaultPrefs.getString2("number_password", ""));
    }

    // 密码错误次数加一并根据情况记录和拍照
    protected void onPasswordError() {
        // 错误次数达到6次后清零
        if (errorCount >= 6) {
            clearPasswordErrors();
            errorCount = 0;
        }
        // The pre-increment makes the stored value equal the new count, and the photo check below
        // compares against that same new count.
        VaultPrefs.saveInt("error_count", ++errorCount);
        Logger2.log("密码错误次数: " + errorCount);
        if (isIntruderShootEnabled()) {
            takeIntruderPhoto();
        }
    }

    protected void clearPasswordErrors() {
        Logger2.reset();
        errorCount = 0;
        VaultPrefs.saveInt("error_count", 0);
    }

    /**
     * Order matters: errors are cleared and the decoy space is switched off before any screen is
     * chosen, and the fingerprint state is torn down last.
     */
    public void unlockAndNavigate(boolean fakeUnlock, boolean isFinish) {
        clearPasswordErrors();
        VaultRepository.setMockSpace(false);
        if (fakeUnlock) {
            VaultPrefs.saveBoolean("unlock", false);
        } else if (VaultPrefs.getBoolean2("left_lock", true)
                && !VaultPrefs.getBoolean2("unlock", true)) {
            VaultPrefs.saveBoolean("unlock", true);
        }
        // "exit_app" works as a one-shot flag: it is cleared as soon as it is seen, and the
        // fake-unlock choice is passed to SplashActivity.
        if (VaultPrefs.getBoolean2("exit_app", false)) {
            VaultPrefs.saveBoolean("exit_app", false);
            Intent intent = new Intent(this, SplashActivity.class);
            intent.putExtra("extra_fake_unlock", fakeUnlock);
            startActivity(intent);
        } else if (isCalculatorWithoutPassword()) {
            startActivity(new Intent(this, SplashActivity.class));
        } else {
            if (fakeUnlock) {
                EventBus.getDefault().post(new UnlockEvent());
            }
            // 未阅读使用说明且未设置任何密码时进入启动页
            if (!VaultPrefs.getBoolean2("read_use_instructions", false)
                    && TextUtils.isEmpty(VaultPrefs.getString2("gesture_password", ""))
                    && TextUtils.isEmpty(VaultPrefs.getString2("number_password", ""))) {
                try {
                    AppUtils4.prepareFirstUse();
                } catch (Exception e) {
                    Logger2.error(e.toString());
                }
                startActivity(new Intent(this, SplashActivity.class));
            } else if (!fakeUnlock
                    && VaultPrefs.getBoolean2("unlock", false)
                    && VaultPrefs.getBoolean2("open_unlock", true)) {
                if (AppUtils3.isGestureUnlock()) {
                    Intent intent = new Intent(this, GesturePasswordActivityN.class);
                    intent.putExtra("extra_return_to_running_activity", true);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, NumberPasswordActivityN.class);
                    intent.putExtra("extra_return_to_running_activity", true);
                    startActivity(intent);
                }
            } else {
                LockScreenLauncher.launch(this);
            }
        }
        // The calculator-without-password case finishes even when the caller passed false.
        if (isFinish || isCalculatorWithoutPassword()) {
            finish();
        }
        // The helper is stopped only when the fingerprint lock is on, but it is nulled and the
        // flag cleared either way, so onResume rebuilds it from scratch.
        if (isFingerprintLock()) {
            FingerprintHelper helper = fingerprintHelper;
            if (helper != null) {
                helper.stop();
            }
        }
        fingerprintHelper = null;
        isFingerprintRunning = false;
    }

    /**
     * Each call starts a new plain thread, and nothing stops repeated calls from running several
     * tasks at once.
     */
    protected void startUnlockThread(boolean fakeUnlock, boolean isFinish) {
        new Thread(new FakeActivityFlagTask(this, fakeUnlock, isFinish)).start();
    }

    protected void startTaskThread() {
        new Thread(new FakeActivityTask(this)).start();
    }

    protected void goHome() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
    }

    /**
     * Mode 2 uses the clock-based password; any other mode, including the default 1, uses the
     * stored number password.
     */
    protected String getUnlockPassword() {
        return 2 == VaultPrefs.getInt2("unlock_mode", 1)
                ? getTimePassword()
                : getNumberPassword();
    }

    protected String getTimePassword() {
        String timePassword = null;
        if (isTimePasswordMode()) {
            // The password is the current local time as hours and minutes, so it changes every
            // minute; 09:05 gives "0905".
            timePassword = new SimpleDateFormat("HHmm", Locale.getDefault()).format(new Date());
            //反转密码，例如：2100 反向后变成0012
            if (VaultPrefs.getBoolean2("reverse_password", false)) {
                timePassword = new StringBuffer(timePassword).reverse().toString();
            }
            Logger2.info("time password: " + timePassword);
        }
        // This is null outside time mode. getUnlockPassword calls it only in mode 2, so it gets a
        // non-null value.
        return timePassword;
    }

    protected String getMockSpacePassword() {
        return VaultPrefs.getString2("mock_space_number_password", "");
    }

    protected String getNumberPassword() {
        return VaultPrefs.getString2("number_password", "");
    }

    /**
     * The decoy space is entered with "unlock" false. The new-task and clear-task flags empty the
     * back stack, so back cannot return to the disguise screen.
     */
    public void goMockSpaceSafeBox() {
        clearPasswordErrors();
        VaultRepository.setMockSpace(true);
        VaultPrefs.saveBoolean("unlock", false);
        Intent intent = new Intent(this, MockSpaceSafeBoxActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    protected void checkNumberPasswordUnlock(boolean isStartUnlockActivity) {
        // The unlock starts without any entry only when there is nothing to check: no number
        // password, no fake-screen fingerprint option, and not time mode.
        if (TextUtils.isEmpty(VaultPrefs.getString2("number_password", ""))
                && !VaultPrefs.getBoolean2("allow_fingerprint_unlock_fake", false)
                && 2 != VaultPrefs.getInt2("unlock_mode", 1)) {
            startUnlockThread(false, isStartUnlockActivity);
        }
    }

    /**
     * The checks run in priority order: the long-press ban first, then the disabled tip, then the
     * calculator-without-password case, and only then the dialog.
     */
    protected void handleTileLongPress(boolean isStartUnlockActivity) {
        if (VaultPrefs.getBoolean2("prohibit_long_press_tile_unlock", false)) {
            checkNumberPasswordUnlock(isStartUnlockActivity);
            return;
        }
        if (!VaultPrefs.getBoolean2("tip_how_open", true)) {
            startUnlockThread(false, isStartUnlockActivity);
            return;
        }
        if (isCalculatorWithoutPassword()) {
            VaultPrefs.saveBoolean("already_tip_how_open", true);
            startUnlockThread(false, isStartUnlockActivity);
            return;
        }
        //弹提示
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(this);
        builder.setTitle(R.string.tutorial_reminder);
        builder.setMessage(R.string.tip_me_how_open_msg);
        builder.setPositiveButton(R.string.turn_off, new FakeActivityDialogListener(this));
        builder.setNegativeButton(R.string.leave_it, new FakeActivityPopupListener(this, isStartUnlockActivity));
        // Cancelling is turned off so the dialog can only be closed through one of its two
        // buttons, and each of them leads to an unlock.
        builder.setCancelable(false);
        builder.build().show();
    }

    /**
     * Keeps the tip enabled and unlocks using the caller's finish choice.
     */
    public void onLeaveTipClick(boolean isStartUnlockActivity, BasePopupView basePopupView, int position) {
        startUnlockThread(false, isStartUnlockActivity);
    }

    /**
     * Turns the tip off and unlocks with finish always true.
     */
    public void onTurnOffTipClick(BasePopupView basePopupView, int position) {
        VaultPrefs.saveBoolean("tip_how_open", false);
        startUnlockThread(false, true);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context with the app's chosen language makes resources resolve in that
        // locale rather than the system one.
        super.attachBaseContext(LocaleUtils.wrap(newBase, AppUtils3.getAppLanguage()));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        //从伪装图标打开时不回到桌面
        if (!fromFakeIcon) {
            goHome();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fromFakeIcon = getIntent().getBooleanExtra("extra_open_fake_icon", false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the flag here makes the next onResume start verification again rather than take
        // the cancel-only path.
        if (isFingerprintLock() && fingerprintHelper != null) {
            fingerprintHelper.stop();
            isFingerprintRunning = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isFingerprintLock()) {
            initFingerprint();
        }
    }
}
