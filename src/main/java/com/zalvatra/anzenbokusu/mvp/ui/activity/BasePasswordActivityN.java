/*
 * Base class for the lock screens that guard either the vault itself or another app, chosen by
 * whether the intent carries a package name. Before a subclass checks an entry, it calls
 * checkErrorLock. After a wrong entry it calls onPasswordError, which counts failures in
 * VaultPrefs, enforces a timed lockout after six and can start a front-camera capture. After a
 * correct entry it calls proceedWithoutPackageName, which routes into the vault or releases the
 * guarded app. Fingerprint listening is started in onResume and stopped in onPause.
 * Forgotten-password recovery works through the stored security question or by emailing the unlock
 * hint to the recovery address.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.zalvatra.anzenbokusu.App;
import com.zalvatra.anzenbokusu.base.BaseActivity;
import com.zalvatra.anzenbokusu.db.entity.SecurityQuestion;
import com.zalvatra.anzenbokusu.service.AppProcService;
import com.zalvatra.anzenbokusu.utils.AppUtils2;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.EmailSender;
import com.zalvatra.anzenbokusu.utils.KeyboardUtils;
import com.zalvatra.anzenbokusu.utils.LockScreenLauncher;
import com.zalvatra.anzenbokusu.utils.PayTimeFormatter;
import com.zalvatra.anzenbokusu.utils.PromptToast;
import com.zalvatra.anzenbokusu.utils.StorageUtils;
import com.zalvatra.anzenbokusu.utils.ToastUtils2;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.zalvatra.camera.service.RecordService;
import com.lkd.calculator.R;
import com.lxj.xpopup.core.BasePopupView;

import org.greenrobot.eventbus.Subscribe;

import java.util.UUID;

import unnamed.AppLog;
import unnamed.ExitRequestEvent;
import unnamed.FingerprintHelper;
import unnamed.MessageDialog;
import unnamed.UnlockFinishEvent;
import unnamed.XMenuDialog;

/**
 * 密码基类
 */
public abstract class BasePasswordActivityN extends BaseActivity {

    /**
     * 是否解锁应用
     */
    protected boolean locked;

    /**
     * 应用包名
     */
    protected String packageName;

    /**
     * Anchor view handed to ToastUtils2.showTip for the fingerprint hardware and enrolment tips
     * shown in startFingerprintVerify.
     */
    TextView titleView;

    /**
     * 错误次数
     */
    protected int errorCount = 0;

    /**
     * 解锁时间
     */
    protected long unlockTime = 0;

    /**
     * 是否安装事件
     */
    protected boolean installDefend;

    /**
     * 指纹认证辅助类
     */
    protected FingerprintHelper fingerprintHelper;

    protected String toastTag;

    /**
     * 找回邮箱
     */
    private String recoveryEmail;

    /**
     * 安全问题
     */
    private SecurityQuestion securityQuestion;

    /**
     * 指纹监听是否已启动
     */
    protected boolean fingerprintChecking = false;

