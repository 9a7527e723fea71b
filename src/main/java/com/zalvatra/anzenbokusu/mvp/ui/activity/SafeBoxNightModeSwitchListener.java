/*
 * Stores the drawer's night mode switch state under "night_mode" and broadcasts it as a
 * NightModeEvent on the default EventBus so other screens can react.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.widget.CompoundButton;

import com.zalvatra.anzenbokusu.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;

import unnamed.DrawerItem;
import unnamed.NightModeEvent;
import unnamed.OnDrawerItemCheckedListener;

class SafeBoxNightModeSwitchListener implements OnDrawerItemCheckedListener {
    final SafeBoxActivity activity;

    SafeBoxNightModeSwitchListener(SafeBoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(DrawerItem drawerItem, CompoundButton buttonView, boolean isChecked) {
        // The preference is written first, so reading "night_mode" during event handling gives the
        // same value that isChecked carries.
        SpUtils.putBoolean("night_mode", isChecked);
        EventBus.getDefault().post(new NightModeEvent(isChecked));
    }
}
