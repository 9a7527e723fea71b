/*
 * Forwards checked-state changes from a compound button to the static
 * CalculatorThemeSettingActivity.onThemeSwitchChanged, using one shared instance with no state of
 * its own.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.widget.CompoundButton;

/**
 * Switch listener for CalculatorThemeSettingActivity, replacing lambda.
 */
public final class CalculatorThemeSwitchListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * It has no fields, so this one instance can serve any switch.
     */
    public static final CalculatorThemeSwitchListener INSTANCE = new CalculatorThemeSwitchListener();

    private CalculatorThemeSwitchListener() {}

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        CalculatorThemeSettingActivity.onThemeSwitchChanged(buttonView, isChecked);
    }
}