    /**
     * Runs from the BaseActivity lifecycle and reads the intent extras that decide the unlock
     * target for the rest of the class.
     */
    @Override
    public void onCreateLayout() {
        this.checkUnlockState = false;
        this.isLockPage = true;
        // 应用包名
        packageName = getIntent().getStringExtra("extra_package_name");
        //安装感知监听
        installDefend = getIntent().getBooleanExtra("extra_install_defend",
                false);
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy, so UnlockFinishEvent only
        // reaches instances that are still alive.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }


    /**
     * Any posted UnlockFinishEvent closes every lock screen that is still registered, not just the
     * one that unlocked.
     */
    @Subscribe
    public void onEvent(UnlockFinishEvent unlockFinishEvent) {
        AppLog.logDebug("receive finish unlock event");
        finish();
    }

    /**
     * 安全问题验证通过
     */
    public abstract void onUnlockRequested();

    /**
     * 指纹监听已启动
     */
    public abstract void onFingerprintStarted();

    /**
     * The welcome screen and all non-back keys keep the default behaviour. Before an unlock, back
     * sends the user home, posts ExitRequestEvent and consumes the key. After setLockedAndOpenApp
     * has set locked, back clears the flag and may show the screen-off prompt before falling
     * through to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //欢迎页交由父类处理
        if (this instanceof WelcomeActivityN || keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        //判断解锁状态
        if (!locked) {
            goHome();
            org.greenrobot.eventbus.EventBus.getDefault()
                    .post(new ExitRequestEvent());
            return true;
        } else {
            locked = false;
            if (!installDefend) {
                // The prompt is shown only when the lock mechanism preference equals 1, which is
                // also the default when the preference is unset.
                if (1 == VaultPrefs.getInt(
                        "app_lock_mechanism", 1)) {
                    showScreenOffAppsLockPrompt();
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts listening on every resume, and onPause stops it again, so the sensor is never
        // held while the screen is hidden.
        if (!(this instanceof WelcomeActivityN) && needsLockCheck()) {
            startFingerprintVerify();
        }
    }

    public abstract boolean needsLockCheck();

    @Override
    protected void onPause() {
        super.onPause();
        if (!(this instanceof WelcomeActivityN)
                && needsLockCheck()
                && (
                fingerprintHelper != null)) {
            fingerprintHelper.stopListening();
        }
    }

    /**
     * Gson returns null for the empty default string, so an unset question sends the user to the
     * reset dialog instead of the validation-way dialog.
     */
    protected void loadRecoverySettings() {
        //邮箱
        this.recoveryEmail = VaultPrefs.getString("recovery_email", "");
        //安全问题
        this.securityQuestion = new Gson()
                .fromJson(VaultPrefs.getString(
                        "security_question", ""),
                        SecurityQuestion.class);

        if (this.securityQuestion != null) {
            showValidateWayDialog();
        } else {
            if (this.securityQuestion == null) {
                showSecurityQuestionResetDialog();
            }
        }
    }

    /**
     * 忘记密码选择弹窗
     */
    private void showForgetPasswordDialog() {
        final MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(this);
        builder.setTitle(R.string.forget_password);
        builder.setMessage(R.string.validate_by_security_question2);
        builder.setPositiveButton(R.string.sure, new BasePasswordPopupAltListener(this));
        builder.setNegativeButton(R.string.cancel, null);
        builder.build().show();

    }

    /**
     * 找回邮箱弹窗
     */
    private void showRecoveryEmailDialog() {
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(this);
        builder.setTitle(R.string.recovery_email);
        builder.setMessage(getString(R.string.your_password_will_be_send, this.recoveryEmail));
        // 邮件
        builder.setPositiveButton(R.string.send, new BasePasswordPopupListener(this));
        builder.setNegativeButton(R.string.cancel, null);
        builder.build().show();

    }

    /**
     * 提示设置后台锁
     */
    private void showScreenOffAppsLockPrompt() {
        // 获取提示次数
        int times = VaultPrefs.getInt(
                "app_lock_mechanism_screen_off_prompt_times",
                0);
        if (times <= 5) {
            // 提示开启
            PromptToast.show(getString(R.string.screen_off_apps_lock_prompt));
            VaultPrefs.saveInt("app_lock_mechanism_screen_off_prompt_times", times + 1);
        }
    }

    /**
     * 未设置安全问题时的找回方式
     */
    private void showSecurityQuestionResetDialog() {
        if (TextUtils.isEmpty(this.recoveryEmail)) {
            final MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(this);
            builder.setTitle(R.string.forget_password);
            builder.setMessage(R.string.can_not_reset_security_question);
            builder.setPositiveButton(R.string.sure, null);
            builder.build().show();
        } else {
            showRecoveryEmailDialog();
        }
    }

    /**
     * 锁定剩余时间提示
     */
    private void showPasswordWarning() {
        // 剩余锁定时间
        String content = getRemainingLockText();
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(this);
        builder.setTitle(R.string.waring);
        builder.setMessage(content);
        builder.setPositiveButton(R.string.sure, null);
        builder.build().show();
    }

    private void notifyVerifyPassed() {
        onUnlockRequested();
    }

    public void onForgetPasswordPopupClick(BasePopupView popupView, int position) {
        showSecurityQuestionDialog();
    }

    /**
     * Without a recovery email, only the security-question path is offered. Otherwise a two-item
     * menu is shown whose order must match onSelectValidateWay: index 0 is the question and index
     * 1 is email.
     */
    protected void showValidateWayDialog() {
        if (TextUtils.isEmpty(this.recoveryEmail)) {
            showForgetPasswordDialog();

        } else {
            String[] strings = new String[]{
                    getString(R.string.validate_by_security_question),
                    getString(R.string.recovery_email)};
            XMenuDialog.XMenuDialogBuilder builder = new XMenuDialog.XMenuDialogBuilder(this);
            builder.setTitle(R.string.select_validate_way);
            builder.setItems(strings);
            builder.setOnItemSelectListener(1001,
                    new PasswordMenuItemListener(this));
            builder.setPositiveButton(R.string.sure);
            builder.setNegativeButton(R.string.cancel);
            builder.show();
        }
    }

    /**
     * Position 0 opens the question confirmation; any other position goes to email. Returning true
     * reports the selection as handled.
     */
    public boolean onSelectValidateWay(XMenuDialog xMenuDialog, View view, int position, CharSequence text) {
        AppLog.logDebug("which: " + position + " ,text: " + text);
        if (position == 0) {
            showForgetPasswordDialog();
        } else {
            showRecoveryEmailDialog();
        }
        return true;
    }

    /**
     * Expects loadRecoverySettings to have filled securityQuestion, because its question text is
     * read here without a null check.
     */
    protected void showSecurityQuestionDialog() {
        View layout = getLayoutInflater().inflate(
                R.layout.dialog_security_question_validate, null);
        // 答案输入框
        TextInputEditText answerEt = layout
                .findViewById(R.id.et);

        TextView securityQuestionTv = layout
                .findViewById(R.id.question_content_tv);
        securityQuestionTv.setText(this.securityQuestion.getQuestion());
        // 弹窗
        MessageDialog dialog = createSecurityQuestionDialog(layout);
        bindAnswerValidation(answerEt, dialog);
        KeyboardUtils.showKeyboard(answerEt);
    }

    /*
     * 创建安全问题弹窗
     */
    private MessageDialog createSecurityQuestionDialog(View contentView) {
        MessageDialog.MessageDialogBuilder builderSecurity = new MessageDialog.MessageDialogBuilder(this);
        builderSecurity.setTitle(R.string.validate_security_question);
        builderSecurity.setCustomView(contentView);
        builderSecurity.setPositiveButton(R.string.sure, null);
        builderSecurity.setNegativeButton(R.string.cancel, null);
        MessageDialog dialog = builderSecurity.build();
        dialog.show();
        return dialog;
    }

    /**
     * Replaces the positive button's click handling with SecurityAnswerClickListener, carrying the
     * input field and the dialog.
     */
    private void bindAnswerValidation(TextInputEditText textInputEditText, MessageDialog dialog) {
        // 提交
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
                new SecurityAnswerClickListener(this, textInputEditText, dialog));
    }

