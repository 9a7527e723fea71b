/*
 * Password entry screen for a locked app that adjusts the base screen's texts after its layout is
 * built. The forgotten-password link becomes a password-unlock option when the "fingerprint_lock"
 * preference is set, and is hidden otherwise. The title names the app passed in "extra_app_name".
 * An UnlockEvent received through EventBus closes the screen.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.lkd.calculator.R;

import org.greenrobot.eventbus.Subscribe;

import unnamed.UnlockEvent;

/**
 * 应用锁的输入密码页
 */
public class NumberPasswordAppLockActivityN extends BaseNumberPasswordActivityN {


    @Override
    public void onCreateLayout() {

        // Runs the base setup first; the views changed below are only adjusted after it.
        super.onCreateLayout();
        boolean isFingerprintLock = VaultPrefs.getBoolean2("fingerprint_lock", false);
        if (isFingerprintLock) {
            mForgetPasswordTv.setText(R.string.password_unlock);
        } else {
            mForgetPasswordTv.setVisibility(View.GONE);
        }
        String mAppName = getIntent().getStringExtra("extra_app_name");
        if (mAppName != null) {
            // If no app name was passed, both titles keep their base text; otherwise the
            // fingerprint title is used only while the fingerprint group is visible.
            if (mFingerprintGroup.getVisibility() == View.VISIBLE) {
                mTitleFingerprintTv.setText(getString(R.string.use_fingerprint_unlock_spp, mAppName));
            } else {
                mTitleTv.setText(getString(R.string.input_password_unlock_app, mAppName));
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }

    @Subscribe
    public void onEvent(UnlockEvent event) {
        finish();
    }


}
