/*
 * Forwards checked-state changes from a compound button to the static
 * CommonSettingActivity.onRecycleBinChanged, through one shared stateless instance.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.widget.CompoundButton;

/**
 * Switch listener for CommonSettingActivity, replacing lambda.
 */
public final class CommonSettingSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public static final CommonSettingSwitchListener INSTANCE = new CommonSettingSwitchListener();

    /**
     * The constructor is private, so INSTANCE is the only object, and callers reuse it rather than
     * creating new listeners.
     */
    private CommonSettingSwitchListener() {}

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        CommonSettingActivity.onRecycleBinChanged(buttonView, isChecked);
    }
}
