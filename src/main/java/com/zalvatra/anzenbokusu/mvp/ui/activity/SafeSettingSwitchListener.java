/*
 * Sends switch changes to a static SafeSettingActivity method, so the listener holds no activity
 * reference.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.widget.CompoundButton;

/** Passes switch changes to SafeSettingActivity.onFingerprintShowChanged(CompoundButton, boolean). */
public final class SafeSettingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * One shared instance serves every switch, since the private constructor allows no other.
     */
    public static final SafeSettingSwitchListener INSTANCE = new SafeSettingSwitchListener();
    private SafeSettingSwitchListener() {}
    @Override
    public final void onCheckedChanged(CompoundButton b, boolean checked) {
        SafeSettingActivity.onFingerprintShowChanged(b, checked);
    }
}
