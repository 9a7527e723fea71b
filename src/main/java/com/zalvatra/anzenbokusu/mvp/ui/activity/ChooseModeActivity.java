/*
 * Screen that sets the app's working mode. A boolean intent extra decides whether it runs as an
 * optional chooser, enabling up navigation and back, or as a mandatory step. A tap on the native
 * group hides the fake calculator icon in chooser mode and schedules a mode-1 switch. A tap on the
 * calculator group opens the fake calculator settings instead; an ActionEvent2 arriving later over
 * EventBus turns the icon on and schedules a mode-0 switch. EventBus registration spans onCreate
 * to onDestroy.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import butterknife.OnClick;

import com.zalvatra.anzenbokusu.base.BaseActivity;
import com.zalvatra.anzenbokusu.utils.AppUtils3;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.lkd.calculator.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.ChooseModeDialog;
import unnamed.PopupAnimation;
import unnamed.PopupConfig;
import unnamed.ActionEvent2;

public class ChooseModeActivity extends BaseActivity {

    private boolean isChooseMode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_mode;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreateLayout() {
        // A missing extra defaults to false, which disables up navigation here and back presses
        // below.
        isChooseMode = getIntent().getBooleanExtra("extra_choose_mode", false);
        homeAsUpEnabled = isChooseMode;
        toolbar.setTitle(R.string.choose_mode);
    }

    @Override
    public void initViews() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; without it EventBus would keep delivering to a
        // destroyed activity.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(ActionEvent2 event) {
        enableFakeCalculatorIcon();
    }

    @OnClick({R.id.calculator_mode_group, R.id.native_mode_group})
    public void onViewClicked(View view) {
        // Drops taps that AppUtils3 judges too close together, so a double tap cannot post two
        // delayed switches.
        if (AppUtils3.isRapidTap()) return;
        switch (view.getId()) {
            case R.id.native_mode_group:
                if (isChooseMode) {
                    setFakeCalculatorIcon(false);
                }
                scheduleSwitch(1);
                break;
            case R.id.calculator_mode_group:
                openFakeCalculatorSetting();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Outside chooser mode back is swallowed, forcing the user to pick a mode.
        if (isChooseMode) {
            super.onBackPressed();
        }
    }

    public void goToSafeBox(int mode) {
        // In chooser mode this returns without navigating; otherwise finish removes this screen
        // from the back stack.
        if (isChooseMode) return;
        startActivityByClass(SafeBoxActivity.class);
        finish();
    }

    public void switchModeWithAnimation(int mode) {
        VaultPrefs.saveBoolean("chosen_work_mode", true);
        // The dialog can be dismissed by outside touch or back only in chooser mode, matching
        // onBackPressed.
        new PopupConfig.PopupConfigBuilder(this).dismissOnTouchOutside(isChooseMode).dismissOnBackPressed(isChooseMode)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(new ChooseModeDialog(ChooseModeActivity.this, mode, new ChooseModeClickListener(this)))
                .show();

    }

    private void enableFakeCalculatorIcon() {
        VaultPrefs.saveBoolean("open_fake_calculator_icon", true);
        setFakeCalculatorIcon(true);
        scheduleSwitch(0);
    }

    private void openFakeCalculatorSetting() {
        Intent intent = new Intent(this, FakeCalculatorSettingActivity.class);
        intent.putExtra("extra_open_fake_icon", true);
        startActivity(intent);
    }

    private void setFakeCalculatorIcon(boolean isShow) {
        VaultPrefs.saveBoolean("open_fake_calculator_icon", isShow);
        // The saved flag and the splash components are updated together so the preference matches
        // what is shown.
        AppUtils3.updateSplashComponents(this, isShow);
    }

    private void scheduleSwitch(int mode) {
        // The Handler uses the calling thread's looper, here the main thread, and runs the switch
        // about 200 ms later.
        new Handler().postDelayed(new SwitchModeRunnable(this, mode), 200L);
    }
}
