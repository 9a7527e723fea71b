/*
 * Sends each checked-state change of a compound button to the static onLeftLockChanged; because it
 * holds no state, the one shared INSTANCE can serve any button.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.widget.CompoundButton;

public final class SafeSettingCheckListener implements CompoundButton.OnCheckedChangeListener {
    public static final SafeSettingCheckListener INSTANCE = new SafeSettingCheckListener();

    private SafeSettingCheckListener() {
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SafeSettingActivity.onLeftLockChanged(compoundButton, isChecked);
    }
}
