/*
 * Sends each checked-state change of a CompoundButton to the static
 * UnlockModeSettingActivity.onLockChanged. It keeps no state, so the single shared instance can
 * serve any button.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.widget.CompoundButton;

public final class UnlockModeLockListener implements CompoundButton.OnCheckedChangeListener {
    public static final UnlockModeLockListener instance = new UnlockModeLockListener();
    private UnlockModeLockListener() {}
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        UnlockModeSettingActivity.onLockChanged(buttonView, isChecked);
    }
}
