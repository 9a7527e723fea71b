/*
 * Settings screen for the vault's security options, where every choice is read from and written to
 * VaultPrefs under fixed keys. onCreateLayout seeds three switches from stored booleans and fills
 * two summary texts; row clicks then toggle a switch, open a single-choice dialog or start another
 * settings activity. Dialog selections are saved as integer indexes and the matching summary is
 * re-rendered from the stored value. Switching fingerprint lock on runs a FingerprintHelper check
 * and saves the flag only when hardware and enrolled fingerprints are found. If either is missing
 * it resets the switch and shows a toast or a dialog leading to system fingerprint settings.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;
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

import unnamed.FingerprintHelper;
import unnamed.Logger2;
import unnamed.MessageDialog;
import unnamed.XMenuDialog;

/**
 * 安全设置
 */
public class SafeSettingActivity extends BaseActivity {

    /**
     * enableFingerprintLock sets this back to false when a check fails, and onResume sets its
     * clickability.
     */
    @BindView(R.id.fingerprint_lock_switch)
    Switch mFingerprintLockSwitch;
    @BindView(R.id.fingerprint_show_switch)
    Switch mFingerprintShowSwitch;
    @BindView(R.id.left_lock_switch)
    Switch mLeftLockSwitch;
    @BindView(R.id.current_screen_off_action_tv)
    TextView mCurrentScreenOffActionTv;
    @BindView(R.id.temp_file_delete_mechanism_tv)
    TextView mTempFileDeleteMechanismTv;

    private void showTempFileDeleteDialog() {
        // The array order defines the stored index: 0 is delete on lock, 1 is delete on app exit.
        String[] menuItems = new String[]{getString(R.string.lock_delete), getString(R.string.exit_app_delete)};
        // The default 0 must match the one in getTempFileDeleteText, so the preselected item and
        // the summary agree when nothing has been stored.
        int menuSelectPosition = VaultPrefs.getInt("temp_file_delete_mechanism", 0);
        XMenuDialog.XMenuDialogBuilder builder = new XMenuDialog.XMenuDialogBuilder(this);
        builder.setTitle(R.string.temp_file_delete_mechanism);
        builder.setItems(menuItems);
        builder.setSingleChoiceItems(menuSelectPosition, new SafeSettingMenuListener(this));
        builder.setPositiveButton(getString(R.string.sure));
        builder.show();
    }

    private void showScreenOffActionDialog() {
        // The array order defines the stored index: 0 no action, 1 lock again, 2 return to
        // desktop.
        String[] menuItems = new String[]{getString(R.string.no_action), getString(R.string.lock_again), getString(R.string.return_desktop)};
        // The default 1 must match getScreenOffActionText, so with no stored value the dialog
        // preselects "lock again" and the summary shows it too.
        int menuSelectPosition = VaultPrefs.getInt("screen_off_action", 1);
        XMenuDialog.XMenuDialogBuilder builder = new XMenuDialog.XMenuDialogBuilder(this);
        builder.setTitle(R.string.screen_off_action);
        builder.setItems(menuItems);
        builder.setSingleChoiceItems(menuSelectPosition,
                new SafeSettingLongClickListener(this));
        builder.setPositiveButton(getString(R.string.sure));
        builder.show();
    }

    private void showNoFingerprintRecordDialog(Intent gotoSetting) {
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(this);
        builder.setTitle(R.string.tip);
        builder.setMessage(R.string.no_record_fingerprinter_prompt_msg);
        // The callback is given gotoSetting so that confirming can open the fingerprint settings;
        // Cancel gets a null listener.
        builder.setPositiveButton(R.string.sure, new SafeSettingPopupCallback(this, gotoSetting));
        builder.setNegativeButton(R.string.cancel, null);
        builder.create().show();
    }

    private void updateTempFileDeleteText() {
        mTempFileDeleteMechanismTv.setText(getTempFileDeleteText());
    }

    private void updateScreenOffActionText() {
        mCurrentScreenOffActionTv.setText(getScreenOffActionText());
    }

    /**
     * Only persists the new state; the switch itself already shows it, so no view update is done.
     */
    static void onLeftLockChanged(CompoundButton button, boolean checked) {
        VaultPrefs.saveBoolean("left_lock", checked);
    }

    static void onFingerprintShowChanged(CompoundButton button, boolean checked) {
        VaultPrefs.saveBoolean("fingerprint_show", checked);
    }

    static void onFingerprintError(Throwable e) {
        Logger2.error(e.toString());
    }

