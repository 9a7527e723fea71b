/*
 * Sends each checked-state change of a CompoundButton to the static
 * UnlockModeSettingActivity.onToggleChanged. It keeps no state, so the single shared instance can
 * serve any button it is set on.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.widget.CompoundButton;

public final class UnlockModeToggleListener implements CompoundButton.OnCheckedChangeListener {
    public static final UnlockModeToggleListener instance = new UnlockModeToggleListener();
    private UnlockModeToggleListener() {}
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        UnlockModeSettingActivity.onToggleChanged(buttonView, isChecked);
    }
}
