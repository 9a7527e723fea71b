/*
 * Sends each checked-state change of a CompoundButton to the static
 * UnlockModeSettingActivity.onCheckChanged. It keeps no state, so the single shared instance can
 * serve any button.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.widget.CompoundButton;

public final class UnlockModeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public static final UnlockModeCheckListener instance = new UnlockModeCheckListener();
    private UnlockModeCheckListener() {}
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        UnlockModeSettingActivity.onCheckChanged(buttonView, isChecked);
    }
}
