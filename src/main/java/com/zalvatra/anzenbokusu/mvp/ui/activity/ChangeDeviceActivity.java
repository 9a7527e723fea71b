package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import com.zalvatra.anzenbokusu.base.BaseActivity;
import com.lkd.calculator.R;

/**
 * How to move the vault to a new phone: back it up here, copy the backup over and restore it
 * there under the same account. The button opens the backup screen.
 */
public class ChangeDeviceActivity extends BaseActivity {
    /** The backup screen (named, like BaseActivity's screens, not linked). */
    private static final String BACKUP_ACTIVITY =
            "com.zalvatra.anzenbokusu.mvp.ui.activity.BackupActivity";

    TextView mChangeDeviceMsgTv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_device;
    }

    @Override
    public void onCreateLayout() {
        toolbar.setTitle(R.string.change_device);
        mChangeDeviceMsgTv.setText(R.string.change_device_msg);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    /** The "back up now" button: the first step of the move. */
    public void onClick() {
        Intent intent = new Intent();
        intent.setClassName(this, BACKUP_ACTIVITY);
        startActivity(intent);
    }
}
