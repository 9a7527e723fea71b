/*
 * Settings screen for the disguise icon. One switch stores "fingerprint_incorrect_go_home", which
 * defaults to true. A row opens IconChangeActivity, but only when "open_fake_calculator_icon" is
 * set, and the help menu item opens FakeCalculatorIconSettingActivity with "extra_help". Tapping
 * the switch's row flips the switch, and the switch's listener, which calls toggleSwitch, is what
 * saves the value.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvatra.anzenbokusu.base.BaseActivity;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.ToastUtils2;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.lkd.calculator.R;

public class FakeIconSettingsActivity extends BaseActivity {


    @BindView(R.id.incorrect_fingerprint_go_home_switch)
    Switch mIncorrectFingerprintGoHomeSwitch;
    @BindView(R.id.change_cal_icon_group)
    RelativeLayout mChangeCalIconGroup;


    @Override
    public void onCreateLayout() {
        toolbar.setTitle(R.string.fake_icon_setting);
        initFingerprintSwitch();
    }

    private void initFingerprintSwitch() {
        mIncorrectFingerprintGoHomeSwitch.setChecked(VaultPrefs.getBoolean2("fingerprint_incorrect_go_home", true));
        // Attached after the initial setChecked, so restoring the saved state does not trigger a
        // redundant save.
        mIncorrectFingerprintGoHomeSwitch.setOnCheckedChangeListener(FakeIconSettingsSwitchListener.INSTANCE);
    }

    /** Saves the "wrong fingerprint goes home" switch (FakeIconSettingsSwitchListener). */
    static void toggleSwitch(CompoundButton button, boolean isChecked) {
        // Stores the switch's new state; the button argument is not used.
        VaultPrefs.saveBoolean("fingerprint_incorrect_go_home", isChecked);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fake_icon_settings;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_fake_icon_settings, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any item other than help, such as the toolbar's home button, goes to the base handling.
        if (item.getItemId() != R.id.help) {
            return super.onOptionsItemSelected(item);
        }
        Intent intent = new Intent(this, FakeCalculatorIconSettingActivity.class);
        intent.putExtra("extra_help", true);
        startActivity(intent);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.incorrect_fingerprint_go_home_group, R.id.change_cal_icon_group})
    public void onViewClicked(View view) {
        // A second guard on top of the binding's debounce: taps that AppUtils3 judges too rapid
        // are ignored.
        if (AppUtils3.isRapidTap()) {
            return;
        }
        switch (view.getId()) {
            case R.id.incorrect_fingerprint_go_home_group:
                // Equal to !isChecked(). setChecked fires the switch's listener, so saving happens
                // there rather than here.
                mIncorrectFingerprintGoHomeSwitch.setChecked(true ^ mIncorrectFingerprintGoHomeSwitch.isChecked());
                return;
            case R.id.change_cal_icon_group:
                // If the calculator disguise is not active, a warning is shown and
                // IconChangeActivity is not opened.
                if (!VaultPrefs.getBoolean2("open_fake_calculator_icon", false)) {
                    ToastUtils2.showWarningDialog(this, toolbar, getString(R.string.not_fake_calculator));
                    return;
                } else {
                    startActivityByClass(IconChangeActivity.class);
                    return;
                }
            default:
                return;
        }
    }
}
