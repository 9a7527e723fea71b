package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.lkd.calculator.R;
import com.zalvatra.anzenbokusu.base.BaseActivity;
import com.zalvatra.anzenbokusu.service.AppProcService;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;

import unnamed.XMenuDialog;

/**
 * Settings of the app lock: when an app let through locks again ("app_lock_mechanism", which
 * AppProcService reads: 0 on leaving the app or screen off, 1 on screen off, 2-4 after 10, 30 or 60
 * seconds) and the fake "app has stopped" screen ("app_lock_fake") shown instead of the lock screen.
 */
public class AppLockSettingActivity extends BaseActivity {
    /** FakeLockSettingActivity teaches the fake screen's hidden long press and turns it on. */
    static final int REQUEST_FAKE_LOCK = 1;

    private TextView mCurrentMechanismTv;
    private Switch mFakeSwitch;

    @Override
    public int getLayoutId() {
        return R.layout.activity_app_lock_setting;
    }

    @Override
    public void onCreateLayout() {
        toolbar.setTitle(R.string.app_lock_setting);
    }

    @Override
    public void initViews() {
        mCurrentMechanismTv = findViewById(R.id.current_lock_mechanism_tv);
        mFakeSwitch = findViewById(R.id.fake_lock_switch);
        updateMechanismText();
        // Set before the listener is attached, so showing the stored value writes nothing back.
        mFakeSwitch.setChecked(VaultPrefs.getBoolean2("app_lock_fake", false));
        mFakeSwitch.setOnCheckedChangeListener(new AppLockCheckedChangeListener(this));
        findViewById(R.id.lock_mechanism_group).setOnClickListener(v -> showMechanismDialog());
        findViewById(R.id.fake_lock_group).setOnClickListener(v -> mFakeSwitch.toggle());
    }

    @Override
    public void initData() {
    }

    private String[] mechanismItems() {
        return new String[]{getString(R.string.after_exit_app), getString(R.string.screen_off_after),
                getString(R.string.lock_after_10_seconds), getString(R.string.lock_after_30_seconds),
                getString(R.string.lock_after_60_seconds)};
    }

    private void updateMechanismText() {
        String[] items = mechanismItems();
        int mechanism = VaultPrefs.getInt2("app_lock_mechanism", 1);
        mCurrentMechanismTv.setText(items[mechanism >= 0 && mechanism < items.length ? mechanism : 1]);
    }

    private void showMechanismDialog() {
        XMenuDialog.XMenuDialogBuilder builder = new XMenuDialog.XMenuDialogBuilder(this);
        builder.setTitle(R.string.lock_again);
        builder.setItems(mechanismItems());
        builder.setSingleChoiceItems(VaultPrefs.getInt2("app_lock_mechanism", 1),
                new AppLockItemLongClickListener(this));
        builder.setPositiveButton(getString(R.string.sure));
        builder.show();
    }

    /** The list index is the stored value; the running service follows at once. */
    public boolean onMechanismSelected(XMenuDialog dialog, View itemView, int which, CharSequence text) {
        VaultPrefs.saveInt("app_lock_mechanism", which);
        AppProcService.setScreenState(which);
        updateMechanismText();
        return true;
    }

    /**
     * Switching off stops the fake screen now. Switching on opens FakeLockSettingActivity, whose
     * long press stores the setting; onActivityResult tells the service or turns the switch back.
     */
    public static void onFakeSwitchChanged(CompoundButton button, boolean checked) {
        if (!checked) {
            VaultPrefs.saveBoolean("app_lock_fake", false);
            AppProcService.setLockFake(false);
            return;
        }
        if (VaultPrefs.getBoolean2("app_lock_fake", false)) {
            return;
        }
        Context context = button.getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(
                    new Intent(context, FakeLockSettingActivity.class), REQUEST_FAKE_LOCK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_FAKE_LOCK) {
            return;
        }
        if (resultCode == RESULT_OK) {
            AppProcService.setLockFake(true);
        } else {
            mFakeSwitch.setChecked(false);
        }
    }
}
