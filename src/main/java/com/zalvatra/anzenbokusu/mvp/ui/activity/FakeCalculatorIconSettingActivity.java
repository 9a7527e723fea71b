/*
 * Lets the user switch the fake calculator icon mode on or off. onCreateLayout loads the
 * "open_fake_calculator_icon" preference into fakeIconEnabled, and updateButtons shows whichever
 * of the open or close buttons fits that state. When launched with "extra_help", both buttons are
 * hidden instead. Opening is passed to FakeCalculatorSettingActivity, while closing saves the
 * state, updates the splash components and shows a dialog. Between onCreate and onDestroy the
 * activity listens on EventBus, and an ActionEvent2 marks the mode enabled, clears "hide_app_icon"
 * and schedules a delayed refresh.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvatra.anzenbokusu.base.BaseActivity;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.lkd.calculator.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.ActionEvent2;
import unnamed.MessageDialog;

/**
 * 更换图标
 */

public class FakeCalculatorIconSettingActivity extends BaseActivity {
    @BindView(R.id.fake_icon_logo_iv)
    ImageView mFakeIconLogoIv;
    @BindView(R.id.open_fake_icon_btn)
    Button mOpenFakeIconBtn;
    @BindView(R.id.close_fake_icon_btn)
    Button mCloseFakeIconBtn;

    /**
     * Mirrors the "open_fake_calculator_icon" preference; updateButtons and saveFakeIconState read
     * this field, so it must be set before either is called.
     */
    private boolean fakeIconEnabled;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fake_calculator_icon_setting;
    }

    @Override
    public void onCreateLayout() {
        Intent helpIntent = getIntent();
        // Help mode only changes the title and hides both buttons; the preference is still loaded
        // into the field.
        boolean help = helpIntent.getBooleanExtra("extra_help", false);

        if (help) {
            toolbar.setTitle(R.string.help);
        } else {
            toolbar.setTitle(R.string.fake_icon);
        }
        fakeIconEnabled = VaultPrefs.getBoolean2("open_fake_calculator_icon", false);

        if (help) {
            mOpenFakeIconBtn.setVisibility(View.GONE);
            mCloseFakeIconBtn.setVisibility(View.GONE);
        } else {
            updateButtons();
        }
        mFakeIconLogoIv.setImageResource(R.mipmap.ic_calculator_logo_lite);
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate and unregistered in onDestroy, so events can reach the
        // activity even while it is paused or stopped.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(ActionEvent2 event) {
        closeFakeIcon();
    }

    private void postIconRefresh() {

        // The Handler is bound to the calling thread's Looper and runs FakeCalculatorIconRunnable
        // 200 ms later.
        new Handler().postDelayed(new FakeCalculatorIconRunnable(this), 200);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only an enabled mode is checked. For example, with enabled true and "hide_app_icon"
        // true, the dialog is shown, all three fake-icon flags become false and the open button
        // reappears.
        if (fakeIconEnabled) {
            boolean hideIcon = VaultPrefs.getBoolean2("hide_app_icon", false);

            if (hideIcon) {
                showIconHiddenDialog();
                fakeIconEnabled = false;
                VaultPrefs.saveBoolean("open_fake_calculator_icon", false);
                VaultPrefs.saveBoolean("open_fake_icon", false);
                VaultPrefs.saveBoolean("open_fake_icon_premium", false);
                updateButtons();
            }
        }
    }

    private void showIconHiddenDialog() {
        new MessageDialog.MessageDialogBuilder(this)
                .setTitle(R.string.hide_icon_closed)
                .setMessage(R.string.hide_icon_closed_msg)
                .addAction(R.string.sure, null)
                .create()
                .show();
    }

    public void showOpenFakeIconDialog() {
        new MessageDialog.MessageDialogBuilder(this)
            .setTitle(getString(R.string.open_fake_icon))
            .setMessage(R.string.open_fake_icon_msg)
            .addAction(R.string.sure, null)
            .create()
            .show();
    }

    private void showCloseFakeIconDialog() {
        new MessageDialog.MessageDialogBuilder(this)
                .setTitle(getString(R.string.close_fake_icon))
                .setMessage(R.string.close_fake_icon_msg)
                .addAction(R.string.sure, null)
                .create()
                .show();
    }

    @OnClick({R.id.open_fake_icon_btn, R.id.close_fake_icon_btn})
    public void onViewClicked(View view) {
        // The open button changes no state here. The close button sets the field to false before
        // saveFakeIconState, because that method persists the field.
        switch (view.getId()) {
            case R.id.open_fake_icon_btn:
                startFakeCalculatorSettings();
                return;
            case R.id.close_fake_icon_btn:
                fakeIconEnabled = false;
                saveFakeIconState(false);
                showCloseFakeIconDialog();
                return;
            default:
                return;
        }
    }

    /**
     * Stores the field, not the argument, under "open_fake_calculator_icon" and always clears the
     * other two flags. The argument is passed only to AppUtils3.updateSplashComponents.
     */
    private void saveFakeIconState(boolean fakeIconEnabled) {
        VaultPrefs.saveBoolean("open_fake_calculator_icon", this.fakeIconEnabled);
        VaultPrefs.saveBoolean("open_fake_icon", false);
        VaultPrefs.saveBoolean("open_fake_icon_premium", false);
        updateButtons();
        AppUtils3.updateSplashComponents(this, fakeIconEnabled);
    }

    private void updateButtons() {
        // Exactly one of the two buttons is visible at any time outside help mode.
        if (this.fakeIconEnabled) {
            mOpenFakeIconBtn.setVisibility(View.GONE);
            mCloseFakeIconBtn.setVisibility(View.VISIBLE);
        } else {
            mOpenFakeIconBtn.setVisibility(View.VISIBLE);
            mCloseFakeIconBtn.setVisibility(View.GONE);
        }
    }

    private void closeFakeIcon() {
        // Setting the field first makes saveFakeIconState store true.
        fakeIconEnabled = true;
        saveFakeIconState(true);
        postIconRefresh();
        boolean hideIcon = VaultPrefs.getBoolean2("hide_app_icon", false);
        // The hide-icon flag is written only when it is already set.
        if (hideIcon) {
            VaultPrefs.saveBoolean("hide_app_icon", false);
        }
    }

    private void startFakeCalculatorSettings() {
        Intent intent = new Intent(this, FakeCalculatorSettingActivity.class);
        // Tells the settings screen it was opened to enable the fake icon.
        intent.putExtra("extra_open_fake_icon",true);
        startActivity(intent);
    }
}