    private void initLeftLockSwitch() {
        // setChecked runs before the listener is attached, so seeding the stored value does not
        // trigger a save.
        mLeftLockSwitch.setChecked(VaultPrefs.getBoolean("left_lock", true));
        mLeftLockSwitch.setOnCheckedChangeListener(SafeSettingCheckListener.INSTANCE);
    }

    private void initFingerprintShowSwitch() {
        mFingerprintShowSwitch.setChecked(VaultPrefs.getBoolean("fingerprint_show", true));
        mFingerprintShowSwitch.setOnCheckedChangeListener(SafeSettingSwitchListener.INSTANCE);
    }

    private void initFingerprintLockSwitch() {
        // Same seed-then-listen order; attaching first would start the fingerprint check on screen
        // open whenever the stored flag is true.
        mFingerprintLockSwitch.setChecked(VaultPrefs.getBoolean("fingerprint_lock", false));
        mFingerprintLockSwitch.setOnCheckedChangeListener(new SafeSettingCheckedListener(this));
    }

    private String getTempFileDeleteText() {
        // Any stored value other than 0 or 1 leaves the summary blank.
        String text = "";
        int which = VaultPrefs.getInt("temp_file_delete_mechanism", 0);
        switch (which) {
            case 0:
                text = getString(R.string.lock_delete);
                break;
            case 1:
                text = getString(R.string.exit_app_delete);
                break;
            default:
                break;
        }
        return text;
    }

    private String getScreenOffActionText() {
        // Maps the index saved by onScreenOffActionItemSelected back to its label; values outside
        // 0 to 2 leave the summary blank.
        String text = "";
        int which = VaultPrefs.getInt("screen_off_action", 1);
        switch (which) {
            case 0:
                text = getString(R.string.no_action);
                break;
            case 1:
                text = getString(R.string.lock_again);
                break;
            case 2:
                text = getString(R.string.return_desktop);
                break;
            default:
                break;
        }
        return text;
    }

