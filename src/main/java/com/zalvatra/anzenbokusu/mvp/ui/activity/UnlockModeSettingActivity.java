/*
 * Settings screen that chooses how the vault is unlocked and holds the per-mode options. The mode
 * is an int under "unlock_mode" in VaultPrefs: 0 gesture, 1 number, 2 time, 3 none. Options are
 * booleans saved by switch listeners. Picking a mode goes through showUnlockModeDialog and then
 * onUnlockModeSelected. If the mode needs a password that was never set, a setup screen opens with
 * request code 0, and onActivityResult saves the mode only when setup returns RESULT_OK; otherwise
 * the mode is saved at once. The unlockMode field carries the pending choice across that round
 * trip.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvatra.anzenbokusu.base.BaseActivity;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.ToastUtils2;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.lkd.calculator.R;
import com.lxj.xpopup.core.BasePopupView;

import unnamed.Logger2;
import unnamed.MessageDialog;
import unnamed.VaultRepository;
import unnamed.XMenuDialog;

/**
 * 解锁方式设置
 */
public class UnlockModeSettingActivity extends BaseActivity {

    @BindView(R.id.current_lock_mode_tv)
    TextView mCurrentLockModeTv;
    @BindView(R.id.gesture_unlock_group)
    LinearLayout mGestureUnlockGroup;
    @BindView(R.id.pattern_visible_switch)
    Switch mPatternVisibleSwitch;
    @BindView(R.id.vibrate_feedback_switch)
    Switch mVibrateFeedbackSwitch;
    @BindView(R.id.number_unlock_group)
    LinearLayout mNumberUnlockGroup;
    @BindView(R.id.number_random_keyboard_switch)
    Switch mNumberRandomKeyboardSwitch;
    @BindView(R.id.time_unlock_group)
    LinearLayout mTimeUnlockGroup;
    @BindView(R.id.time_random_keyboard_switch)
    Switch mTimeRandomKeyboardSwitch;
    @BindView(R.id.reverse_password_switch)
    Switch mReversePasswordSwitch;
    /**
     * Pending or current mode index, matching the dialog item order (0 gesture, 1 number, 2 time,
     * 3 none). It is kept in the saved instance state so the choice survives recreation while a
     * setup screen is on top.
     */
    private int unlockMode;
    MessageDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the pending mode; the fallback is the field's current value, which is 0 on
            // a fresh instance.
            unlockMode = savedInstanceState.getInt("unlockMode", unlockMode);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("unlockMode", unlockMode);
    }

    @Override
    protected void onDestroy() {
        // Removes any queued countdownTask so the handler does not run it after the activity is
        // gone.
        stopCountdown();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecked on every resume. Tapping the row still goes through the checkPremium() check in
        // onClick.
        mNumberRandomKeyboardSwitch.setClickable(AppUtils3.isFeatureEnabled());
        mTimeRandomKeyboardSwitch.setClickable(AppUtils3.isFeatureEnabled());
    }

    @Override
    public void onCreateLayout() {
        toolbar.setTitle(getString(R.string.unlock_mode_setting));
        // refreshLockModeText runs before initSwitches; it reads the saved mode and shows only the
        // option group that belongs to that mode.
        refreshLockModeText();
        initSwitches();
    }

    private void initSwitches() {
        // 实时显示图案开关
        mPatternVisibleSwitch.setChecked(VaultPrefs.getBoolean2("pattern_visible", true));
        mPatternVisibleSwitch
                .setOnCheckedChangeListener((buttonView, isChecked) -> {
                    // Taps on the surrounding rows in onClick flip the switch, so those taps also
                    // pass through this listener and are saved here.
                    Logger2.log("\u56fe\u6848\u53ef\u89c1\uff1a" + isChecked);
                    VaultPrefs.saveBoolean("pattern_visible", isChecked);
                });
        // 震动反馈
        mVibrateFeedbackSwitch.setChecked(VaultPrefs.getBoolean2("vibrate_feedback", false));
        mVibrateFeedbackSwitch.setOnCheckedChangeListener(
                (buttonView, isChecked) -> {
                    Logger2.log("\u9707\u52a8\u53cd\u9988\uff1a" + isChecked);
                    VaultPrefs.saveBoolean("vibrate_feedback", isChecked);
                });
        // 随机数字键盘
        mNumberRandomKeyboardSwitch.setChecked(VaultPrefs.getBoolean2("number_random_number_keyboard", false));
        mNumberRandomKeyboardSwitch.setOnCheckedChangeListener(
                (buttonView, isChecked) -> {
                    Logger2.log("\u6570\u5b57\u968f\u673a\u952e\u76d8\uff1a" + isChecked);
                    VaultPrefs.saveBoolean("number_random_number_keyboard", isChecked);
                });
        // 随机时间键盘
        mTimeRandomKeyboardSwitch.setChecked(VaultPrefs.getBoolean2("time_random_number_keyboard", false));
        mTimeRandomKeyboardSwitch.setOnCheckedChangeListener(
                (buttonView, isChecked) -> {
                    Logger2.log("\u65f6\u95f4\u968f\u673a\u952e\u76d8\uff1a" + isChecked);
                    VaultPrefs.saveBoolean("time_random_number_keyboard", isChecked);
                });
        // 时间反向密码
        mReversePasswordSwitch.setChecked(VaultPrefs.getBoolean2("reverse_password", false));
        mReversePasswordSwitch.setOnCheckedChangeListener(
                (buttonView, isChecked) -> {
                    Logger2.log("\u65f6\u95f4\u53cd\u5411\u5bc6\u7801\uff1a" + isChecked);
                    VaultPrefs.saveBoolean("reverse_password", isChecked);
                });
    }

    private void showUnlockModeDialog() {
        // Array index equals mode number, so this order must stay in step with describeUnlockMode
        // and the which checks in onUnlockModeSelected.
        String[] items = new String[]{
                getString(R.string.unlock_mode_gesture),
                getString(R.string.unlock_mode_number),
                getString(R.string.unlock_mode_time_premium),
                getString(R.string.none),
        };

        // Reloaded from prefs on each open, so a choice left pending by a cancelled setup is
        // dropped and the saved mode is preselected (default 1, number).
        unlockMode = VaultPrefs.getInt2("unlock_mode", 1);
        XMenuDialog.Builder builder = new XMenuDialog.Builder(this);
        builder.setTitle(R.string.unlock_mode);
        builder.setItems(items);
        // onUnlockModeSelected returns false when time mode is refused by checkPremium, and true
        // otherwise.
        builder.setSingleChoice(unlockMode, this::onUnlockModeSelected);
        builder.setNeutralText(getString(R.string.sure));
        builder.show();
    }

    private void refreshLockModeText() {
        mCurrentLockModeTv.setText(describeUnlockMode());
    }

    /**
     * Besides returning the label, this sets the visibility of the three option groups. A saved
     * value outside 0–3 returns "" and leaves visibility unchanged.
     */
    private String describeUnlockMode() {
        String currentUnlockMode = "";
        // With no saved value, the default of 1 shows number mode and its options.
        int mode = VaultPrefs.getInt2("unlock_mode", 1);
        switch (mode) {
            case 1:
                currentUnlockMode = getString(R.string.unlock_mode_number);
                mNumberUnlockGroup.setVisibility(View.VISIBLE);
                mGestureUnlockGroup.setVisibility(View.GONE);
                mTimeUnlockGroup.setVisibility(View.GONE);
                break;
            case 0:
                currentUnlockMode = getString(R.string.unlock_mode_gesture);
                mGestureUnlockGroup.setVisibility(View.VISIBLE);
                mNumberUnlockGroup.setVisibility(View.GONE);
                mTimeUnlockGroup.setVisibility(View.GONE);
                break;
            case 2:
                currentUnlockMode = getString(R.string.unlock_mode_time);
                mTimeUnlockGroup.setVisibility(View.VISIBLE);
                mGestureUnlockGroup.setVisibility(View.GONE);
                mNumberUnlockGroup.setVisibility(View.GONE);
                break;
            case 3:
                currentUnlockMode = getString(R.string.none);
                // Mode 3 (none) has no options, so all three groups are hidden.
                mGestureUnlockGroup.setVisibility(View.GONE);
                mNumberUnlockGroup.setVisibility(View.GONE);
                mTimeUnlockGroup.setVisibility(View.GONE);
                break;
        }
        return currentUnlockMode;
    }

    public boolean onUnlockModeSelected(XMenuDialog dialog, View itemView, int which, CharSequence text) {
        Logger2.log("which: " + which + " ,text: " + text);

        //时间密码为高级功能
        if (2 == which) {
            // Time mode (2) is allowed only if checkPremium passes. Otherwise the method returns
            // before unlockMode changes, so nothing is saved.
            if (!checkPremium()) return false;
        }

        // Set before the checks because needsNumberPassword and needsGesturePassword read this
        // field, and onActivityResult saves it after setup.
        unlockMode = which;
        //未设置过数字密码，去设置数字密码
        if (needsNumberPassword()) {
            // Number mode with no stored number password opens setup. If the user backs out, the
            // previous mode stays saved, because saving happens only on RESULT_OK.
            Intent numberPasswordIntent = new Intent(this, NumberPasswordActivityN.class);
            numberPasswordIntent.putExtra("extra_set_number_password", true);
            startActivityForResult(numberPasswordIntent, 0);
        }

        //未设置过手势密码，去设置手势密码
        else if (needsGesturePassword()) {
            // Same path for gesture mode with no stored gesture password; it shares request code
            // 0.
            Intent gesturePasswordActivityIntent = new Intent(
                    this,
                    GesturePasswordActivityN.class
            );
            gesturePasswordActivityIntent.putExtra("extra_set_gesture_password", true);
            startActivityForResult(gesturePasswordActivityIntent, 0);
        }

        //已设置过解锁密码，直接保存解锁方式
        else {
            // open_unlock is false only for mode 3. For example, which=2 after the premium check
            // saves open_unlock=true and unlock_mode=2; time mode never takes a setup path,
            // because both needs* checks test only 0 or 1.
            VaultPrefs.saveBoolean("open_unlock",
                    3 != which);
            VaultPrefs.saveInt("unlock_mode", unlockMode);

            refreshLockModeText();
        }

        if (2 == which) {
            // The tip appears right after time mode is saved, unless the user has turned it off.
            showTimerPinTip();
        }
        return true;

    }

    private boolean needsGesturePassword() {
        // True only when the pending mode is gesture and the stored gesture password is empty; a
        // missing key reads as "".
        return unlockMode == 0
                && TextUtils.isEmpty(VaultPrefs.getString2("gesture_password", ""));
    }

    private boolean needsNumberPassword() {
        return unlockMode == 1
                && TextUtils.isEmpty(VaultPrefs.getString2("number_password", ""));
    }

    public void onUnlockModeDialogCancel(BasePopupView dialog, int which) {
        // Used as the cancel button of the change-password dialog, so the countdown stops when the
        // dialog is dismissed that way.
        stopCountdown();
    }


    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the activity.
     */
    Handler handler = new Handler();
    /**
     * Reset to 10 by startCountdown each time the change-password dialog opens.
     */
    int countdown = 10;

    void stopCountdown() {
        handler.removeCallbacks(countdownTask);
    }

    private void startCountdown() {
        // Removing first means reopening the dialog never queues a second copy of countdownTask.
        stopCountdown();
        countdown = 10;
        // post runs the task on the handler's thread on a later pass of its message loop, not
        // inside this call.
        handler.post(countdownTask);
    }

    // 确定按钮倒计时，结束后才可点击
    Runnable countdownTask = new CountdownRunnable(this);

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        // This layout must contain every view id named in the @BindView and @OnClick annotations.
        return R.layout.activity_unlock_mode_setting;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled setup or edit, is ignored, so the
        // saved mode stays as it was.
        if (resultCode != RESULT_OK) {
            return;
        }
        //设置解锁密码后返回
        if (requestCode == 0) {
            // Request code 0 comes only from the two setup launches, which happen only for modes 0
            // and 1, so open_unlock is always true here.
            VaultPrefs.saveInt("unlock_mode", unlockMode);
            VaultPrefs.saveBoolean("open_unlock", true);
            refreshLockModeText();
            VaultRepository.setMockSpace(false);
        } else if (1 == requestCode) {
            // Request code 1 comes only from startAlterNumberPassword.
            ToastUtils2.showToast(this, toolbar, getString(R.string.password_alter_success));
        }
    }

    @OnClick({R.id.unlock_mode_group, R.id.pattern_visible_group, R.id.vibrate_feedback_group,
            R.id.number_random_keyboard_group, R.id.time_random_keyboard_group, R.id.reverse_password_group, R.id.alter_gesture_password_group, R.id.alter_number_password_group})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.unlock_mode_group:
                showUnlockModeDialog();
                break;
            case R.id.pattern_visible_group:
                // Flipping the switch fires its change listener, which saves the new value.
                mPatternVisibleSwitch.setChecked(!mPatternVisibleSwitch.isChecked());
                break;
            case R.id.vibrate_feedback_group:
                mVibrateFeedbackSwitch.setChecked(!mVibrateFeedbackSwitch.isChecked());
                break;
            case R.id.reverse_password_group:
                mReversePasswordSwitch.setChecked(!mReversePasswordSwitch.isChecked());
                break;
            case R.id.number_random_keyboard_group:
                // If the premium check fails, the method returns and the switch stays as it was.
                if (!checkPremium()) return;
                mNumberRandomKeyboardSwitch.setChecked(!mNumberRandomKeyboardSwitch.isChecked());
                break;
            case R.id.time_random_keyboard_group:
                if (!checkPremium()) return;
                mTimeRandomKeyboardSwitch.setChecked(!mTimeRandomKeyboardSwitch.isChecked());
                break;
            case R.id.alter_gesture_password_group:
                // With a non-empty account_name, the edit screen opens directly; otherwise a
                // warning dialog with a delayed confirm button comes first.
                if (!TextUtils.isEmpty(VaultPrefs.getString2("account_name", ""))) {
                    startAlterGesturePassword();
                } else {
                    showChangePasswordDialog(true);
                }
                break;
            case R.id.alter_number_password_group:
                if (!TextUtils.isEmpty(VaultPrefs.getString2("account_name", ""))) {
                    startAlterNumberPassword();
                } else {
                    showChangePasswordDialog(false);
                }
                break;
            default:
                break;

        }
    }

    private void showTimerPinTip() {
        //未勾选“不再提醒”时，显示时间密码提示
        if (!VaultPrefs.getBoolean2("no_tip_timer_pin_format", false)) {
            MessageDialog.Builder builder = new MessageDialog.Builder(this);
            builder.setTitle(R.string.tip);
            builder.setMessage(R.string.timer_pin_notice);
            builder.setPositiveButton(R.string.roger, null);
            builder.setNegativeButton(R.string.no_tip, UnlockModeSettingPopupListener.INSTANCE);
            // Not cancelable, so the tip closes only through one of its two buttons.
            builder.setCancelable(false);
            builder.show();
        }
    }

    /** "Don't remind me" on the timer PIN tip: the tip is not shown again. */
    static void handlePopupSelect(BasePopupView popupView, int which) {
        VaultPrefs.saveBoolean("no_tip_timer_pin_format", true);
    }

    private void startAlterGesturePassword() {
        Intent intent = new Intent(
                this,
                GesturePasswordActivityN.class
        );
        // Started without a result, so unlike the number password edit, no success toast follows.
        intent.putExtra("extra_alter_gesture_unlock_password", true);
        startActivity(intent);
    }

    private void startAlterNumberPassword() {
        Intent intent = new Intent(this, AlterPasswordActivity.class);
        intent.putExtra("extra_alter_number_unlock_password", true);
        // Request code 1 makes onActivityResult show the success toast on RESULT_OK.
        startActivityForResult(intent, 1);
    }

    private void showChangePasswordDialog(boolean gesturePassword) {
        MessageDialog.Builder builder = new MessageDialog.Builder(
                this
        );
        builder.setTitle(R.string.import_tips);
        builder.setMessage(R.string.change_password_encrypted_files_info_msg);
        builder.setPositiveButton(R.string.sure,
                (popupView, which) -> onChangePasswordChoice(gesturePassword, popupView, which));
        builder.setNegativeButton(R.string.cancel,
                this::onUnlockModeDialogCancel);
        // The shown dialog is kept in the dialog field. Its confirm button starts disabled and
        // half transparent, then startCountdown resets countdown to 10 and posts countdownTask.
        dialog = builder.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setEnabled(false);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setAlpha(0.5f);
        startCountdown();
    }

    public void onChangePasswordChoice(boolean gesturePassword, BasePopupView dialog,
                                       int which) {
        // Routes on the flag captured by the confirm lambda in showChangePasswordDialog; the
        // dialog and which arguments are not read.
        if (gesturePassword) {
            startAlterGesturePassword();
        } else {
            startAlterNumberPassword();
        }
    }

}
