/*
 * Confirmation screen for turning on the fake lock: a plain tap on the sure button does nothing,
 * while a long press saves the app_lock_fake flag as true, returns RESULT_OK to the caller and
 * closes.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.zalvatra.anzenbokusu.base.BaseActivity;
import com.zalvatra.anzenbokusu.utils.VaultPrefs;
import com.lkd.calculator.R;

public class FakeLockSettingActivity extends BaseActivity {

    @BindView(R.id.sure_btn)
    TextView mSureBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateLayout() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fake_lock_setting;
    }

    @OnClick(R.id.sure_btn)
    public void onClick() {
    }

    /**
     * Returning true consumes the long press, so no click is delivered after it.
     */
    @OnLongClick(R.id.sure_btn)
    public boolean onLongClick() {
        VaultPrefs.saveBoolean("app_lock_fake", true);
        setResult(RESULT_OK);
        finish();
        return true;
    }
}
