/*
 * A switch listener with no state that passes each checked change, with the button and its new
 * state, to a static handler on AppHideSettingActivity.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.widget.CompoundButton;

/**
 * Forwards switch changes to {@link AppHideSettingActivity}.
 */
public final class AppHideSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * One shared instance is enough because there is no per-switch state.
     */
    public static final AppHideSwitchListener INSTANCE = new AppHideSwitchListener();

    private AppHideSwitchListener() {
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AppHideSettingActivity.onShortcutMarkCheckedChanged(buttonView, isChecked);
    }
}
