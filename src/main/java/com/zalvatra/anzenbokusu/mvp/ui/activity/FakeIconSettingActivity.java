/*
 * Lets the user switch a disguise launcher icon on or off, keeping the stored "open_fake_icon"
 * flag, the field fakeIconEnabled, the open/close buttons and the logo tint in step. Turning it on
 * goes through FakeSettingActivity, started for a result with request code 0; only a RESULT_OK
 * reply sets the flag, saves it, swaps components through AppUtils3 and shows a confirmation.
 * Turning it off happens at once from the close button. On each resume, if the icon is on but
 * "hide_app_icon" has since been set, the fake-icon flags are cleared and a dialog explains why,
 * so the two modes never stay on together.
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

import unnamed.MessageDialog;

public class FakeIconSettingActivity extends BaseActivity {


    /**
     * In-memory copy of "open_fake_icon"; the button and tint updates branch on it, and
     * saveFakeIconState writes it, so it must be assigned before either runs.
     */
    private boolean fakeIconEnabled;
    /**
     * Read once per layout creation, falling back to the colorAccent resource when no
     * "accent_color" was saved.
     */
    private int accentColor;

    @BindView(R.id.fake_icon_logo_iv)
    ImageView mFakeIconLogoIv;
    @BindView(R.id.open_fake_icon_btn)
    Button mOpenFakeIconBtn;
    @BindView(R.id.close_fake_icon_btn)
    Button mCloseFakeIconBtn;


    @Override
    public void onCreateLayout() {
        toolbar.setTitle(R.string.fake_icon);

        // Loaded before the update calls below because both of them read this field.
        fakeIconEnabled = VaultPrefs.getBoolean2("open_fake_icon", false);
        accentColor = VaultPrefs.getInt2(
                "accent_color",
                getResources().getColor(R.color.colorAccent));

        updateButtonVisibility();
        updateLogoTint();
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fake_icon_setting;
    }

    @Override
    protected void onActivityResult(int request, int result, Intent data) {
        super.onActivityResult(request, result, data);
        // A cancelled or failed reply from FakeSettingActivity leaves every flag unchanged.
        if (result != RESULT_OK) {
            return;
        }
        switch (request) {
            // Code 0 is the request code used in startFakeSettingActivity; other codes fall
            // through with no effect.
            case 0:
                fakeIconEnabled = true;
                saveFakeIconState(true);
                showOpenFakeIconDialog();
                // The fake icon replaces the hidden-icon mode
                if (VaultPrefs.getBoolean2("hide_app_icon", false)) {
                    // Android delivers onActivityResult before onResume, so clearing this here
                    // stops onResume from switching the fake icon straight back off.
                    VaultPrefs.saveBoolean("hide_app_icon", false);
                }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hiding the app icon turns the fake icon off
        if (fakeIconEnabled && VaultPrefs.getBoolean2("hide_app_icon", false)) {
            showHideIconDialog();
            fakeIconEnabled = false;
            VaultPrefs.saveBoolean("open_fake_icon", false);
            VaultPrefs.saveBoolean("open_fake_icon_premium", false);
            VaultPrefs.saveBoolean("open_fake_calculator_icon", false);
            updateButtonVisibility();
            updateLogoTint();
        }
    }

    private void showOpenFakeIconDialog() {
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(this);
        builder.setTitle(getString(R.string.open_fake_icon));
        builder.setMessage(R.string.open_fake_icon_msg);
        builder.setPositiveButton(R.string.sure, null);
        builder.build().show();
    }

    private void showHideIconDialog() {
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(this);
        builder.setTitle(R.string.hide_icon_closed);
        builder.setMessage(R.string.hide_icon_closed_msg);
        builder.setPositiveButton(R.string.sure, null);
        builder.build().show();
    }

    private void showCloseFakeIconDialog() {
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(this);
        builder.setTitle(getString(R.string.close_fake_icon));
        builder.setMessage(R.string.close_fake_icon_msg);
        builder.setPositiveButton(R.string.sure, null);
        builder.build().show();
    }

    /**
     * Writes fakeIconEnabled, not the parameter, so callers set the field first. The premium and
     * calculator flags are reset to false on both paths. The parameter only drives the component
     * switch: open=true passes (false, true), and open=false passes (true, false).
     */
    private void saveFakeIconState(boolean open) {
        VaultPrefs.saveBoolean("open_fake_icon", fakeIconEnabled);
        VaultPrefs.saveBoolean("open_fake_icon_premium", false);
        VaultPrefs.saveBoolean("open_fake_calculator_icon", false);
        updateButtonVisibility();
        updateLogoTint();
        AppUtils3.updateCalculatorComponents(this, !open, open);
    }

    private void updateButtonVisibility() {
        if (fakeIconEnabled) {
            mOpenFakeIconBtn.setVisibility(View.GONE);
            mCloseFakeIconBtn.setVisibility(View.VISIBLE);
        } else {
            mOpenFakeIconBtn.setVisibility(View.VISIBLE);
            mCloseFakeIconBtn.setVisibility(View.GONE);
        }
    }

    private void updateLogoTint() {
        if (fakeIconEnabled) {
            mFakeIconLogoIv.setColorFilter(accentColor);
        } else {
            mFakeIconLogoIv.clearColorFilter();
        }
    }

    private void startFakeSettingActivity() {
        Intent intent = new Intent(this, FakeSettingActivity.class);
        intent.putExtra("extra_open_fake_icon", true);
        // The request code must stay 0 to match the case in onActivityResult.
        startActivityForResult(intent, 0);
    }

    @OnClick({R.id.open_fake_icon_btn, R.id.close_fake_icon_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.open_fake_icon_btn:
                startFakeSettingActivity();
                return;
            case R.id.close_fake_icon_btn:
                // Set before saveFakeIconState because that method saves the field rather than its
                // argument.
                fakeIconEnabled = false;
                saveFakeIconState(false);
                showCloseFakeIconDialog();
                return;
            default:
                return;
        }
    }
}
