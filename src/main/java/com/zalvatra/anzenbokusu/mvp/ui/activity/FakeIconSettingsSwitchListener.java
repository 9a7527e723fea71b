/*
 * Routes switch checked-state changes to the static FakeIconSettingsActivity.toggleSwitch; holding
 * no state, it is exposed as one shared INSTANCE.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.widget.CompoundButton;

public final class FakeIconSettingsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public static final FakeIconSettingsSwitchListener INSTANCE = new FakeIconSettingsSwitchListener();

    /**
     * Private so INSTANCE stays the only instance.
     */
    private FakeIconSettingsSwitchListener() {
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        FakeIconSettingsActivity.toggleSwitch(buttonView, isChecked);
    }
}
