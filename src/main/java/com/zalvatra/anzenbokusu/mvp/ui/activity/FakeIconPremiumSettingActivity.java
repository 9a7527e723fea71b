/*
 * Settings screen that switches a premium fake-icon mode on and off, stored in VaultPrefs under
 * "open_fake_icon_premium". Turning it on is indirect: the open button passes a premium check and
 * launches MockSpaceBlackHoleActivity, and the mode is only enabled when an ActionEvent2 arrives
 * over EventBus. Enabling and disabling both go through saveFakeIconState, which persists the
 * flag, clears two other icon flags, syncs the buttons and calls
 * AppUtils3.updateCalculatorComponents. onResume drops the mode if "hide_app_icon" has become
 * true.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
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

public class FakeIconPremiumSettingActivity extends BaseActivity {
    @BindView(R.id.fake_icon_logo_iv)
    ImageView mFakeIconLogoIv;
    @BindView(R.id.open_fake_icon_btn)
    Button mOpenFakeIconBtn;
    @BindView(R.id.close_fake_icon_btn)
    Button mCloseFakeIconBtn;

    /**
     * In-memory copy of the "open_fake_icon_premium" preference; updateButtonVisibility renders
     * from it, so each path sets it before calling that method.
     */
    private boolean fakeIconPremium;

    private void showOpenFakeIconDialog() {
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(this);
        builder.setTitle(getString(R.string.open_fake_icon));
        builder.setMessage(R.string.open_fake_icon_msg);
        builder.addAction(R.string.sure, null);
        builder.positiveTv().show();
    }

    private void showHideIconClosedDialog() {
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(this);
        builder.setTitle(R.string.hide_icon_closed);
        builder.setMessage(R.string.hide_icon_closed_msg);
        builder.addAction(R.string.sure, null);
        builder.positiveTv().show();
    }

    private void showCloseFakeIconDialog() {
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(this);
        builder.setTitle(getString(R.string.close_fake_icon));
        builder.setMessage(R.string.close_fake_icon_msg);
        builder.addAction(R.string.sure, null);
        builder.positiveTv().show();
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fake_icon_premium_setting;
    }

    @Override
    public void onCreateLayout() {
        toolbar.setTitle(R.string.fake_icon_premium);

        // Defaults to false when the key was never saved, so the first visit shows only the open
        // button.
        fakeIconPremium = VaultPrefs.getBoolean2("open_fake_icon_premium", false);
        updateButtonVisibility();
    }


    //Click listeners
    @OnClick({R.id.open_fake_icon_btn, R.id.close_fake_icon_btn})
    public void onViewClicked(View view) {
        // Always false; only the close branch uses it, so disabling tells
        // updateCalculatorComponents to switch to the non-fake state.
        boolean isFakeIcon = false;
        switch (view.getId()) {
            case R.id.open_fake_icon_btn:
                // A failed premium check leaves all state untouched; a passing one still changes
                // nothing here, since enabling waits for the event.
                if (!checkPremium()) return;
                openMockSpaceBlackHole();
                break;

            case R.id.close_fake_icon_btn:
                // Cleared before saveFakeIconState because that method stores and renders the
                // field, not its argument.
                fakeIconPremium = false;
                saveFakeIconState(isFakeIcon);
                showCloseFakeIconDialog();
                break;
        }
    }

    private void enableFakeIcon() {
        fakeIconPremium = true;
        boolean isFakeIcon = true;
        saveFakeIconState(isFakeIcon);
        showOpenFakeIconDialog();
        // Fake icon and hidden app icon are kept exclusive: enabling this mode clears
        // "hide_app_icon", and onResume does the reverse.
        if (VaultPrefs.getBoolean2("hide_app_icon", false)) {
            VaultPrefs.saveBoolean("hide_app_icon", false);
        }
    }

    /**
     * The argument only reaches AppUtils3, while the stored premium flag comes from the field; the
     * two other icon keys are cleared whether enabling or disabling.
     */
    private void saveFakeIconState(boolean isFakeIcon) {
        VaultPrefs.saveBoolean("open_fake_icon_premium", fakeIconPremium);
        VaultPrefs.saveBoolean("open_fake_icon", false);
        VaultPrefs.saveBoolean("open_fake_calculator_icon", false);
        updateButtonVisibility();
        AppUtils3.updateCalculatorComponents(this, isFakeIcon);
    }

    private void updateButtonVisibility() {
        if (fakeIconPremium) {
            mOpenFakeIconBtn.setVisibility(View.GONE);
            mCloseFakeIconBtn.setVisibility(View.VISIBLE);
        } else {
            mOpenFakeIconBtn.setVisibility(View.VISIBLE);
            mCloseFakeIconBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Sends extra_open_fake_icon_premium=true; this screen then waits for an ActionEvent2 to
     * finish the switch.
     */
    private void openMockSpaceBlackHole() {
        Intent intent = new Intent(this, MockSpaceBlackHoleActivity.class);
        intent.putExtra("extra_open_fake_icon_premium", true);
        startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered from onCreate to onDestroy, so an event delivered while this screen is paused
        // or stopped still runs enableFakeIcon.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // Turns the premium fake icon on when the event arrives.
    @Subscribe
    public void onEvent(ActionEvent2 msgEvent) {
        enableFakeIcon();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // If "hide_app_icon" was turned on while the mode was active, the mode is dropped and the
        // same three keys cleared as in saveFakeIconState, but updateCalculatorComponents is not
        // called here.
        if (fakeIconPremium && VaultPrefs.getBoolean2("hide_app_icon", false)) {
            showHideIconClosedDialog();
            fakeIconPremium = false;
            VaultPrefs.saveBoolean("open_fake_icon_premium", false);
            VaultPrefs.saveBoolean("open_fake_icon", false);
            VaultPrefs.saveBoolean("open_fake_calculator_icon", false);
            updateButtonVisibility();
        }
    }
}
