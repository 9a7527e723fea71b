/*
 * App-lock variant of the gesture-password screen. It adapts the forget-password link and the
 * title to the fingerprint setting and the locked app's name, and it closes when a LockEvent
 * arrives.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.lkd.calculator.R;

import org.greenrobot.eventbus.Subscribe;

import unnamed.LockEvent;

public class GesturePasswordAppLockActivityN extends BaseGesturePasswordActivityN {


    @Override
    public void onCreateLayout() {
        super.onCreateLayout();
        // With fingerprint lock on, the link offers password unlock; otherwise the link is hidden.
        if (VaultPrefs.getBoolean2("fingerprint_lock", false)) {
            mForgetPasswordTv.setText(R.string.password_unlock);
        } else {
            mForgetPasswordTv.setVisibility(View.GONE);
        }
        String appName = getIntent().getStringExtra("extra_app_name");
        // A missing app name leaves both titles as the base setup left them. Otherwise the
        // fingerprint title is used only while the fingerprint group is visible.
        if (appName != null)
            if (mFingerprintGroup.getVisibility() == View.VISIBLE) {
                mTitleFingerprintTv.setText(getString(R.string.use_fingerprint_unlock_spp, appName));
            } else {
                mTitleTv.setText(getString(R.string.draw_pattern_unlock_app, appName));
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
    public void onEvent(LockEvent event) {
        finish();
    }


}
