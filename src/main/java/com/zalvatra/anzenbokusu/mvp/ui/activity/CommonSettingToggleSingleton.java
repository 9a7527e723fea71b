package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.widget.CompoundButton;

public final class CommonSettingToggleSingleton implements CompoundButton.OnCheckedChangeListener {
    /**
     * There is no per-activity state, and the static onRockCloseChanged does the work, so every switch
     * can share this instance.
     */
    public static final CommonSettingToggleSingleton INSTANCE = new CommonSettingToggleSingleton();

    private CommonSettingToggleSingleton() {
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        CommonSettingActivity.onRockCloseChanged(buttonView, isChecked);
    }
}
