/*
 * Forwards each checked-state change of a compound button to the activity's install-defend
 * handler, with the button and its new state unchanged.
 */
package com.zalvatra.anzenbokusu.mvp.ui.activity;

import android.widget.CompoundButton;

/**
 * {@link AdvancedSettingActivity#onInstallDefendChanged(CompoundButton, boolean)} 的方法引用包装
 */
public final class AdvancedSettingToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final AdvancedSettingActivity activity;

    public AdvancedSettingToggleListener(AdvancedSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The activity field is final and set once in the constructor, so this listener stays
        // bound to one activity.
        activity.onInstallDefendChanged(buttonView, isChecked);
    }
}
