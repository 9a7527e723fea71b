/*
 * Settings screen with two switches, screenshot blocking and install defence, each stored as a
 * boolean in VaultPrefs under its own key. onCreateLayout loads each stored value into its switch
 * and then attaches a listener object built with this activity. Clicks on a switch's row flip the
 * switch. Turning install defence on needs the accessibility service enabled. Without it the
 * switch is turned back off and the system accessibility settings are opened. Clickability of both
 * switches is refreshed on each resume.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvatra.anzenbokusu.base.BaseActivity;
import com.zalvatra.anzenbokusu.service.AppProcService;
import com.zalvatra.anzenbokusu.utils.AccessibilityUtils;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.ToastUtils2;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.lkd.calculator.R;

import unnamed.Logger2;

/**
 * 功能：高级设置页面
 */
public class AdvancedSettingActivity extends BaseActivity {
    @BindView(R.id.screen_shoot_forbid_switch)
    Switch mScreenshotsForbidSwitch;
    @BindView(R.id.install_defend_switch)
    Switch mInstallDefendSwitch;
    @BindView(R.id.install_defend_group)
    RelativeLayout mInstallDefendGroup;
    @BindView(R.id.install_defend_line)
    View mInstallDefendLine;

    @Override
    public int getLayoutId() {
        return R.layout.activity_advanced_setting;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void onCreateLayout() {
        toolbar.setTitle(getString(R.string.advanced_setting));
        // Each switch gets its stored value before its listener is attached, so loading the saved
        // state does not count as a user change.
        initInstallDefendSwitch();
        initScreenshotsForbidSwitch();
        // Only the row and its divider are hidden; the switch is still loaded and bound above.
        mInstallDefendGroup.setVisibility(View.GONE);
        mInstallDefendLine.setVisibility(View.GONE);
    }

    private void initScreenshotsForbidSwitch() {
        boolean checked = VaultPrefs.getBoolean2("screenshots_forbid", false);
        mScreenshotsForbidSwitch.setChecked(checked);
        mScreenshotsForbidSwitch.setOnCheckedChangeListener(new AdvancedSettingSwitchListener(this));
    }

    private void initInstallDefendSwitch() {
        boolean checked = VaultPrefs.getBoolean2("install_defend", false);
        mInstallDefendSwitch.setChecked(checked);
        mInstallDefendSwitch.setOnCheckedChangeListener(new AdvancedSettingToggleListener(this));
    }

    /**
     * Saves the value straight away; the toast says it takes effect after a restart.
     */
    public void onScreenshotsForbidChanged(CompoundButton buttonView, boolean isChecked) {
        ToastUtils2.showToast(getString(R.string.change_restart_apply));
        VaultPrefs.saveBoolean("screenshots_forbid", isChecked);
    }

    public void onInstallDefendChanged(CompoundButton buttonView, boolean isChecked) {
        applySwitchSetting(mInstallDefendSwitch, isChecked, "install_defend",
                getString(R.string.install_defend), "install_defend_need_running_prompt");
    }

    @OnClick({R.id.install_defend_group, R.id.screen_shoot_forbid_group})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.install_defend_group:
                // Flipping the switch here lets a row tap reach the same change listener as
                // touching the switch itself.
                mInstallDefendSwitch.setChecked(!mInstallDefendSwitch.isChecked());
                break;
            case R.id.screen_shoot_forbid_group:
                // Turning the switch off always goes through. Turning it on needs checkPremium() to
                // be true.
                if (mScreenshotsForbidSwitch.isChecked() || checkPremium()) {
                    mScreenshotsForbidSwitch.setChecked(!mScreenshotsForbidSwitch.isChecked());
                }
                break;
        }
    }

    private void applySwitchSetting(Switch switcher, boolean isChecked, String prefKey, String title, String promptMsg) {
        // Debug logging is switched on or off together with the setting, before any check runs.
        Logger2.setDebug(isChecked);
        if (isChecked) {
            if (!AccessibilityUtils.isAccessibilityServiceEnabled(this)) {
                // Puts the switch back to off so it never shows on while the accessibility service
                // is off; true is not saved on this path.
                switcher.setChecked(false);
                Logger2.log("没有开启辅助功能");
                AccessibilityUtils.openAccessibilitySettings(this);
            } else {
                VaultPrefs.saveBoolean(prefKey, true);
                // In both branches loadInstallDefend runs after the save, so keep that order.
                AppProcService.loadInstallDefend();

                AppUtils3.showWarningDialog(this, title, promptMsg);
            }
        } else {
            VaultPrefs.saveBoolean(prefKey, false);
            AppProcService.loadInstallDefend();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on each resume, so the switches pick up any change to isFeatureEnabled made
        // while the screen was away; the rows keep their click handlers either way.
        mInstallDefendSwitch.setClickable(AppUtils3.isFeatureEnabled());
        mScreenshotsForbidSwitch.setClickable(AppUtils3.isFeatureEnabled());
    }
}
