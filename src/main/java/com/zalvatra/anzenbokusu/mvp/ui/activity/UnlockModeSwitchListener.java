/*
 * Singleton check listener with no fields. It sends each change to a different static method than
 * the other unlock mode check listener, so the two must not be swapped.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.widget.CompoundButton;

public final class UnlockModeSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public static final UnlockModeSwitchListener INSTANCE = new UnlockModeSwitchListener();

    private UnlockModeSwitchListener() {
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        UnlockModeSettingActivity.access$6200(compoundButton, isChecked);
    }
}
