/*
 * A switch listener with no state that passes each checked change, with the button and its new
 * state, to a static handler on AppLockSettingActivity.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.widget.CompoundButton;

/**
 * Forwards switch changes to {@link AppLockSettingActivity}.
 */
public final class AppLockSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * One shared instance is enough because there is no per-switch state.
     */
    public static final AppLockSwitchListener INSTANCE = new AppLockSwitchListener();

    private AppLockSwitchListener() {
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AppLockSettingActivity.onFakeSwitchChanged(buttonView, isChecked);
    }
}
