/*
 * Forwards each checked-state change of a compound button to the activity's random-skin handler,
 * with the button and state unchanged.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.widget.CompoundButton;

/**
 * {@link ThemeManagerActivity#onRandomSkinChanged(CompoundButton, boolean)} 的方法引用包装
 */
public final class ThemeManagerSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final ThemeManagerActivity activity;

    public ThemeManagerSwitchListener(ThemeManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // isChecked is the state after the change, as CompoundButton reports it.
        activity.onRandomSkinChanged(buttonView, isChecked);
    }
}