    private void enableFingerprintLock() {
        FingerprintHelper helper = new FingerprintHelper(this);
        helper.setAutoStart(true);
        // The helper is configured before init(); errors it reports reach
        // SafeSettingErrorHandler.INSTANCE.
        helper.setCallback(SafeSettingErrorHandler.INSTANCE);
        helper.init();
        if (!helper.isHardwareDetected()) {
            Logger2.info("no fingerprint hardware or disabled!");
            // On this failure branch fingerprint_lock is not written.
            mFingerprintLockSwitch.setChecked(false);
            // Below Android 6 the message explains that fingerprint support needs that version;
            // otherwise the device simply lacks the hardware.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                ToastUtils2.showMessage(this, toolbar, getString(R.string.fingerprinter_hardware_not_supported_android6));
            } else {
                ToastUtils2.showMessage(this, toolbar, getString(R.string.no_fingerprinter_hardware));
            }
        } else if (!helper.hasEnrolledFingerprints()) {
            Logger2.info("not record fingerprint");
            mFingerprintLockSwitch.setChecked(false);
            try {
                Intent gotoSetting = new Intent();
                // The intent points at the system fingerprint settings screen; it is only started
                // later, from the dialog's confirm path through openSettingsIntent.
                gotoSetting.setComponent(new ComponentName("com.android.settings", "com.android.settings.fingerprint.FingerprintMainSettingsActivity"));
                showNoFingerprintRecordDialog(gotoSetting);
            } catch (Exception e) {
                Logger2.error(e.toString());
                // If building the intent or showing the dialog throws, a plain toast replaces the
                // dialog.
                ToastUtils2.showMessage(this, toolbar, getString(R.string.no_fingerprinter_enrolled));
            }
        } else {
            Logger2.info("Open fingerprint success!");
            // Only this success branch stores true, so the preference follows a check that passed,
            // not just the switch toggle.
            VaultPrefs.saveBoolean("fingerprint_lock", true);
        }
    }

    public boolean onTempFileDeleteItemSelected(XMenuDialog dialog, View view, int which, CharSequence text) {
        Logger2.debug("which: " + which + " ,text: " + text);
        // The raw dialog index is stored; for example picking the second item saves 1, which
        // getTempFileDeleteText shows as the exit-app label.
        VaultPrefs.saveInt("temp_file_delete_mechanism", which);
        updateTempFileDeleteText();
        return true;
    }

    public boolean onScreenOffActionItemSelected(XMenuDialog dialog, View view, int which, CharSequence text) {
        Logger2.debug("which: " + which + " ,text: " + text);
        // For example choosing "return to desktop" stores 2, and updateScreenOffActionText then
        // reads that value back for the summary.
        VaultPrefs.saveInt("screen_off_action", which);
        updateScreenOffActionText();
        return true;
    }

    public void openSettingsIntent(Intent gotoSettings, BasePopupView popupLayout, int depth) {
        try {
            // Each failed start falls back to the next: the requested screen, then lock and
            // security settings, then the general Settings screen, and finally a toast if none can
            // be started.
            startActivity(gotoSettings);
        } catch (Exception e) {
            try {
                Intent gotoSetting = new Intent();
                gotoSetting.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$LockAndSecuritySettingsActivity"));
                startActivity(gotoSetting);
            } catch (Exception e1) {
                try {
                    Intent gotoSetting = new Intent(Settings.ACTION_SETTINGS);
                    startActivity(gotoSetting);
                } catch (Exception e2) {
                    ToastUtils2.showMessage(this, toolbar, getString(R.string.go_record_finger_failed_msg));
                }
            }
        }
    }

    /**
     * 指纹锁开关变化：开启时检查指纹，关闭时保存设置
     */
    public void onFingerprintLockChanged(CompoundButton compoundButton, boolean checked) {
        Logger2.debug("指纹锁：" + checked);
        if (checked) {
            // Turning on runs the hardware and enrollment checks, while turning off saves false
            // directly.
            enableFingerprintLock();
        } else {
            VaultPrefs.saveBoolean("fingerprint_lock", false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_safe_setting;
    }

    @Override
    protected void onResume() {
        super.onResume();
        Switch mFingerprintLockSwitch = this.mFingerprintLockSwitch;
        // Read again on every resume, so the switch's clickability reflects the value at the
        // moment the screen returns.
        boolean premium = AppUtils3.isPremiumUser();
        boolean clickable = false;
        if (!premium) {
            VaultPrefs.getBoolean("remove_ads", false);
            if (1 != 0 || VaultPrefs.getBoolean("use_premium_feature", false)) {
                clickable = true;
            }
        } else {
            clickable = true;
        }
        mFingerprintLockSwitch.setClickable(clickable);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreateLayout() {
        toolbar.setTitle(getString(R.string.safe_setting));

        // Switches are seeded before the summary texts are filled; each step reads its own key.
        initFingerprintLockSwitch();
        initFingerprintShowSwitch();
        initLeftLockSwitch();
        updateScreenOffActionText();
        updateTempFileDeleteText();
    }

    @OnClick({R.id.fingerprint_lock_group, R.id.fingerprint_show_group, R.id.left_lock_group
            , R.id.screen_off_action_group, R.id.temp_file_delete_mechanism_group, R.id.unlock_mode_setting_group
            , R.id.security_question_setting_group, R.id.recovery_email_setting_group})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fingerprint_lock_group:
                // Below Android 6 the row only shows a toast and leaves the switch unchanged.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    ToastUtils2.showMessage(this, toolbar, getString(R.string.fingerprinter_hardware_not_supported_android6));
                } else if (mFingerprintLockSwitch.isChecked() || !canShowAd()) {
                    // Toggling the switch fires its checked listener, which leads to the save or
                    // the fingerprint check.
                    mFingerprintLockSwitch.setChecked(!mFingerprintLockSwitch.isChecked());
                }
                break;
            case R.id.fingerprint_show_group:
                mFingerprintShowSwitch.setChecked(!mFingerprintShowSwitch.isChecked());
                break;
            case R.id.left_lock_group:
                mLeftLockSwitch.setChecked(!mLeftLockSwitch.isChecked());
                break;
            case R.id.screen_off_action_group:
                showScreenOffActionDialog();
                break;
            case R.id.temp_file_delete_mechanism_group:
                showTempFileDeleteDialog();
                break;
            case R.id.unlock_mode_setting_group:
                startActivityByClass(UnlockModeSettingActivity.class);
                break;
            case R.id.security_question_setting_group: {
                Intent intent = new Intent(this, SetSecurityQuestionActivity.class);
                // The extra_alter flag set to true is passed to SetSecurityQuestionActivity.
                intent.putExtra("extra_alter", true);
                startActivity(intent);
                break;
            }
            case R.id.recovery_email_setting_group:
                startActivityByClass(SetRecoverEmailActivity.class);
                break;
            default:
                break;
        }
    }
}
