/*
 * Forwards each checked-state change of a compound button to the activity's screenshot-forbid
 * handler, passing the button and its new state through unchanged.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.widget.CompoundButton;

/**
 * {@link AdvancedSettingActivity#onScreenshotsForbidChanged(CompoundButton, boolean)} 的方法引用包装
 */
public final class AdvancedSettingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final AdvancedSettingActivity activity;

    public AdvancedSettingSwitchListener(AdvancedSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // No state is kept here, so every toggle reaches the activity as it happens.
        activity.onScreenshotsForbidChanged(buttonView, isChecked);
    }
}
