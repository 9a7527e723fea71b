/*
 * Relays a switch's checked-state change to the static
 * CommonSettingActivity.onVideoPlayMethodChanged, passing the button and its new state unchanged.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.widget.CompoundButton;

public final class CommonSettingToggleSingleton2 implements CompoundButton.OnCheckedChangeListener {
    /**
     * Shares one stateless instance; unlike CommonSettingToggleSingleton, it calls
     * onVideoPlayMethodChanged rather than onRockCloseChanged.
     */
    public static final CommonSettingToggleSingleton2 INSTANCE = new CommonSettingToggleSingleton2();

    /**
     * Private so that no code outside this class can create a second instance beside INSTANCE.
     */
    private CommonSettingToggleSingleton2() {
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        CommonSettingActivity.onVideoPlayMethodChanged(buttonView, isChecked);
    }
}
