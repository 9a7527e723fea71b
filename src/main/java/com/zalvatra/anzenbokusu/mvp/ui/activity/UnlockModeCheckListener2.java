/*
 * Stateless check listener shared through one static instance. Every change goes to a static
 * method of the unlock mode activity, so no activity reference is held.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.widget.CompoundButton;

public final class UnlockModeCheckListener2 implements CompoundButton.OnCheckedChangeListener {
    public static final UnlockModeCheckListener2 INSTANCE = new UnlockModeCheckListener2();

    private UnlockModeCheckListener2() {
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        UnlockModeSettingActivity.access$5600(compoundButton, isChecked);
    }
}