    /**
     * Empty input gets a prompt. Otherwise both sides are trimmed and compared case-sensitively,
     * so " Blue " matches a stored "Blue" but "blue" does not. Only a match dismisses the dialog
     * and calls onUnlockRequested.
     */
    public void onSecurityAnswerSubmit(TextInputEditText textInputEditText, MessageDialog dialog, View view) {
        String answer = textInputEditText.getText().toString();
        if (TextUtils.isEmpty(answer)) {
            showAnswerError(textInputEditText, getString(R.string.input_security_answer));
        } else if (answer.trim().equals(this.securityQuestion.getAnswer().trim())) {
            dialog.dismiss();
            notifyVerifyPassed();
        } else {
            showAnswerError(textInputEditText, getString(R.string.answer_error));
        }
    }

    /**
     * Sets the field's error text and shakes the field for 700 ms as visual feedback.
     */
    private void showAnswerError(TextInputEditText textInputEditText, String error) {
        textInputEditText.setError(error);
        YoYo.with(Techniques.Shake).duration(700).playOn(textInputEditText);
    }

    public void onRecoveryEmailPopupClick(BasePopupView popupView, int position) {
        sendRecoveryEmail();
    }

    /**
     * Sends at most one email per 300000 ms (5 minutes). If the last send was 120000 ms ago, the
     * toast reports 180000 ms left and the method returns.
     */
    private void sendRecoveryEmail() {
        //间隔5分钟
        int interval = 5 * 60 * 1000;
        long currentTime = System.currentTimeMillis();
        //记录之前发送时间
        long latestSendEmailTime = VaultPrefs.getLong(
                "latest_send_email_time", 0L);
        long dull = currentTime - latestSendEmailTime;
        // A negative gap means the stored time lies in the future, for example after a clock
        // change. The stored time is reset to now and sending goes ahead.
        if (dull < 0) {
            VaultPrefs.saveLong("latest_send_email_time",
                    System.currentTimeMillis());
        } else if (dull < interval) {
            ToastUtils2.showToast(getString(R.string.password_already_sent,
                    PayTimeFormatter.formatDuration(interval - dull)));
            //没有5分钟就返回
            return;
        }
        //判断网络
        if (AppUtils2.isOffline(this)) {
            return;
        }
        ToastUtils2.showShortToast(getString(R.string.sending));
        new Thread(new PasswordRunnable(this)).start();
    }

