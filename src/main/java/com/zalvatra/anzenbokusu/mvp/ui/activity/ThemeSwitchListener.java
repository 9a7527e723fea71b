/*
 * Stateless checked-change listener shared through the INSTANCE singleton. Each toggle passes the
 * button and its new checked state to the static
 * ThemeManagerActivity.onColoredNavigationBarChanged, so no activity reference is held.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.widget.CompoundButton;

/**
 * lambda implementation of CompoundButton's setOnCheckedChangeListener
 *
 */
public final class ThemeSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public static final ThemeSwitchListener INSTANCE = new ThemeSwitchListener();

    private ThemeSwitchListener() {
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton,
                                       boolean isChecked) {
        ThemeManagerActivity.onColoredNavigationBarChanged(compoundButton,
                isChecked);
    }
}
