/*
 * Forwards checked-state changes of a compound button, with the button and its new state, to the
 * safe setting screen's fingerprint lock handler.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.widget.CompoundButton;

public final class SafeSettingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SafeSettingActivity activity;

    public SafeSettingCheckedListener(SafeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        activity.onFingerprintLockChanged(button, checked);
    }
}