    /**
     * The message embeds getUnlockHint, so the email carries the current password, pattern or
     * timer hint to recoveryEmail.
     */
    public void showRecoveryInfo() {
        String content = this.getString(R.string.recovery_send_email_msg,
                this.getUnlockHint());
        EmailSender.sendEmail(this, this.recoveryEmail,
                this.getString(R.string.password_recovery2), content, true);//解锁密码邮件
    }

    /**
     * Clears only the persisted counter and lockout time; the errorCount field is left for the
     * caller to reset.
     */
    protected void resetErrorCount() {
        AppLog.logTrace();
        VaultPrefs.saveInt("error_count", 0);
        VaultPrefs.saveLong("unlock_time", 0L);
    }

    /**
     * The counter wraps after a lockout: a loaded count of 6 is reset to 0, then incremented and
     * saved as 1. The intruder capture is considered only when shouldShootIntruder allows it.
     */
    protected void onPasswordError() {
        if (this.errorCount >= 6) {
            this.resetErrorCount();
            this.errorCount = 0;
        }
        VaultPrefs.saveInt("error_count",
                ++this.errorCount);
        AppLog.logInfo("密码错误次数: " + this.errorCount);
        if (this.shouldShootIntruder()) {
            this.takeIntruderPhoto();
        }
    }

    /**
     * Below Android 6.0 the feature is switched off permanently in preferences.
     */
    private void takeIntruderPhoto() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            AppLog.logInfo("6.0 or blow can not use intruder shoot!!");
            VaultPrefs.saveBoolean("intruder_shoot",
                    false);
        } else {
            //次数
            int intruderShootFailedTime = this.getIntruderShootThreshold();
            AppLog.logDebug("intruderShootFailedTime： " + intruderShootFailedTime);
            // Uses an exact equality test, so the capture fires once per counting cycle. With a
            // threshold of 3, only the third wrong entry triggers it.
            if (intruderShootFailedTime == this.errorCount) {
                // 拍照
                Intent intruderService = new Intent(this,
                        RecordService.class);
                // 操作性
                intruderService.putExtra("action", 3);
                // 照片
                intruderService.putExtra(
                        "photo",
                        StorageUtils.getPhotoDirectory()
                                + UUID.randomUUID());
                // 前置摄像头
                intruderService.putExtra("cameraId", Camera.CameraInfo.CAMERA_FACING_FRONT);
                // Stops any running RecordService first, then starts it again with these extras.
                stopService(intruderService);
                startService(intruderService);
            }
        }
    }

    // 记录异常
    static void logThrowable(Throwable e) {
        AppLog.logError(e.toString());
    }

    private boolean isFakeLock() {
        return this.getIntent().getBooleanExtra("extra_lock_fake",
                false);
    }

    /**
     * Applies only to the vault's own lock, when no package name is present, and only when the
     * user has enabled the feature.
     */
    private boolean shouldShootIntruder() {
        return isPackageNameMissing() && VaultPrefs.getBoolean(
                "intruder_shoot", false);
    }

    /**
     * The helper is created once and reused, with PasswordErrorHandler.INSTANCE as its callback.
     * On the first call with enrolled fingerprints, listening starts only if isFingerprintEnabled
     * is true, and then onFingerprintStarted fires. On later calls, such as each onResume,
     * listening starts without that check or the callback.
     */
    private void startFingerprintVerify() {
        if (fingerprintHelper == null) {
            fingerprintHelper = new FingerprintHelper(this);
            fingerprintHelper.setAutoStart(true);
            fingerprintHelper.setCallback(PasswordErrorHandler.INSTANCE);
            fingerprintHelper.init();
        }
        if (!fingerprintHelper.isHardwareSupported()) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                ToastUtils2.showTip(this, titleView,
                        getString(R.string.fingerprinter_hardware_not_supported_android6));
            } else {
                ToastUtils2.showTip(this, titleView,
                        getString(R.string.no_fingerprinter_hardware));
            }
        } else {
            if (!fingerprintHelper.hasEnrolledFingerprints()) {
                ToastUtils2.showTip(this, titleView,
                        getString(R.string.no_fingerprinter_enrolled));
            } else {
                if (fingerprintChecking) {
                    fingerprintHelper.startListening();
                } else {
                    fingerprintChecking = true;
                    if (!fingerprintHelper.isFingerprintEnabled()) {
                        AppLog.logInfo("isFingerprintEnable: false");
                    } else {
                        fingerprintHelper.startListening();
                        onFingerprintStarted();
                    }
                }
            }
        }
    }

    /**
     * 获取上锁后提示
     */
    protected String getRemainingLockText() {
        //剩余秒数
        long minuteFor = (unlockTime - System.currentTimeMillis()) / 1000;
        long minute = minuteFor / 60;
        if (minute > 0) {
            if (minute == 1) {
                return getString(R.string.after_lock_one_minute);
            }
            return getString(R.string.after_lock, String.valueOf(minute));
        }
        if (minuteFor == 1) {
            return getString(R.string.after_lock_one_second);
        }
        return getString(R.string.after_lock_second, String.valueOf(minuteFor));
    }

    /**
     * Returns true when an entry may be checked. At six or more errors, the first call stores a
     * deadline 181000 ms ahead, shows the warning and returns false, as do later calls before that
     * deadline. After it passes, the stored count stays at six, so the next error wraps through
     * onPasswordError.
     */
    protected boolean checkErrorLock() {
        this.errorCount = VaultPrefs.getInt(
                "error_count", 0);
        if (this.errorCount >= 6) {
            this.unlockTime = VaultPrefs.getLong(
                    "unlock_time", 0L);
            if (this.unlockTime == 0L) {
                // 解锁时间
                this.unlockTime =
                        System.currentTimeMillis() + 181000L;
                VaultPrefs.saveLong("unlock_time",
                        this.unlockTime);
                showPasswordWarning();
                return false;
            } else {
                if ((this.unlockTime - System.currentTimeMillis()) > 0) {
                    showPasswordWarning();
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Maps the stored choice 0, 1 or 2 to 1, 3 or 5 failures; any other value keeps the default of
     * 1.
     */
    private int getIntruderShootThreshold() {
        //默认一次
        int threshold = 1;
        switch (VaultPrefs.getInt(
                "intruder_shoot_password_failed_time", 0)) {
            case 0:
                // 1
                threshold = 1;
                break;
            case 1:
                // 3
                threshold = 3;
                break;
            case 2:
                // 5
                threshold = 5;
                break;
            default:
                break;
        }
        return threshold;
    }

    protected boolean isPackageNameMissing() {
        return this.packageName == null;
    }

    /**
     * Install-defend mode calls AppProcService.resetLockApps2. Otherwise FALSE is recorded for
     * this package in AppProcService.appLockMap and the lock timer start is stamped with the
     * current time. Setting locked changes what the back key does afterwards.
     */
    public void setLockedAndOpenApp() {
        AppLog.logDebug("lock packageName: " + packageName);
        if (installDefend) {
            AppProcService.resetLockApps2();
        } else {
            AppProcService.appLockMap.put(this.packageName, Boolean.FALSE);
            AppProcService.setLockTimerStart(System.currentTimeMillis());
        }
        locked = true;
        if (!isFakeLock()) {
            AppUtils3.dismissLockScreen();
        }
        // In fake-lock mode the target app's launch intent is started directly. Any exception
        // while launching is logged, and the activity finishes either way.
        if (isFakeLock()) {
            try {
                PackageManager pm = getPackageManager();
                Intent resolveIntent = pm
                        .getLaunchIntentForPackage(getIntent().getStringExtra(
                                "extra_package_name"));
                startActivity(resolveIntent);
            } catch (Exception e) {
                AppLog.logError(e.toString());
            }
            finish();
        }
    }

    /**
     * Success path: the error state is cleared first. With no package, the checks run in order:
     * set a security question (when none is stored or passed and a password exists), then choose a
     * work mode, then reopen the lock screen, then enter the safe box.
     */
    protected void proceedWithoutPackageName() {
        resetErrorCount();
        if (isPackageNameMissing()) {
            VaultPrefs.saveBoolean("unlock",
                    false);
            if (TextUtils.isEmpty(VaultPrefs.getString(
                    "security_question", ""))
                    && !VaultPrefs.getBoolean(
                    "pass_security_question",
                    false)
                    && (!TextUtils.isEmpty(VaultPrefs
                    .getString("gesture_password",
                            "")) || !TextUtils
                    .isEmpty(VaultPrefs.getString(
                            "number_password", "")))) {
                startActivityByClass(SetSecurityQuestionActivity.class);
            } else if (!VaultPrefs.getBoolean(
                    "chosen_work_mode", false)) {
                startActivityByClass(ChooseModeActivity.class);
            } else if (this.getIntent().getBooleanExtra(
                    "extra_unlock", false) && App.isUnlockedSession() ||
                    this.getIntent().getBooleanExtra(
                            "extra_return_to_running_activity",
                            false)) {
                // 解锁
                AppLog.logDebug("解除锁屏");
                LockScreenLauncher.openLockScreen(this, true);
            } else {
                // 解锁
                App.setUnlockedSession(true);
                startActivityByClass(SafeBoxActivity.class);
            }
            finish();
        } else {
            setLockedAndOpenApp();
        }
    }

    /**
     * Clears the error state and the "unlock" flag, opens the mock-space safe box and closes this
     * screen.
     */
    protected void openMockSpace() {
        resetErrorCount();
        VaultPrefs.saveBoolean("unlock",
                false);
        final Intent intent2 = new Intent(this,
                MockSpaceSafeBoxActivity.class);
        intent2.setFlags(270532608);
        startActivity(intent2);
        finish();
    }

    /**
     * Adds one to each stored digit, so "0134" becomes "1245" for the your_pattern string. A
     * non-digit character throws, and the raw stored string is then used with your_pattern2. The
     * converted flag and converted + 8 are passed as extra format arguments.
     */
    private String getGesturePasswordHint() {
        String gesture = VaultPrefs.getString("gesture_password", "");
        String pattern;
        int converted;
        try {
            // 每一位加一后拼接
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < gesture.length(); i++) {
                builder.append(Integer.valueOf(gesture.substring(i, i + 1)).intValue() + 1);
            }
            pattern = builder.toString();
            converted = 1;
        } catch (Exception e) {
            AppLog.logFailure();
            pattern = VaultPrefs.getString("gesture_password", "");
            converted = 0;
        }
        int resId = converted == 1 ? R.string.your_pattern : R.string.your_pattern2;
        return getString(resId, pattern, converted, converted + 8);
    }

    /**
     * Mode 1 (the default) returns the stored number password, mode 2 returns the timer text
     * selected by reverse_password, and mode 0 or any unknown mode falls back to the gesture hint.
     */
    private String getUnlockHint() {
        int unlockMode = VaultPrefs
                .getInt("unlock_mode", 1);
        String unlockHint;
        boolean reverse_mode = false;

        switch (unlockMode) {
            case 1:
                unlockHint = getString(R.string.your_password_is, VaultPrefs.getString("number_password", ""));
                break;
            case 0:
                unlockHint = getGesturePasswordHint();
                break;
            case 2:
                reverse_mode = VaultPrefs.getBoolean("reverse_password", false);
                unlockHint = getString(reverse_mode ? R.string.your_timer_password_reverse : R.string.your_timer_password);
                break;
            default:
                unlockHint = getGesturePasswordHint();
                break;
        }
        return unlockHint;
    }


}
